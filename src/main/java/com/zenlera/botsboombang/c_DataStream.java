/*
 * Gives stream-style reads and writes over a window of a shared data buffer that starts at a fixed
 * offset. A single cursor, kept between 0 and the window length, is shared by `p_Read`, `p_Write`
 * and `p_Seek`, and each transfer moves it forward. Transfers that would pass the window end are
 * cut short, so callers must use the returned count.
 */
package com.zenlera.botsboombang;

class c_DataStream extends c_Stream{
	c_DataBuffer m__buffer;
	int m__offset;
	int m__length;
	int m__position;
	public final c_DataStream m_DataStream_new(c_DataBuffer t_buffer,int t_offset){
		super.m_Stream_new();
		m__buffer=t_buffer;
		m__offset=t_offset;
		// The window runs to the buffer's end; for a 100-byte buffer at offset 20 the length is
		// 80.
		m__length=t_buffer.Length()-t_offset;
		return this;
	}
	public final c_DataStream m_DataStream_new2(c_DataBuffer t_buffer,int t_offset,int t_length){
		super.m_Stream_new();
		m__buffer=t_buffer;
		m__offset=t_offset;
		m__length=t_length;
		return this;
	}
	public final c_DataStream m_DataStream_new3(){
		super.m_Stream_new();
		return this;
	}
	public final int p_Length2(){
		return m__length;
	}
	/**
	 * Closing only clears the fields; the caller still owns the buffer. A second close does
	 * nothing.
	 */
	public final void p_Close(){
		if(m__buffer!=null){
			m__buffer=null;
			m__offset=0;
			m__length=0;
			m__position=0;
		}
	}
	public final int p_Position(){
		return m__position;
	}
	public final int p_Seek(int t_position){
		// The position is always kept within 0 to length, so a seek to the length appends.
		m__position=bb_math.g_Clamp(t_position,0,m__length);
		return m__position;
	}
	public final int p_Read(c_DataBuffer t_buf,int t_offset,int t_count){
		// With length 10, position 8 and count 5, only 2 bytes are copied and 2 is returned.
		if(m__position+t_count>m__length){
			t_count=m__length-m__position;
		}
		m__buffer.p_CopyBytes(m__offset+m__position,t_buf,t_offset,t_count);
		m__position+=t_count;
		return t_count;
	}
	public final int p_Write(c_DataBuffer t_buf,int t_offset,int t_count){
		if(m__position+t_count>m__length){
			t_count=m__length-m__position;
		}
		t_buf.p_CopyBytes(t_offset,m__buffer,m__offset+m__position,t_count);
		m__position+=t_count;
		return t_count;
	}
}
