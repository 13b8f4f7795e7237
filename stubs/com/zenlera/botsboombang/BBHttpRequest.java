package com.zenlera.botsboombang;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the phone's native HTTP request behind c_HttpRequest: runs the request with
 * java.net on a worker thread. A request that fails to connect ends with status -1 and empty text.
 */
class BBHttpRequest extends BBThread
{
	String m_req="";
	String m_url="";
	int m_status=-1;
	String m_text="";

	void Open(String t_req,String t_url)
	{
		m_req=t_req;
		m_url=t_url;
	}
	void Send()
	{
		Start();
	}
	int Status()
	{
		return m_status;
	}
	String ResponseText()
	{
		return m_text;
	}
	@Override
	public void Run__UNSAFE__()
	{
		try{
			HttpURLConnection t_con=(HttpURLConnection)URI.create(m_url).toURL().openConnection();
			t_con.setRequestMethod(m_req);
			t_con.setConnectTimeout(10000);
			t_con.setReadTimeout(10000);
			int t_code=t_con.getResponseCode();
			InputStream t_in=t_code<400 ? t_con.getInputStream() : t_con.getErrorStream();
			m_text=t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
			m_status=t_code;
			t_con.disconnect();
		}catch(Exception t_e){
			m_status=-1;
			m_text="";
		}
	}
}
