package com.zenlera.botsboombang;

/**
 * Frames of one size cut from a surface. Flags: 1 puts the handle in the middle, 2 means each
 * cell has a 1 px border around its frame.
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	int m_flags=0;
	float m_tx=0.0f;
	float m_ty=0.0f;
	public c_Image(){
	}
	public final c_Image m_Image_new(){
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_Frames(){
		return m_frames.length;
	}
	public final float p_HandleX(){
		return m_tx;
	}
	public final float p_HandleY(){
		return m_ty;
	}
	public final int p_SetHandle(float t_tx,float t_ty){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
		// This clears flag 1, because the handle is no longer the middle.
		this.m_flags=this.m_flags&-2;
		return 0;
	}
	public final int p_ApplyFlags(int t_iflags){
		m_flags=t_iflags;
		// With a border, a 34x34 cell yields a 32x32 frame that starts one pixel in on each axis.
		if((m_flags&2)!=0){
			for(c_Frame t_f : m_frames){
				t_f.m_x+=1;
				t_f.m_y+=1;
			}
			m_width-=2;
			m_height-=2;
		}
		// Centring comes after the border trim, so the handle uses the inner size.
		if((m_flags&1)!=0){
			p_SetHandle((float)(m_width)/2.0f,(float)(m_height)/2.0f);
		}
		return 0;
	}
	/**
	 * The surface split into frames side by side.
	 */
	public final c_Image p_Init2(gxtkSurface t_surf,int t_nframes,int t_iflags){
		m_surface=t_surf;
		// This is integer division. A surface 100 px wide cut into 3 frames gives 33 px frames,
		// and the last pixel is unused.
		m_width=m_surface.Width()/t_nframes;
		m_height=m_surface.Height();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_i*m_width,0);
		}
		p_ApplyFlags(t_iflags);
		return this;
	}
	/**
	 * Cells of iwidth x iheight, left to right, then on to the next row.
	 */
	public final c_Image p_Init(gxtkSurface t_surf,int t_iwidth,int t_iheight,int t_nframes,int t_iflags){
		m_surface=t_surf;
		m_width=t_iwidth;
		m_height=t_iheight;
		m_frames=new c_Frame[t_nframes];
		int t_ix=0;
		int t_iy=0;
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			// A cell that would pass the right edge starts a new row instead.
			if(t_ix+m_width>m_surface.Width()){
				t_ix=0;
				t_iy+=m_height;
			}
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_ix,t_iy);
			t_ix+=m_width;
		}
		p_ApplyFlags(t_iflags);
		return this;
	}
}
