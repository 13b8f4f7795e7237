/*
 * Adapts a c_AlertCallback to the AlertDelegate base type: initialize it with
 * m_AlertDelegateBridge_new2, and Call forwards the button index and title.
 */
package com.zenlera.botsboombang;

class c_AlertDelegateBridge extends AlertDelegate
{
	c_AlertCallback m_callback;
	public final c_AlertDelegateBridge m_AlertDelegateBridge_new(){
		// A bridge without a callback is not meant to be built, so this initializer raises an
		// error.
		bb_std_lang.error("use New(AlertCallback)");
		return this;
	}
	public final c_AlertDelegateBridge m_AlertDelegateBridge_new2(c_AlertCallback t_callback){
		this.m_callback=t_callback;
		return this;
	}
	public final void Call(int t_buttonIndex,String t_buttonTitle){
		// With no callback stored, the press is dropped.
		if(this.m_callback!=null){
			this.m_callback.p_OnAlertCallback(t_buttonIndex,t_buttonTitle);
		}
	}
	public c_AlertDelegateBridge(){
		m_callback=null;
	}
}
