/*
 * Holds a heap byte buffer in little-endian order, plus its length, and loads whole files through
 * the game host.
 */
package com.zenlera.botsboombang;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the translator runtime's data buffer (the base of c_DataBuffer): a little-endian
 * byte buffer.
 */
class BBDataBuffer
{
	ByteBuffer m_data;
	int m_length;
	public boolean _New(int t_length,boolean t_direct)
	{
		m_data=ByteBuffer.allocate(t_length).order(ByteOrder.LITTLE_ENDIAN);
		m_length=t_length;
		return true;
	}
	public boolean _Load(String t_path)
	{
		byte[] t_bytes=BBGame.Game().LoadData(t_path);
		if(t_bytes==null){
			return false;
		}
		_New(t_bytes.length,false);
		m_data.put(0,t_bytes);
		return true;
	}
	public void Discard()
	{
		m_data=null;
		m_length=0;
	}
	public int Length()
	{
		return m_length;
	}
	public void PokeByte(int t_addr,int t_value)
	{
		m_data.put(t_addr,(byte)t_value);
	}
	public void PokeInt(int t_addr,int t_value)
	{
		m_data.putInt(t_addr,t_value);
	}
	public int PeekByte(int t_addr)
	{
		return m_data.get(t_addr);
	}
	public int PeekInt(int t_addr)
	{
		return m_data.getInt(t_addr);
	}
}
