package com.zenlera.botsboombang;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Stand-in for the phone engine's game host: the one object behind bb_app that gives the device
 * size, the clock, the date, the app's files and the end of the app. `monkey://data/X` is read
 * from the classpath folder data/ (a path without `monkey://` means the same), `monkey://internal/X`
 * is a file in a writable folder (SetInternalFolder; by default a folder in the user's home).
 */
class BBGame
{
	static BBGame m_game;
	static File m_internalFolder=new File(System.getProperty("user.home"),".botsboombang");
	BBGameDelegate m_delegate;
	// The device size: the window's content size, set by BotsBoomBangDesktop; headless a portrait screen.
	int m_width=768;
	int m_height=1024;
	long m_start=System.nanoTime();
	// Set by EndApp; the window host then closes, a test can read it.
	boolean m_ended;
	static BBGame Game()
	{
		if(m_game==null){
			m_game=new BBGame();
		}
		return m_game;
	}
	static void SetInternalFolder(File t_folder)
	{
		m_internalFolder=t_folder;
	}
	void SetDelegate(BBGameDelegate t_delegate)
	{
		m_delegate=t_delegate;
	}
	boolean PollJoystick(int t_port,float[] t_joyx,float[] t_joyy,float[] t_joyz,boolean[] t_buttons)
	{
		return false;
	}
	int GetDeviceWidth()
	{
		return m_width;
	}
	int GetDeviceHeight()
	{
		return m_height;
	}
	int Millisecs()
	{
		return (int)((System.nanoTime()-m_start)/1000000);
	}
	void GetDate(int[] t_date)
	{
		Calendar t_c=Calendar.getInstance();
		t_date[0]=t_c.get(Calendar.YEAR);
		t_date[1]=t_c.get(Calendar.MONTH)+1;
		t_date[2]=t_c.get(Calendar.DAY_OF_MONTH);
		t_date[3]=t_c.get(Calendar.HOUR_OF_DAY);
		t_date[4]=t_c.get(Calendar.MINUTE);
		t_date[5]=t_c.get(Calendar.SECOND);
		t_date[6]=t_c.get(Calendar.MILLISECOND);
	}
	/**
	 * The file of a `monkey://internal/` path, null for any other path.
	 */
	File PathToFile(String t_path)
	{
		if(!t_path.startsWith("monkey://internal/")){
			return null;
		}
		return new File(m_internalFolder,t_path.substring(18));
	}
	/**
	 * The whole file, null when it does not exist.
	 */
	byte[] LoadData(String t_path)
	{
		File t_file=PathToFile(t_path);
		if(t_path.startsWith("monkey://data/")){
			t_path=t_path.substring(14);
		}
		try(InputStream t_in=t_file!=null ? new FileInputStream(t_file) : BBGame.class.getResourceAsStream("/data/"+t_path)){
			return t_in==null ? null : t_in.readAllBytes();
		}catch(IOException t_e){
			return null;
		}
	}
	String LoadString(String t_path)
	{
		byte[] t_data=LoadData(t_path);
		return t_data==null ? "" : new String(t_data,StandardCharsets.UTF_8);
	}
	/**
	 * The state an earlier run saved, "" when there is none.
	 */
	String LoadState()
	{
		return LoadString("monkey://internal/.monkeystate");
	}
	void EndApp()
	{
		m_ended=true;
	}
}
