/*
 * Base class for GUI widgets. It keeps a parent/child tree, a global draw list
 * (c_GuiSystem.m_widgets) and a small per-widget input state machine. Each new widget gets an id
 * from a static counter and is appended to the global list. p_ToFront climbs to the root and
 * re-appends that root's whole subtree, so the subtree ends up at the end of the list. The mouse
 * callbacks and p_Update3 move m_widgetState between 0 (idle), 1 (hover) and 2 (pressed), and set
 * or clear the one-update click flag.
 */
package com.zenlera.botsboombang;

class c_GuiWidget extends c_GuiBase{
	boolean m_clicked;
	c_GuiWidget m_parent;
	int m_id;
	c_Color m_color;
	/**
	 * 0 idle, 1 hover (set by p_OnMouseOver2 or p_OnMouseUp), 2 pressed (set by p_OnMouseHit);
	 * subclasses pick frames and colours from it.
	 */
	int m_widgetState;
	boolean m_entered;
	public c_GuiWidget(){
		m_clicked=false;
		m_parent=null;
		m_id=0;
		m_color=null;
		m_widgetState=0;
		m_entered=false;
	}
	public int p_Hide(){
		super.p_Hide();
		this.m_clicked=false;
		return 0;
	}
	static int m_idCounter;
	/**
	 * Follows m_parent links upward and returns the last non-null node, so a widget without a
	 * parent is its own root; a null child returns null.
	 */
	public static c_GuiBase m_GetRootParent(c_GuiBase child){
		c_GuiBase t_parent=null;
		if(child!=null){
			c_GuiBase t_currentChild=child;
			while(t_currentChild!=null){
				t_parent=t_currentChild;
				t_currentChild=(bb_std_lang.as(c_GuiWidget.class,t_currentChild)).m_parent;
			}
		}
		return t_parent;
	}
	/**
	 * Removes and re-appends this widget, then recurses into child widgets, so a parent always
	 * lands before its children at the end of the global list.
	 */
	public final int p_ChildsToFront(){
		c_GuiSystem.m_widgets.p_Remove14(this);
		c_GuiSystem.m_widgets.p_AddLast17(this);
		c_Enumerator5 t_=this.m_childs.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GuiBase t_child=t_.p_NextObject();
			c_GuiWidget t_widget=bb_std_lang.as(c_GuiWidget.class,t_child);
			if(t_widget!=null){
				bb_std_lang.as(c_GuiWidget.class,t_child).p_ChildsToFront();
			}
		}
		return 0;
	}
	public final int p_ToFront(){
		// The climb starts from m_parent, so a parentless widget gets null here and moves only its
		// own subtree.
		c_GuiBase t_root=c_GuiWidget.m_GetRootParent(this.m_parent);
		if(t_root!=null){
			bb_std_lang.as(c_GuiWidget.class,t_root).p_ChildsToFront();
		}else{
			this.p_ChildsToFront();
		}
		return 0;
	}
	public final c_GuiWidget m_GuiWidget_new(){
		super.m_GuiBase_new();
		// The counter is pre-incremented, so the first widget gets id 1 and ids are never 0 once
		// constructed.
		c_GuiWidget.m_idCounter+=1;
		this.m_id=c_GuiWidget.m_idCounter;
		this.m_visible=true;
		this.m_childs=new c_List17().m_List_new();
		this.m_rect=new c_Rect().m_Rect_new(0.0f,0.0f,100.0f,100.0f);
		this.m_color=new c_Color().m_Color_new(255,255,255);
		c_GuiSystem.m_widgets.p_AddLast17(this);
		return this;
	}
	public final int p_RemoveChild(c_GuiWidget t_child){
		this.m_childs.p_Remove14(t_child);
		t_child.m_parent=null;
		return 0;
	}
	public final int p_AddChild(c_GuiWidget t_child){
		// Detaching from the old parent first keeps a widget in at most one child list.
		if(t_child.m_parent!=null){
			t_child.m_parent.p_RemoveChild(t_child);
		}
		this.m_childs.p_AddLast17(t_child);
		t_child.m_parent=this;
		return 0;
	}
	public final boolean p_IsClicked(){
		return this.m_clicked;
	}
	public final boolean p_IsChildOf(c_GuiBase t_element){
		// A null element counts as a match; otherwise the method recurses up the parent chain
		// until it meets the element (true) or runs out of parents (false).
		boolean t_IsChild=true;
		if(t_element!=null){
			if(this.m_parent!=null){
				if(this.m_parent!=t_element){
					t_IsChild=this.m_parent.p_IsChildOf(t_element);
				}
			}else{
				t_IsChild=false;
			}
		}
		return t_IsChild;
	}
	public final int p_OnActivate(){
		this.p_ToFront();
		return 0;
	}
	public int p_Render(){
		return 0;
	}
	public int p_Update3(){
		// m_clicked, set by p_OnMouseHit, stays true only until the next p_Update3 clears it;
		// releasing touch 0 also drops any hover or pressed state back to idle.
		this.m_clicked=false;
		if(bb_input.g_TouchDown(0)==0){
			this.m_widgetState=0;
		}
		return 0;
	}
	public int p_OnMouseHit(){
		this.m_clicked=true;
		this.m_widgetState=2;
		return 0;
	}
	public int p_OnMouseUp(){
		this.m_widgetState=0;
		// On a mobile browser, release always ends in idle, since there is no hover; elsewhere the
		// widget returns to hover if it is still the top element.
		if(!Device.IsRunningOnMobileBrowser()){
			if(c_GuiSystem.m_topElement==this){
				this.m_widgetState=1;
			}
		}
		return 0;
	}
	public final int p_OnMouseOut2(){
		if(this.m_widgetState==1){
			this.m_widgetState=0;
		}
		this.m_entered=false;
		return 0;
	}
	public int p_OnMouseOver2(){
		if(this.m_widgetState==0){
			this.m_widgetState=1;
		}
		this.m_entered=true;
		return 0;
	}
	public final int p_OnMouseMove2(int t_x,int t_y){
		return 0;
	}
	public int p_OnMouseDown(){
		return 0;
	}
	public final int p_OnMouseClick(){
		return 0;
	}
	public final int p_GetWidgetState(){
		return this.m_widgetState;
	}
}
