/*
 * Wraps a RandomAccessFile on the host's internal folder; I/O failures return 0 or false instead
 * of throwing.
 */
package com.zenlera.botsboombang;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for the translator runtime's file stream over a `monkey://internal/` file: mode "r"
 * reads, "w" starts the file empty, "u" reads and writes and creates a missing file.
 */
class BBFileStream
{
	RandomAccessFile m_file;
	public boolean Open(String t_path,String t_mode)
	{
		File t_f=BBGame.Game().PathToFile(t_path);
		if(t_f==null){
			return false;
		}
		try{
			if(t_mode.equals("r")){
				m_file=new RandomAccessFile(t_f,"r");
			}else{
				t_f.getParentFile().mkdirs();
				m_file=new RandomAccessFile(t_f,"rw");
				if(t_mode.equals("w")){
					m_file.setLength(0);
				}
			}
			return true;
		}catch(IOException t_e){
			return false;
		}
	}
	public void Close()
	{
		try{
			m_file.close();
		}catch(IOException t_e){
		}
	}
	public int Length()
	{
		try{
			return (int)m_file.length();
		}catch(IOException t_e){
			return 0;
		}
	}
	public int Position()
	{
		try{
			return (int)m_file.getFilePointer();
		}catch(IOException t_e){
			return 0;
		}
	}
	public int Seek(int t_position)
	{
		try{
			m_file.seek(t_position);
		}catch(IOException t_e){
		}
		return Position();
	}
	public int Read(BBDataBuffer t_buffer,int t_offset,int t_count)
	{
		try{
			return Math.max(0,m_file.read(t_buffer.m_data.array(),t_offset,t_count));
		}catch(IOException t_e){
			return 0;
		}
	}
	public int Write(BBDataBuffer t_buffer,int t_offset,int t_count)
	{
		try{
			m_file.write(t_buffer.m_data.array(),t_offset,t_count);
			return t_count;
		}catch(IOException t_e){
			return 0;
		}
	}
}
