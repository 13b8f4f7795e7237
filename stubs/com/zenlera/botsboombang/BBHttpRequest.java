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
	private String req="";
	private String url="";
	private int status=-1;
	private String text="";

	void Open(String req,String url)
	{
		this.req=req;
		this.url=url;
	}
	void Send()
	{
		Start();
	}
	int Status()
	{
		return status;
	}
	String ResponseText()
	{
		return text;
	}
	@Override
	public void Run__UNSAFE__()
	{
		try
		{
			HttpURLConnection con=(HttpURLConnection)URI.create(url).toURL().openConnection();
			con.setRequestMethod(req);
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			int code=con.getResponseCode();
			InputStream in=code<400 ? con.getInputStream() : con.getErrorStream();
			text=in==null ? "" : new String(in.readAllBytes(),StandardCharsets.UTF_8);
			status=code;
			con.disconnect();
		}
		catch(Exception e)
		{
			status=-1;
			text="";
		}
	}
}
