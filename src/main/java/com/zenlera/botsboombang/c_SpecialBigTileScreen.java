/*
 * Draws a big screen tile: a randomly chosen particle effect plays inside a clipped black area,
 * and the frame image is drawn over it. The effect lives until m_Clear calls p_Free, which kills
 * it.
 */
package com.zenlera.botsboombang;

class c_SpecialBigTileScreen extends c_SpecialBigTile{
	static c_Image m_img;
	float m_x;
	float m_y;
	c_tlEffect m_effect;
	public c_SpecialBigTileScreen() {
		super();
		this.m_x=0.0f;
		this.m_y=0.0f;
		this.m_effect=null;
	}
	public final c_SpecialBigTileScreen m_SpecialBigTileScreen_new(float px,float py) {
		super.m_SpecialBigTile_new();
		c_SpecialBigTile.m_list.p_AddLast32(this);
		this.m_x=px-((float)14);
		this.m_y=py-((float)7);
		// r picks one of three effects, each launched on particle layer 3 with its own position;
		// for Screen 3, a second roll picks one of two positions and depths.
		int r=(int)bb_random.g_Rnd2((float)0,(float)3);
		if(r==0){
			this.m_effect=c_ParticleSystem.m_GetInstance().p_LaunchParticle("Screen 1",0,0,3);
			this.m_effect.p_SetZ(2.5f);
			this.m_effect.p_SetPosition(0,-100);
		}
		else if(r==1){
			this.m_effect=c_ParticleSystem.m_GetInstance().p_LaunchParticle("Screen 2",0,0,3);
			this.m_effect.p_SetPosition(70,-30);
		}
		else if(r==2){
			this.m_effect=c_ParticleSystem.m_GetInstance().p_LaunchParticle("Screen 3",0,0,3);
			if((int)bb_random.g_Rnd2((float)0,(float)2)>=1){
				this.m_effect.p_SetPosition(200,40);
			}else{
				this.m_effect.p_SetZ(1.0f);
				this.m_effect.p_SetPosition(200,90);
			}
		}
		return this;
	}
	public final c_SpecialBigTileScreen m_SpecialBigTileScreen_new2() {
		super.m_SpecialBigTile_new();
		return this;
	}
	@Override
	public final void p_Free() {
		this.m_effect.p_HardKill();
		this.m_effect=null;
	}
	@Override
	public final void p_Render() {
		bb_graphics.g_PushMatrix();
		// The picture area is 439 by 315 at offset 89, 21 inside the frame; the 500 by 400 black
		// fill is clipped to it, and layer 3 particles are drawn inside it before the scissor is
		// reset.
		bb_graphics.g_Translate(this.m_x+((float)89),this.m_y+((float)21));
		c_MatrixHelper.m_SetScissorRelative(((float)0),((float)0),439.0f,315.0f);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0,0,500.0f,400.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		c_ParticleSystem.m_GetInstance().p_Render2(3);
		c_MatrixHelper.m_ResetScissor(bb_std_lang.emptyFloatArray);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_x,this.m_y);
		bb_graphics.g_Scale(((float)2),((float)2));
		// The frame is drawn last so it sits over the clipped picture.
		bb_graphics.g_DrawImage(c_SpecialBigTileScreen.m_img,((float)0),((float)0),0);
		bb_graphics.g_PopMatrix();
	}
}
