/*
 * Stream over a native file stream, either opened from a path and mode or wrapped around an
 * existing one; length, position, seek, read and write all delegate to it.
 */
package com.zenlera.botsboombang;

class c_FileStream extends c_Stream{
	BBFileStream m__stream=null;
	public c_FileStream(){
	}
	/**
	 * Raises an error when opening fails, whereas m_Open returns null in that case.
	 */
	public final c_FileStream m_FileStream_new(String t_path,String t_mode){
		super.m_Stream_new();
		this.m__stream=c_FileStream.m_OpenStream(t_path,t_mode);
		if(this.m__stream==null){
			bb_std_lang.error("Failed to open stream");
		}
		return this;
	}
	public final c_FileStream m_FileStream_new2(BBFileStream t_stream){
		super.m_Stream_new();
		this.m__stream=t_stream;
		return this;
	}
	public final c_FileStream m_FileStream_new3(){
		super.m_Stream_new();
		return this;
	}
	/**
	 * Mode "a" opens the file as "u" and then seeks to its length so writes append; any other mode
	 * is passed through unchanged.
	 */
	public static BBFileStream m_OpenStream(String t_path,String t_mode){
		BBFileStream t_stream=new BBFileStream();
		String t_fmode=t_mode;
		if(t_fmode.compareTo("a")==0){
			t_fmode="u";
		}
		if(!t_stream.Open(t_path,t_fmode)){
			t_stream=null;
		}else{
			if(t_mode.compareTo("a")==0){
				t_stream.Seek(t_stream.Length());
			}
		}
		return t_stream;
	}
	/**
	 * Clearing the field after closing makes a second Close do nothing.
	 */
	public final void p_Close(){
		if(this.m__stream!=null){
			this.m__stream.Close();
			this.m__stream=null;
		}
	}
	public final int p_Length2(){
		return this.m__stream.Length();
	}
	public final int p_Position(){
		return this.m__stream.Position();
	}
	public final int p_Seek(int t_position){
		return this.m__stream.Seek(t_position);
	}
	public final int p_Read(c_DataBuffer t_buffer,int t_offset,int t_count){
		return this.m__stream.Read(t_buffer,t_offset,t_count);
	}
	public final int p_Write(c_DataBuffer t_buffer,int t_offset,int t_count){
		return this.m__stream.Write(t_buffer,t_offset,t_count);
	}
	/**
	 * Returns null on failure instead of raising an error.
	 */
	public static c_FileStream m_Open(String t_path,String t_mode){
		BBFileStream t_stream=c_FileStream.m_OpenStream(t_path,t_mode);
		if(t_stream!=null){
			return new c_FileStream().m_FileStream_new2(t_stream);
		}
		return null;
	}
}
