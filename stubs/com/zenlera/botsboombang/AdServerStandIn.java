package com.zenlera.botsboombang;

import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

/**
 * Stand-in for the ad server that c_ImwAdProvider asks (data/ads.ini: server, trackingPixel), on
 * 127.0.0.1 only. GET /ad (any query) answers "<image url>;<target url>", /ad.png is a blank
 * 640x960 image, /pixel.png a blank 1x1 tracking pixel and /target the page the ad opens.
 * Run: java com.zenlera.botsboombang.AdServerStandIn [port], port 8087 by default.
 */
class AdServerStandIn
{
	public static void main(String[] t_args) throws IOException
	{
		HttpServer t_server=Start(t_args.length>0 ? Integer.parseInt(t_args[0]) : 8087);
		System.out.println("Ad server stand-in on http://127.0.0.1:"+t_server.getAddress().getPort()+"/ad");
	}
	/**
	 * Starts the server on the port (0 picks a free one) and returns it running; its port is
	 * getAddress().getPort(), stop(0) ends it.
	 */
	static HttpServer Start(int t_port) throws IOException
	{
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",t_port),0);
		String t_base="http://127.0.0.1:"+t_server.getAddress().getPort();
		byte[] t_reply=(t_base+"/ad.png;"+t_base+"/target").getBytes(StandardCharsets.UTF_8);
		byte[] t_image=g_BlankPng(640,960);
		byte[] t_pixel=g_BlankPng(1,1);
		byte[] t_page="Ad target".getBytes(StandardCharsets.UTF_8);
		t_server.createContext("/",t_exchange->{
			String t_path=t_exchange.getRequestURI().getPath();
			byte[] t_body=t_path.equals("/ad") ? t_reply : t_path.equals("/ad.png") ? t_image : t_path.equals("/pixel.png") ? t_pixel : t_path.equals("/target") ? t_page : null;
			if(t_body==null){
				t_exchange.sendResponseHeaders(404,-1);
			}else{
				t_exchange.sendResponseHeaders(200,t_body.length);
				try(OutputStream t_out=t_exchange.getResponseBody()){
					t_out.write(t_body);
				}
			}
			t_exchange.close();
		});
		t_server.start();
		return t_server;
	}
	static byte[] g_BlankPng(int t_width,int t_height) throws IOException
	{
		ByteArrayOutputStream t_out=new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_ARGB),"png",t_out);
		return t_out.toByteArray();
	}
}
