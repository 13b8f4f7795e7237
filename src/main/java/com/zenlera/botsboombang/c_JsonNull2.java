/*
 * A JSON null value with no state, plus a static m__instance field for one instance.
 */
package com.zenlera.botsboombang;

class c_JsonNull2{
	static c_JsonNull2 m__instance;
	public final c_JsonNull2 m_JsonNull_new(){
		return this;
	}
}
