/*
 * Collects raw input events into per-frame state that the game polls. Keys, mouse buttons, touches
 * and joystick buttons share one 512-entry key code space: mouse button n becomes n+1, touch n
 * becomes n+384, and joystick i button j becomes 256+32*i+j. Event handlers set key-down flags and
 * count hits. p_EndUpdate clears hits and typed characters, so reads must happen between the
 * events and that call. Mouse position and touch 0 mirror each other.
 */
package com.zenlera.botsboombang;

class c_InputDevice
{
	c_JoyState[] m__joyStates;
	boolean[] m__keyDown;
	int m__keyHitPut;
	int[] m__keyHitQueue;
	int[] m__keyHit;
	int m__charGet;
	int m__charPut;
	int[] m__charQueue;
	float m__mouseX;
	float m__mouseY;
	float[] m__touchX;
	float[] m__touchY;
	float[] m__touchForce;
	float[] m__touchMaximumPossibleForce;
	float m__accelX;
	float m__accelY;
	float m__accelZ;
	
	public c_InputDevice() {
		m__joyStates=new c_JoyState[4];
		m__keyDown=new boolean[512];
		m__keyHitPut=0;
		m__keyHitQueue=new int[33];
		m__keyHit=new int[512];
		m__charGet=0;
		m__charPut=0;
		m__charQueue=new int[32];
		m__mouseX=.0f;
		m__mouseY=.0f;
		m__touchX=new float[32];
		m__touchY=new float[32];
		m__touchForce=new float[32];
		m__touchMaximumPossibleForce=new float[32];
		m__accelX=.0f;
		m__accelY=.0f;
		m__accelZ=.0f;
	}
	public final c_InputDevice m_InputDevice_new() {
		for(int t_i=0;t_i<4;t_i=t_i+1){
			m__joyStates[t_i]=(new c_JoyState()).m_JoyState_new();
		}
		return this;
	}
	/**
	 * Hits beyond the 33-entry queue are dropped entirely, with no count recorded. Keeping every
	 * nonzero m__keyHit entry in the queue is what lets p_EndUpdate reset only the queued keys.
	 */
	public final void p_PutKeyHit(int t_key) {
		if(m__keyHitPut!=bb_std_lang.length(m__keyHitQueue)){
			m__keyHit[t_key]+=1;
			m__keyHitQueue[m__keyHitPut]=t_key;
			m__keyHitPut+=1;
		}
	}
	public final void p_BeginUpdate() {
		for(int t_i=0;t_i<4;t_i=t_i+1){
			c_JoyState t_state=m__joyStates[t_i];
			// Polling stops at the first joystick that reports failure, so later ones are skipped
			// for this frame.
			if(!BBGame.Game().PollJoystick(t_i,t_state.m_joyx,t_state.m_joyy,t_state.m_joyz,t_state.m_buttons)){
				break;
			}
			for(int t_j=0;t_j<32;t_j=t_j+1){
				int t_key=t_i*32+256+t_j;
				if(t_state.m_buttons[t_j]){
					if(!m__keyDown[t_key]){
						m__keyDown[t_key]=true;
						p_PutKeyHit(t_key);
					}
				}else{
					m__keyDown[t_key]=false;
				}
			}
		}
	}
	public final void p_EndUpdate() {
		for(int t_i=0;t_i<m__keyHitPut;t_i=t_i+1){
			m__keyHit[m__keyHitQueue[t_i]]=0;
		}
		m__keyHitPut=0;
		m__charGet=0;
		m__charPut=0;
	}
	/**
	 * Type 1 is key down, 2 is key up and 3 is a typed character. Keys 1 and 384 are kept in step,
	 * so the first mouse button and the first touch read as one another.
	 */
	public final void p_KeyEvent(int t_event,int t_data) {
		int t_eventType=t_event;
		if(t_eventType==1){
			if(!m__keyDown[t_data]){
				m__keyDown[t_data]=true;
				p_PutKeyHit(t_data);
				if(t_data==1){
					m__keyDown[384]=true;
					p_PutKeyHit(384);
				}else if(t_data==384){
					m__keyDown[1]=true;
					p_PutKeyHit(1);
				}
			}
		}else if(t_eventType==2){
			if(m__keyDown[t_data]){
				m__keyDown[t_data]=false;
				if(t_data==1){
					m__keyDown[384]=false;
				}else if(t_data==384){
					m__keyDown[1]=false;
				}
			}
		}else if(t_eventType==3){
			// Characters beyond 32 in one frame are dropped.
			if(m__charPut<bb_std_lang.length(m__charQueue)){
				m__charQueue[m__charPut]=t_data;
				m__charPut+=1;
			}
		}
	}
	/**
	 * Type 4 is button down, 5 is button up and 6 is a move. Down and move update the position,
	 * while up does not.
	 */
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y) {
		int t_eventType=t_event;
		if(t_eventType==4){
			p_KeyEvent(1,t_data+1);
		}else{
			if(t_eventType==5){
				p_KeyEvent(2,t_data+1);
				return;
			}
			if(t_eventType!=6){
				return;
			}
		}
		m__mouseX=t_x;
		m__mouseY=t_y;
		m__touchX[0]=t_x;
		m__touchY[0]=t_y;
	}
	/**
	 * Type 7 is touch down, 8 is up and 9 is a move. Release zeroes the force but keeps the last
	 * position.
	 */
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y,
		float t_force,float t_maximumPossibleForce) {
		int t_eventType=t_event;
		if(t_eventType==7){
			p_KeyEvent(1,t_data+384);
		}else{
			if(t_eventType==8){
				p_KeyEvent(2,t_data+384);
				m__touchForce[t_data]=0.0f;
				return;
			}
			if(t_eventType!=9){
				return;
			}
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		m__touchForce[t_data]=t_force;
		m__touchMaximumPossibleForce[t_data]=t_maximumPossibleForce;
		if(t_data==0){
			m__mouseX=t_x;
			m__mouseY=t_y;
		}
	}
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z) {
		int t_eventType=t_event;
		if(t_eventType==10){
			m__accelX=t_x;
			m__accelY=t_y;
			m__accelZ=t_z;
		}
	}
	public final float p_TouchX(int t_index) {
		if(t_index<0 || t_index>=32){
			return 0.0f;
		}
		return m__touchX[t_index];
	}
	public final float p_TouchY(int t_index) {
		if(t_index<0 || t_index>=32){
			return 0.0f;
		}
		return m__touchY[t_index];
	}
	/**
	 * Key 0 and codes outside 1..511 read as not down.
	 */
	public final boolean p_KeyDown(int t_key) {
		if(t_key>0 && t_key<512){
			return m__keyDown[t_key];
		}
		return false;
	}
	public final float p_MouseX() {
		return m__mouseX;
	}
	public final float p_MouseY() {
		return m__mouseY;
	}
	public final float p_TouchMaximumPossibleForce(int t_index) {
		if(t_index<0 || t_index>=32){
			return 0.0f;
		}
		return m__touchMaximumPossibleForce[t_index];
	}
	public final float p_TouchForce(int t_index) {
		if(t_index<0 || t_index>=32){
			return 0.0f;
		}
		return m__touchForce[t_index];
	}
	public final int p_KeyHit(int t_key) {
		if(t_key>0 && t_key<512){
			return m__keyHit[t_key];
		}
		return 0;
	}
	/**
	 * Returns 0 once the characters queued this frame are used up.
	 */
	public final int p_GetChar() {
		if(m__charGet==m__charPut){
			return 0;
		}
		int t_t=m__charQueue[m__charGet];
		m__charGet+=1;
		return t_t;
	}
}
