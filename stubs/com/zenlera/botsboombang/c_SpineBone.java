package com.zenlera.botsboombang;

/**
 * Stand-in for the Spine skeletal animation runtime: a bone, placed relative to its setup pose
 * (m_SetupX/Y from its entity's position) in skeleton units (times the entity's scale).
 */
class c_SpineBone{
	float m_SetupX=0.0f;
	float m_SetupY=0.0f;
	float m_X=0.0f;
	float m_Y=0.0f;
	float m_Rotation=0.0f;
	float m_ScaleX=1.0f;
	float m_ScaleY=1.0f;
	public final c_SpineBone m_SpineBone_new(){
		return this;
	}
}
