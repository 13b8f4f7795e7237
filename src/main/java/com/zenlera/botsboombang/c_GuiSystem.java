package com.zenlera.botsboombang;

class c_GuiSystem
{
	/**
	 * Flat list of every widget, children included; list order is both update and draw order.
	 */
	static c_List17 m_widgets;
	static c_MouseController m_mouse;
	static c_GuiBase m_modalElement;
	static c_GuiBase m_topElement;
	static c_GuiBase m_selectedElement;// Where a selection started and is running
	static c_GuiBase m_activeElement; // The selected element, even if the mouse wanders away from it
	
	// The active element stays when the mouse moves away from it and is cleared when the user clicks elsewhere
	
	public static int m_Init()
	{
		m_widgets=new c_List17().m_List_new();
		// Save shortcut 
		m_mouse=c_BaseApplication.m_GetInstance().m_touchEventHandler.m_mouseController;
		return 0;
	}
	public static int m_ClearWidgets()
	{
		// Note: After this call, m_modalElement, m_selectedElement etc. are null and need to be assigned again
		m_topElement=null;
		m_selectedElement=null;
		m_activeElement=null;
		m_modalElement=null;
		m_widgets.p_Clear();
		return 0;
	}
	/**
	 * Children are removed depth-first before the parent, so no orphan child stays in the flat
	 * list.
	 */
	public static int m_RemoveWidget(c_GuiBase t_w)
	{
		// Remove all children recursively, then the widget itself
		c_Enumerator5 t_children=t_w.m_childs.p_ObjectEnumerator();
		while (t_children.p_HasNext()) {
			c_GuiBase t_w2=t_children.p_NextObject();
			m_RemoveWidget(t_w2);
		}
		m_widgets.p_Remove14(t_w);
		return 0;
	}
	/**
	 * The last visible modal widget in list order wins. The result is null when there is none.
	 */
	public static c_GuiBase m_GetModalElement()
	{
		c_GuiBase t_m=null;
		c_Enumerator5 t_widgetEnum=m_widgets.p_ObjectEnumerator();
		while (t_widgetEnum.p_HasNext()) {
			c_GuiBase t_w=t_widgetEnum.p_NextObject();
			if ( !(t_w.m_visible)) {
				continue;
			}
			if (t_w.m_isModal) {
				t_m=t_w;
			}
		}
		return t_m;
	}
	public static int m_ProcessMessages()
	{
		c_GuiBase t_oldTopElement=m_topElement;    
	    m_modalElement=m_GetModalElement();
	    m_topElement=null;
	    // Only visible children of the modal element can become the top element under the mouse
	    c_Enumerator5 t_hoverEnum=m_widgets.p_ObjectEnumerator();
	    while (t_hoverEnum.p_HasNext()) {
	        c_GuiBase t_w2=t_hoverEnum.p_NextObject();
	        if (!t_w2.m_visible) {
	            continue;
	        }
	        // if this is a child of the modalwidget
	        if (t_w2.p_IsChildOf(m_modalElement) && t_w2.m_rect.p_IsPointInside(m_mouse.p_GetX(0),m_mouse.p_GetY(0))) {
	            m_topElement=t_w2;
	        }
	    }
	    // Update all visible widgets (Buttons,Sliders)
	    c_Enumerator5 t_updateEnum=m_widgets.p_ObjectEnumerator();
	    while (t_updateEnum.p_HasNext()) {
	        c_GuiBase t_w3=t_updateEnum.p_NextObject();
	        if (t_w3.m_visible) {
	            t_w3.p_Update3();
	        }
	    }
	    
	    // The order of the following checks matters
	    if (m_topElement!=t_oldTopElement) {
	        // topelement has changed...so release the old one and set the new one again.
	        if (m_topElement!=null) {
	            m_topElement.p_OnMouseOver2();
	        }
	        if (t_oldTopElement!=null) {
	            t_oldTopElement.p_OnMouseOut2();
	        }
	    }
	    // Any touch clears the active element first; if the touch landed on a widget, it is
	    // re-activated just below.
	    if (m_mouse.p_TouchHit(0)) {
	        // We clicked. If there is an active element, set it to inactive!
	        m_activeElement=null;
	    }       
	    if (m_topElement!=null) {
	        if (m_mouse.p_TouchHit(0)) {
	            m_topElement.p_OnMouseHit();
	            m_selectedElement=m_topElement;
	            m_activeElement=m_topElement;
	            m_activeElement.p_OnActivate();
	        }
	        if (m_mouse.p_TouchDown(0)) {
	            m_topElement.p_OnMouseDown();
	        }
	        if (m_mouse.p_GetDX(0)!=0.0f || m_mouse.p_GetDY(0)!=0.0f) {
	            m_topElement.p_OnMouseMove2((int)(m_mouse.p_GetDX(0)),(int)(m_mouse.p_GetDY(0)));
	        }
	    }
	    if (m_selectedElement!=null) {
	        // This one can occur even if we don't hit exactly atop of it
	        if (m_mouse.p_TouchUp(0)) {
	            m_selectedElement.p_OnMouseUp();
	            if (m_topElement==m_selectedElement) {
	                m_selectedElement.p_OnMouseClick ();
	            }
	            m_selectedElement=null;
	        }       
	    }
	    
	    
	    // Drop the active element once it has become invisible
	    if (m_activeElement!=null && m_activeElement.m_visible==false) {
	        m_activeElement=null;
	    }
	    
	    return 0;
	}
	public static int m_RenderAll(boolean t_darkenBG,c_ModalRenderer t_mr)
	{
	   c_Enumerator5 t_renderEnum=m_widgets.p_ObjectEnumerator();
	   while (t_renderEnum.p_HasNext()) {
	       c_GuiBase t_w=t_renderEnum.p_NextObject();
	       if (t_w.m_visible && t_w.m_autoRender) {
	          // Darken the background behind the modal element
	          if( (t_darkenBG) && t_w==m_modalElement ) {
	              t_mr.p_DarkenBG();
	              t_w.p_Render();
	              continue;
	          }
	          t_w.p_Render();
	       }
	    }
	    return 0;
	}
}
