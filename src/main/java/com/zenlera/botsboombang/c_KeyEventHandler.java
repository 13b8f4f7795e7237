/*
 * Sorts listener objects into four lists by the key interfaces they implement, then on each update
 * reads bb_input for every key code and dispatches through backward enumerators. An object that
 * implements several interfaces is put into, and taken out of, each matching list. The m_keyDown
 * array carries each key's held state from one update to the next, and that is how a release is
 * detected.
 */
package com.zenlera.botsboombang;

/**
 * Polls the keyboard each frame and tells the key listeners, the last registered first.
 */
class c_KeyEventHandler implements c_UpdateHandler{
	c_List10 m_keyHitListeners;
	c_List11 m_keyDownListeners;
	c_List12 m_keyUpListeners;
	c_List13 m_charListeners;
	/**
	 * Indexed by key code; slot 0 is never written, since the scan starts at 1.
	 */
	boolean[] m_keyDown=new boolean[512];
	public c_KeyEventHandler(){
		m_keyHitListeners=(new c_List10()).m_List_new();
		m_keyDownListeners=(new c_List11()).m_List_new();
		m_keyUpListeners=(new c_List12()).m_List_new();
		m_charListeners=(new c_List13()).m_List_new();
	}
	public final c_KeyEventHandler m_KeyEventHandler_new(){
		return this;
	}
	/**
	 * Adding the same object twice makes it listen twice; p_Remove then unlinks both copies,
	 * because each list's remove unlinks every node holding the value.
	 */
	public final void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_IOnKeyHit.class,t_o)!=null){
			m_keyHitListeners.p_AddLast10(bb_std_lang.as(c_IOnKeyHit.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyDown.class,t_o)!=null){
			m_keyDownListeners.p_AddLast11(bb_std_lang.as(c_IOnKeyDown.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyUp.class,t_o)!=null){
			m_keyUpListeners.p_AddLast12(bb_std_lang.as(c_IOnKeyUp.class,t_o));
		}
		if(bb_std_lang.as(c_IOnChar.class,t_o)!=null){
			m_charListeners.p_AddLast13(bb_std_lang.as(c_IOnChar.class,t_o));
		}
	}
	public final void p_Remove(Object t_o){
		if(bb_std_lang.as(c_IOnKeyHit.class,t_o)!=null){
			m_keyHitListeners.p_Remove9(bb_std_lang.as(c_IOnKeyHit.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyDown.class,t_o)!=null){
			m_keyDownListeners.p_Remove10(bb_std_lang.as(c_IOnKeyDown.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyUp.class,t_o)!=null){
			m_keyUpListeners.p_Remove11(bb_std_lang.as(c_IOnKeyUp.class,t_o));
		}
		if(bb_std_lang.as(c_IOnChar.class,t_o)!=null){
			m_charListeners.p_Remove12(bb_std_lang.as(c_IOnChar.class,t_o));
		}
	}
	/**
	 * Per key code 1..511: hit on the frame it goes down, down every frame it is held, up on the
	 * frame it is released; then one char event per character typed this frame.
	 */
	public final void p_OnUpdate(float t_delta){
		for(int t_key=1;t_key<512;t_key=t_key+1){
			// Read once, then used both for the down dispatch and as the state stored for the next
			// update.
			boolean t_down=bb_input.g_KeyDown(t_key)!=0;
			if(bb_input.g_KeyHit(t_key)>0){
				c_BackwardsEnumerator2 t_=m_keyHitListeners.p_Backwards().p_ObjectEnumerator();
				while(t_.p_HasNext()){
					t_.p_NextObject().p_OnKeyHit((new c_KeyEvent()).m_KeyEvent_new(t_key,0));
				}
			}
			if(t_down){
				c_BackwardsEnumerator3 t_2=m_keyDownListeners.p_Backwards().p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					t_2.p_NextObject().p_OnKeyDown((new c_KeyEvent()).m_KeyEvent_new(t_key,0));
				}
			}
			// Up fires only when the key was down on the last update and is not now. For example,
			// a key held at update 5 and released at update 6 gives one up event, at update 6.
			if(m_keyDown[t_key] && !t_down){
				c_BackwardsEnumerator4 t_3=m_keyUpListeners.p_Backwards().p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					t_3.p_NextObject().p_OnKeyUp((new c_KeyEvent()).m_KeyEvent_new(t_key,0));
				}
			}
			// Stored after all three checks, so the next update compares against this update's
			// state rather than an older one.
			m_keyDown[t_key]=t_down;
		}
		// Keeps asking for characters until g_GetChar returns 0, sending each one to every char
		// listener with key code 0.
		int t_char=bb_input.g_GetChar();
		while(t_char!=0){
			c_BackwardsEnumerator5 t_4=m_charListeners.p_Backwards().p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				t_4.p_NextObject().p_OnChar((new c_KeyEvent()).m_KeyEvent_new(0,t_char));
			}
			t_char=bb_input.g_GetChar();
		}
	}
}
