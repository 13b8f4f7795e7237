/*
 * g_ThrowError always throws a new c_JsonError and never returns normally.
 */
package com.zenlera.botsboombang;

class bb_json{
	public static void g_ThrowError(){
		throw (new c_JsonError()).m_JsonError_new();
	}
}
