package com.zenlera.botsboombang;

import java.awt.image.BufferedImage;

/**
 * Stand-in for the phone engine's image surface: a Java2D image that gxtkGraphics draws from.
 */
class gxtkSurface
{
	BufferedImage m_image;
	public gxtkSurface()
	{
	}
	gxtkSurface(int t_width,int t_height)
	{
		m_image=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_ARGB_PRE);
	}
	/**
	 * The image is usable as loaded; a GPU host uploads it here.
	 */
	public void OnUnsafeLoadComplete()
	{
	}
	int Width()
	{
		return m_image.getWidth();
	}
	int Height()
	{
		return m_image.getHeight();
	}
}
