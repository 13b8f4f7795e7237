package com.zenlera.botsboombang;

/**
 * Stand-in for the Spine skeletal animation runtime: a slot sits on the bone of the same name and
 * holds one attachment; m_postRender is called each time the entity renders it.
 */
class c_SpineSlot{
	c_SpineSlotData m_Data=null;
	c_SpineBone m_Bone=null;
	c_SpineAttachment m_attachment=null;
	c_PostSlotRenderable m_postRender=null;
	public final c_SpineSlot m_SpineSlot_new(String t_name,c_SpineBone t_bone){
		m_Data=new c_SpineSlotData().m_SpineSlotData_new(t_name);
		m_Bone=t_bone;
		m_attachment=new c_SpineAttachment().m_SpineAttachment_new();
		return this;
	}
	public final c_SpineAttachment p_Attachment(){
		return m_attachment;
	}
}
