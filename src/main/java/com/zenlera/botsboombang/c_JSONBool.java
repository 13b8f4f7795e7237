/*
 * JSON boolean node holding a single true/false value.
 */
package com.zenlera.botsboombang;

class c_JSONBool extends c_JSONDataItem
{
	boolean m_value;
	
	public c_JSONBool() {
		m_value=false;
	}
	public final c_JSONBool m_JSONBool_new(boolean t_value) {
		super.m_JSONDataItem_new();
		this.m_dataType=6;
		this.m_value=t_value;
		return this;
	}
	/**
	 * Sets neither m_dataType nor m_value, so m_value stays false.
	 */
	public final c_JSONBool m_JSONBool_new2() {
		super.m_JSONDataItem_new();
		return this;
	}
	@Override
	public final boolean p_ToBool() {
		return this.m_value;
	}
	@Override
	public final String p_ToString() {
		// Output is the JSON literal: "true" or "false".
		if(this.m_value){
			return "true";
		}else{
			return "false";
		}
	}
}
