/*
 * Draws into an RGB canvas of the game's size. BeginRender recreates the canvas whenever that size
 * changes and opens a Graphics2D on it, and EndRender disposes of it, so SetColor, SetAlpha,
 * SetBlend, SetScissor, Cls and every draw call work only between the two. Each shape, image or
 * text call first applies the stored matrix to the context; Cls and SetScissor reset it to
 * identity. Loaded and created surfaces are premultiplied ARGB images. A tint other than white is
 * drawn from a scaled copy of the region. Blend 1 uses a composite that adds the source, weighted
 * by its alpha, and caps each channel at 255.
 */
package com.zenlera.botsboombang;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import javax.imageio.ImageIO;

/**
 * Stand-in for the phone engine's renderer: draws with Java2D on an image of the device size,
 * which the window shows. Blend 0 is alpha blending, 1 additive; colours run 0..255 and tint
 * images; the scissor is in device pixels.
 */
class gxtkGraphics
{
	BufferedImage m_canvas;
	Graphics2D m_gc;
	AffineTransform m_matrix=new AffineTransform();
	float[] m_color={255.0f,255.0f,255.0f};
	float m_alpha=1.0f;
	int m_blend;
	public int BeginRender()
	{
		BBGame t_game=BBGame.Game();
		if(m_canvas==null || m_canvas.getWidth()!=t_game.m_width || m_canvas.getHeight()!=t_game.m_height){
			m_canvas=new BufferedImage(t_game.m_width,t_game.m_height,BufferedImage.TYPE_INT_RGB);
		}
		m_gc=m_canvas.createGraphics();
		m_gc.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
		m_gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		return 1;
	}
	public void EndRender()
	{
		m_gc.dispose();
		m_gc=null;
	}
	public void DiscardGraphics()
	{
	}
	/**
	 * Reads an image file (a data path or an http URL) into the surface; may run on a worker thread.
	 */
	public boolean LoadSurface__UNSAFE__(gxtkSurface t_surface,String t_path)
	{
		try{
			BufferedImage t_img;
			if(t_path.startsWith("http")){
				t_img=ImageIO.read(URI.create(t_path).toURL());
			}else{
				byte[] t_data=BBGame.Game().LoadData(t_path);
				t_img=t_data==null ? null : ImageIO.read(new ByteArrayInputStream(t_data));
			}
			if(t_img==null){
				return false;
			}
			t_surface.m_image=new BufferedImage(t_img.getWidth(),t_img.getHeight(),BufferedImage.TYPE_INT_ARGB_PRE);
			Graphics2D t_g=t_surface.m_image.createGraphics();
			t_g.drawImage(t_img,0,0,null);
			t_g.dispose();
			return true;
		}catch(IOException|IllegalArgumentException t_e){
			return false;
		}
	}
	gxtkSurface LoadSurface(String t_path)
	{
		gxtkSurface t_surface=new gxtkSurface();
		return LoadSurface__UNSAFE__(t_surface,t_path) ? t_surface : null;
	}
	gxtkSurface CreateSurface(int t_width,int t_height)
	{
		return new gxtkSurface(t_width,t_height);
	}
	/**
	 * A new surface holding what has been drawn.
	 */
	gxtkSurface Snapshot()
	{
		gxtkSurface t_surface=new gxtkSurface(m_canvas.getWidth(),m_canvas.getHeight());
		Graphics2D t_g=t_surface.m_image.createGraphics();
		t_g.drawImage(m_canvas,0,0,null);
		t_g.dispose();
		return t_surface;
	}
	void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty)
	{
		m_matrix.setTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
	}
	void SetColor(float t_r,float t_g,float t_b)
	{
		m_color=new float[]{t_r,t_g,t_b};
		m_gc.setColor(new Color(p_Unit(t_r),p_Unit(t_g),p_Unit(t_b)));
	}
	void SetAlpha(float t_alpha)
	{
		m_alpha=t_alpha;
		p_SetComposite();
	}
	void SetBlend(int t_blend)
	{
		m_blend=t_blend;
		p_SetComposite();
	}
	void SetScissor(int t_x,int t_y,int t_width,int t_height)
	{
		m_gc.setTransform(new AffineTransform());
		m_gc.setClip(t_x,t_y,t_width,t_height);
	}
	void Cls(float t_r,float t_g,float t_b)
	{
		Composite t_composite=m_gc.getComposite();
		Color t_color=m_gc.getColor();
		m_gc.setTransform(new AffineTransform());
		m_gc.setComposite(AlphaComposite.Src);
		m_gc.setColor(new Color(p_Unit(t_r),p_Unit(t_g),p_Unit(t_b)));
		m_gc.fillRect(0,0,m_canvas.getWidth(),m_canvas.getHeight());
		m_gc.setComposite(t_composite);
		m_gc.setColor(t_color);
	}
	void DrawRect(float t_x,float t_y,float t_width,float t_height)
	{
		m_gc.setTransform(m_matrix);
		m_gc.fill(new Rectangle2D.Float(t_x,t_y,t_width,t_height));
	}
	void DrawLine(float t_x1,float t_y1,float t_x2,float t_y2)
	{
		m_gc.setTransform(m_matrix);
		m_gc.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
	}
	void DrawOval(float t_x,float t_y,float t_width,float t_height)
	{
		m_gc.setTransform(m_matrix);
		m_gc.fill(new Ellipse2D.Float(t_x,t_y,t_width,t_height));
	}
	void DrawPoly(float[] t_verts)
	{
		Path2D.Float t_path=new Path2D.Float();
		t_path.moveTo(t_verts[0],t_verts[1]);
		for(int t_i=2;t_i+1<t_verts.length;t_i+=2){
			t_path.lineTo(t_verts[t_i],t_verts[t_i+1]);
		}
		m_gc.setTransform(m_matrix);
		m_gc.fill(t_path);
	}
	/**
	 * Draws the region srcX,srcY,srcW,srcH of the surface with its top left at x,y, tinted by the
	 * colour. The region is cut to the surface, as a texture would be.
	 */
	void DrawSurface2(gxtkSurface t_surface,float t_x,float t_y,int t_srcx,int t_srcy,int t_srcw,int t_srch)
	{
		Rectangle t_r=new Rectangle(t_srcx,t_srcy,t_srcw,t_srch).intersection(new Rectangle(t_surface.Width(),t_surface.Height()));
		if(t_r.isEmpty()){
			return;
		}
		m_gc.setTransform(m_matrix);
		m_gc.translate(t_x+t_r.x-t_srcx,t_y+t_r.y-t_srcy);
		if(m_color[0]>=255.0f && m_color[1]>=255.0f && m_color[2]>=255.0f){
			m_gc.drawImage(t_surface.m_image.getSubimage(t_r.x,t_r.y,t_r.width,t_r.height),0,0,null);
			return;
		}
		// A tinted copy of the region: each channel times colour/255.
		int[] t_src=((DataBufferInt)t_surface.m_image.getRaster().getDataBuffer()).getData();
		BufferedImage t_img=new BufferedImage(t_r.width,t_r.height,BufferedImage.TYPE_INT_ARGB_PRE);
		int[] t_dst=((DataBufferInt)t_img.getRaster().getDataBuffer()).getData();
		int t_red=(int)(p_Unit(m_color[0])*256.0f);
		int t_green=(int)(p_Unit(m_color[1])*256.0f);
		int t_blue=(int)(p_Unit(m_color[2])*256.0f);
		for(int t_y2=0;t_y2<t_r.height;t_y2++){
			for(int t_x2=0;t_x2<t_r.width;t_x2++){
				int t_p=t_src[(t_r.y+t_y2)*t_surface.Width()+t_r.x+t_x2];
				t_dst[t_y2*t_r.width+t_x2]=t_p&0xff000000|((t_p>>16&255)*t_red>>8)<<16|((t_p>>8&255)*t_green>>8)<<8|(t_p&255)*t_blue>>8;
			}
		}
		m_gc.drawImage(t_img,0,0,null);
	}
	/**
	 * Plain Java2D text, its box placed by the alignment (0 left/top .. 1 right/bottom).
	 */
	void DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign)
	{
		m_gc.setTransform(m_matrix);
		FontMetrics t_fm=m_gc.getFontMetrics();
		m_gc.drawString(t_text,t_x-t_fm.stringWidth(t_text)*t_xalign,t_y-t_fm.getHeight()*t_yalign+t_fm.getAscent());
	}
	private static float p_Unit(float t_value)
	{
		return Math.max(0.0f,Math.min(1.0f,t_value/255.0f));
	}
	private void p_SetComposite()
	{
		float t_alpha=Math.max(0.0f,Math.min(1.0f,m_alpha));
		m_gc.setComposite(m_blend==1 ? new Additive(t_alpha) : AlphaComposite.getInstance(AlphaComposite.SRC_OVER,t_alpha));
	}
	/**
	 * Adds the source colour, weighted by its alpha, to what is drawn.
	 */
	static class Additive implements Composite,CompositeContext
	{
		final float m_alpha;
		ColorModel m_src;
		ColorModel m_dst;
		Additive(float t_alpha)
		{
			m_alpha=t_alpha;
		}
		public CompositeContext createContext(ColorModel t_src,ColorModel t_dst,RenderingHints t_hints)
		{
			Additive t_context=new Additive(m_alpha);
			t_context.m_src=t_src;
			t_context.m_dst=t_dst;
			return t_context;
		}
		public void compose(Raster t_src,Raster t_dstIn,WritableRaster t_dstOut)
		{
			int t_w=Math.min(t_src.getWidth(),t_dstIn.getWidth());
			int t_h=Math.min(t_src.getHeight(),t_dstIn.getHeight());
			for(int t_y=0;t_y<t_h;t_y++){
				for(int t_x=0;t_x<t_w;t_x++){
					int t_s=m_src.getRGB(t_src.getDataElements(t_src.getMinX()+t_x,t_src.getMinY()+t_y,null));
					int t_d=m_dst.getRGB(t_dstIn.getDataElements(t_dstIn.getMinX()+t_x,t_dstIn.getMinY()+t_y,null));
					float t_a=(t_s>>>24)/255.0f*m_alpha;
					int t_out=t_d&0xff000000;
					for(int t_shift=0;t_shift<24;t_shift+=8){
						int t_c=(t_d>>t_shift&255)+(int)((t_s>>t_shift&255)*t_a);
						t_out|=Math.min(255,t_c)<<t_shift;
					}
					t_dstOut.setDataElements(t_dstOut.getMinX()+t_x,t_dstOut.getMinY()+t_y,m_dst.getDataElements(t_out,null));
				}
			}
		}
		public void dispose()
		{
		}
	}
}
