/*
 * Moves a point from a start to a destination over 36 update steps along a curved, eased path. A
 * particle effect follows the point. After a 5-call start delay, p_Update3 advances position and
 * counters each call until p_DestinationReached. p_Reverse flips the mode so later updates retrace
 * the path back toward the start. p_GetX2 and p_GetY2 add a sideways bulge to the straight-line
 * position. Creation plays a beam sound.
 */
package com.zenlera.botsboombang;

class c_Teleporter
{
	float m_x;
	float m_y;
	int m_steps;
	float m_dx;
	float m_dy;
	float m_curveStep;
	c_tlEffect m_particleEffect;
	c_Tile m_tile;
	int m_mapDX;
	int m_mapDY;
	int m_direction;
	int m_stepsDone;
	int m_state;
	int m_startDelay;
	int m_curveWidth;
	public final c_Teleporter m_Teleporter_new(){
		m_x=0.0f;
		m_y=0.0f;
		m_steps=0;
		m_dx=0.0f;
		m_dy=0.0f;
		m_curveStep=0.0f;
		m_particleEffect=null;
		m_tile=null;
		m_mapDX=0;
		m_mapDY=0;
		m_direction=0;
		m_stepsDone=0;
		m_state=0;
		m_startDelay=0;
		m_curveWidth=0;
		return this;
	}
	public final int p_RandomizeCurve(){
		// Bulge amplitude is a multiple of 55 chosen from Rand(3,5).
		m_curveWidth=bb_blitzmaxfunctions.g_Rand(3,5)*55;
		return 0;
	}
	public static c_Teleporter m_Create(float t_x,float t_y,float t_destinationX,float t_destinationY,c_tlEffect t_effect,c_Tile t_tile,int t_mapDX,int t_mapDY,int t_direction){
		c_Teleporter t_t=(new c_Teleporter().m_Teleporter_new());
		t_t.m_x=t_x;
		t_t.m_y=t_y;
		// Each step covers one 36th of the distance, and m_curveStep is 10 degrees, so the curve
		// angles sweep one full turn over the trip.
		t_t.m_steps=36;
		t_t.m_dx=(t_destinationX-t_x)/(float)(t_t.m_steps);
		t_t.m_dy=(t_destinationY-t_y)/(float)(t_t.m_steps);
		t_t.m_curveStep=360.0f/(float)(t_t.m_steps);
		t_t.m_particleEffect=t_effect;
		t_t.m_tile=t_tile;
		t_t.m_mapDX=t_mapDX;
		t_t.m_mapDY=t_mapDY;
		t_t.m_direction=t_direction;
		t_t.m_stepsDone=0;
		t_t.m_state=0;
		t_t.m_startDelay=5;
		t_t.p_RandomizeCurve();
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_BEAMER,1.0f,0.0f,-1);
		return t_t;
	}
	public final boolean p_DestinationReached(){
		// Forward mode ends when m_steps counts down to 0. Reverse mode ends when m_stepsDone
		// returns to 0.
		return (m_state==0 && m_steps<=0) || (m_state==1 && m_stepsDone<=0);
	}
	/**
	 * Negating m_curveWidth puts the bulge on the other side. Directions 2 and 4 swap, and so do 8
	 * and 16; any other value is kept. The map destination becomes the tile's position.
	 */
	public final int p_Reverse(){
		m_state=1;
		m_curveWidth*=-1;
		if(m_direction==2){
			m_direction=4;
		}else{
			if(m_direction==4){
				m_direction=2;
			}else{
				if(m_direction==8){
					m_direction=16;
				}else{
					if(m_direction==16){
						m_direction=8;
					}
				}
			}
		}
		m_mapDX=m_tile.m_posX;
		m_mapDY=m_tile.m_posY;
		return 0;
	}
	public final float p_GetAccFactor(){
		// Easing factor between 0 and 2: about 0.004 at step 0 and about 1.996 at step 18. The
		// sines over steps 0..35 sum to zero, so the 36 forward moves add up to exactly the
		// start-to-destination distance.
		return 1.0f+(float)Math.sin((275.0f+(float)(m_stepsDone)*m_curveStep)*bb_std_lang.D2R);
	}
	public final float p_GetX2(){
		// The sideways term uses sin of the step angle, so it is zero at steps 0, 18 and 36 and
		// peaks near 9 and 27. The 92 is a fixed offset on both axes.
		return m_x+92.0f+(float)Math.sin(((float)(m_stepsDone)*m_curveStep)*bb_std_lang.D2R)*(float)(m_curveWidth)*p_GetAccFactor();
	}
	public final float p_GetY2(){
		// cos(angle+90°) equals -sin(angle), so the Y bulge mirrors the X bulge and the offset
		// runs along a diagonal.
		return m_y+92.0f+(float)Math.cos(((float)(m_stepsDone)*m_curveStep+90.0f)*bb_std_lang.D2R)*(float)(m_curveWidth)*p_GetAccFactor();
	}
	public final int p_Update3(){
		// During the delay, neither the position nor the effect moves.
		if(m_startDelay>0){
			m_startDelay-=1;
		}else{
			if(!p_DestinationReached()){
				if(m_state==0){
					m_x+=m_dx*p_GetAccFactor();
					m_y+=m_dy*p_GetAccFactor();
					m_steps-=1;
					m_stepsDone+=1;
				}else{
					// Reverse undoes a forward step using the factor at the current m_stepsDone,
					// so the 36 backward moves again sum to the full distance.
					m_x-=m_dx*p_GetAccFactor();
					m_y-=m_dy*p_GetAccFactor();
					m_steps+=1;
					m_stepsDone-=1;
				}
			}
			// Runs even after arrival, so the effect keeps being placed at the final point.
			if(m_particleEffect!=null){
				m_particleEffect.p_SetPosition(p_GetX2(),p_GetY2());
			}
		}
		return 0;
	}
	public final int p_Render(){
		return 0;
	}
}
