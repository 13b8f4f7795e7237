/*
 * Abstract byte stream: subclasses supply raw Read, Write, Seek, Position, Length and Close. This
 * class builds the exact-count helpers on top of them. The ReadAll and WriteAll loops keep calling
 * the raw method until the full count is moved, and they throw a stream error on a call that moves
 * nothing. The int and byte helpers stage their data in one static scratch buffer. ReadAll2
 * instead gathers data until the stream stops giving bytes.
 */
package com.zenlera.botsboombang;

abstract class c_Stream
{
	/**
	 * Static, so every stream shares this one scratch buffer for the int and byte helpers. It must
	 * hold at least 4 bytes.
	 */
	static c_DataBuffer m__tmp;
	public final c_Stream m_Stream_new(){
		return this;
	}
	public abstract int p_Read(c_DataBuffer t_buffer,int t_offset,int t_count);
	public abstract int p_Write(c_DataBuffer t_buffer,int t_offset,int t_count);
	public abstract int p_Seek(int t_position);
	public abstract int p_Position();
	public abstract int p_Length2();
	public abstract void p_Close();
	public final void p_WriteError(){
		throw new c_StreamWriteError().m_StreamWriteError_new(this);
	}
	/**
	 * Write may move fewer bytes than asked, so this loops and advances offset and count. A return
	 * of 0 or less throws rather than spinning forever.
	 */
	public final void p_WriteAll(c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Write(t_buffer,t_offset,t_count);
			if(t_n<=0){
				p_WriteError();
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	public final void p_WriteInt(int t_value){
		m__tmp.PokeInt(0,t_value);
		p_WriteAll(m__tmp,0,4);
	}
	public final void p_WriteString(String t_value,String t_encoding){
		// Sizes the buffer at three bytes per character. Only the byte count that PokeString
		// reports is written out.
		c_DataBuffer t_buf=(new c_DataBuffer().m_DataBuffer_new(t_value.length()*3,false));
		int t_len=t_buf.p_PokeString(0,t_value,t_encoding);
		p_WriteAll(t_buf,0,t_len);
	}
	public final void p_WriteByte(int t_value){
		m__tmp.PokeByte(0,t_value);
		p_WriteAll(m__tmp,0,1);
	}
	public final void p_ReadError(){
		throw new c_StreamReadError().m_StreamReadError_new(this);
	}
	public final void p_ReadAll(c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Read(t_buffer,t_offset,t_count);
			if(t_n<=0){
				p_ReadError();
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	/**
	 * Reads until the stream is exhausted, with no error at the end, in 4096-byte chunks. Full
	 * chunks are pushed on a stack, and the last partial chunk stays in t_buf. Everything is then
	 * copied into one buffer of the exact length. For 10000 bytes, two chunks fill offsets 0 and
	 * 4096, and the remaining 1808 bytes land at 8192.
	 */
	public final c_DataBuffer p_ReadAll2(){
		c_Stack8 t_bufs=(new c_Stack8().m_Stack_new());
		c_DataBuffer t_buf=(new c_DataBuffer().m_DataBuffer_new(4096,false));
		int t_off=0;
		int t_len=0;
		do{
			int t_n=p_Read(t_buf,t_off,4096-t_off);
			if(t_n<=0){
				break;
			}
			t_off+=t_n;
			t_len+=t_n;
			// A full chunk is saved and a fresh one started. If the data ends exactly on a chunk
			// boundary, the final copy moves 0 bytes.
			if(t_off==4096){
				t_off=0;
				t_bufs.p_Push25(t_buf);
				t_buf=(new c_DataBuffer().m_DataBuffer_new(4096,false));
			}
		}while(!(false));
		c_DataBuffer t_data=(new c_DataBuffer().m_DataBuffer_new(t_len,false));
		t_off=0;
		c_Enumerator13 t_=t_bufs.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_DataBuffer t_tbuf=t_.p_NextObject();
			t_tbuf.p_CopyBytes(0,t_data,t_off,4096);
			t_tbuf.Discard();
			t_off+=4096;
		}
		t_buf.p_CopyBytes(0,t_data,t_off,t_len-t_off);
		t_buf.Discard();
		return t_data;
	}
	public final int p_ReadInt(){
		p_ReadAll(m__tmp,0,4);
		return m__tmp.PeekInt(0);
	}
	/**
	 * Throws a read error if the stream ends before t_count bytes arrive.
	 */
	public final String p_ReadString(int t_count,String t_encoding){
		c_DataBuffer t_buf=(new c_DataBuffer().m_DataBuffer_new(t_count,false));
		p_ReadAll(t_buf,0,t_count);
		return t_buf.p_PeekString2(0,t_encoding);
	}
	public final String p_ReadString2(String t_encoding){
		return p_ReadAll2().p_PeekString2(0,t_encoding);
	}
	public final int p_ReadByte(){
		p_ReadAll(m__tmp,0,1);
		return m__tmp.PeekByte(0);
	}
}
