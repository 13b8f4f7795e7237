/*
 * Exception with a message, an optional cause, and a type name found by reflection. `p_ToString2`
 * follows the chain of causes to build a readable report.
 */
package com.zenlera.botsboombang;

class c_DiddyException extends ThrowableObject{
	String m_message;
	ThrowableObject m_cause;
	String m_type;
	String m_fullType;
	public final String p_Message(){
		return m_message;
	}
	public final void p_Message2(String t_message){
		m_message=t_message;
	}
	public final ThrowableObject p_Cause(){
		return m_cause;
	}
	public final void p_Cause2(ThrowableObject t_cause){
		// If an exception were its own cause, following causes would never end, so that case is
		// stored as null.
		m_cause=t_cause==this ? null : t_cause;
	}
	public final String p_Type(){
		return m_type;
	}
	public final String p_FullType(){
		return m_fullType;
	}
	public final String p_ToString2(boolean t_recurse){
		String t_rv=m_type+": "+m_message;
		if(t_recurse){
			// Reports at most 10 nested causes, so a chain with a cycle still ends.
			int t_depth=10;
			ThrowableObject t_current=m_cause;
			while(t_current!=null && t_depth>0){
				if(bb_std_lang.as(c_DiddyException.class, t_current)!=null){
					t_rv=t_rv+("\nCaused by "+bb_std_lang.as(c_DiddyException.class, t_current).m_type+": "+bb_std_lang.as(c_DiddyException.class, t_current).m_message);
					t_current=bb_std_lang.as(c_DiddyException.class, t_current).m_cause;
					t_depth-=1;
				}else{
					// A cause of another exception type has no fields to read, so the report stops
					// there.
					t_rv=t_rv+"\nCaused by a non-Diddy exception.";
					t_current=null;
				}
			}
		}
		return t_rv;
	}
	public c_DiddyException(){
		m_message="";
		m_cause=null;
		m_type="";
		m_fullType="";
	}
	public final c_DiddyException m_DiddyException_new(String t_message,ThrowableObject t_cause){
		this.m_message=t_message;
		this.m_cause=t_cause;
		c_ClassInfo t_ci=bb_reflection.g_GetClass2(this);
		if(t_ci!=null){
			this.m_fullType=t_ci.p_Name();
		}else{
			// When reflection finds no class info, a fixed fully qualified name is used.
			this.m_fullType="diddy.exception.DiddyException";
		}
		// The short type is the text after the last dot; `a.b.Foo` becomes `Foo`, and a name
		// without dots is used as it is.
		if(this.m_fullType.indexOf(".",0)!=-1){
			this.m_type=bb_std_lang.slice(this.m_fullType,this.m_fullType.lastIndexOf(".")+1);
		}else{
			this.m_type=this.m_fullType;
		}
		return this;
	}
}
