package com.zenlera.botsboombang;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Spine skeletal animation runtime: one animated skeleton. It draws nothing.
 * Every animation lasts one second; a non-looping one reports its end once to the callback,
 * which may start the next. Slots and bones are made when the skeleton loads or on first use; a
 * slot sits on the bone of its name. Bones have no parents: a bone's local position is its offset
 * from the setup pose, its world position adds the entity's position and scale.
 */
class c_SpineEntity{
	// Half the width and height of a slot's touch area, in skeleton units.
	static final float m_SLOT_HALF_SIZE=100.0f;
	// The skeletons' slots that the game lays out around or touches, with their setup pose from
	// the entity's position: the eye's gripper arms, which hold the level map, and the slot
	// machine's body, arm, close and buy buttons. Any other bone rests on the entity's position.
	static final Map<String,Map<String,float[]>> m_SKELETONS=Map.of(
		"gfx/eye/eye",Map.of("Greifarme",new float[]{8.5f,-254.0f}),
		"gfx/slotmachine/slotmachine",Map.of("Korpus",new float[]{0.0f,0.0f},"arm",new float[]{250.0f,0.0f},"x",new float[]{250.0f,-400.0f},"Plus",new float[]{-200.0f,300.0f}));
	String m_animation="";
	boolean m_loop=false;
	boolean m_completed=false;
	float m_time=0.0f;
	float m_speed=1.0f;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_scale=1.0f;
	c_SpineEntityCallback m_callback=null;
	LinkedHashMap<String,c_SpineBone> m_bones=new LinkedHashMap<String,c_SpineBone>();
	LinkedHashMap<String,c_SpineSlot> m_slots=new LinkedHashMap<String,c_SpineSlot>();
	/**
	 * Loads the skeleton's slots in their setup pose.
	 */
	public final c_SpineEntity m_SpineEntity_new(String t_skeletonPath){
		m_SKELETONS.getOrDefault(t_skeletonPath,Map.of()).forEach((t_name,t_setup)->{
			c_SpineSlot t_slot=p_GetSlot(t_name);
			t_slot.m_Bone.m_SetupX=t_setup[0];
			t_slot.m_Bone.m_SetupY=t_setup[1];
		});
		return this;
	}
	public final void p_SetAnimation(String t_name,boolean t_loop){
		m_animation=t_name;
		m_loop=t_loop;
		m_completed=false;
		m_time=0.0f;
	}
	public final void p_SetSpeed(float t_speed){
		m_speed=t_speed;
	}
	public final void p_SetCallback(c_SpineEntityCallback t_callback){
		m_callback=t_callback;
	}
	public final void p_SetPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	public final float[] p_GetPosition(){
		return new float[]{m_x,m_y};
	}
	public final void p_SetScale2(float t_scale){
		m_scale=t_scale;
	}
	public final void p_OnUpdate(float t_delta){
		m_time+=t_delta/60.0f*m_speed;
		// The allowance keeps sixty float steps of 1/60 at one second.
		if(!m_loop && !m_completed && m_time>=0.9999f){
			m_completed=true;
			if(m_callback!=null){
				m_callback.p_OnSpineEntityAnimationComplete(this,m_animation);
			}
		}
	}
	public final void p_OnRender(){
		// A copy, as a hook may name a new slot.
		for(c_SpineSlot t_slot : m_slots.values().toArray(new c_SpineSlot[0])){
			if(t_slot.m_postRender!=null){
				t_slot.m_postRender.p_OnPostRenderSlot(t_slot);
			}
		}
	}
	public final c_SpineBone p_GetBone(String t_name){
		c_SpineBone t_bone=m_bones.get(t_name);
		if(t_bone==null){
			t_bone=new c_SpineBone().m_SpineBone_new();
			m_bones.put(t_name,t_bone);
		}
		return t_bone;
	}
	public final float[] p_GetBonePosition(String t_name,boolean t_world){
		return p_BonePosition(p_GetBone(t_name),t_world);
	}
	public final float[] p_BonePosition(c_SpineBone t_bone,boolean t_world){
		if(t_world){
			return new float[]{m_x+(t_bone.m_SetupX+t_bone.m_X)*m_scale,m_y+(t_bone.m_SetupY+t_bone.m_Y)*m_scale};
		}
		return new float[]{t_bone.m_X,t_bone.m_Y};
	}
	public final void p_SetBonePosition(String t_name,float t_x,float t_y,boolean t_world){
		c_SpineBone t_bone=p_GetBone(t_name);
		if(t_world){
			t_bone.m_X=(t_x-m_x)/m_scale-t_bone.m_SetupX;
			t_bone.m_Y=(t_y-m_y)/m_scale-t_bone.m_SetupY;
		}else{
			t_bone.m_X=t_x;
			t_bone.m_Y=t_y;
		}
	}
	public final void p_SetBoneRotation(String t_name,float t_angle,boolean t_world){
		p_GetBone(t_name).m_Rotation=t_angle;
	}
	public final c_SpineSlot p_GetSlot(String t_name){
		c_SpineSlot t_slot=m_slots.get(t_name);
		if(t_slot==null){
			t_slot=new c_SpineSlot().m_SpineSlot_new(t_name,p_GetBone(t_name));
			m_slots.put(t_name,t_slot);
		}
		return t_slot;
	}
	public final float[] p_GetSlotPosition(String t_name,boolean t_world){
		return p_BonePosition(p_GetSlot(t_name).m_Bone,t_world);
	}
	/**
	 * The slot whose touch area holds the point, or null. Where areas overlap, the slot made
	 * last lies on top and wins.
	 */
	public final c_SpineSlot p_GetSlotAt(float t_x,float t_y){
		c_SpineSlot t_found=null;
		float t_half=m_SLOT_HALF_SIZE*m_scale;
		for(c_SpineSlot t_slot : m_slots.values()){
			float[] t_pos=p_BonePosition(t_slot.m_Bone,true);
			if(Math.abs(t_x-t_pos[0])<=t_half && Math.abs(t_y-t_pos[1])<=t_half){
				t_found=t_slot;
			}
		}
		return t_found;
	}
}
