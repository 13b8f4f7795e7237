/*
 * Abstract GUI element with visibility, a child list and a rectangle. Show, hide and the
 * auto-render flag spread recursively to every child. Subclasses supply the mouse handling, update
 * and render behaviour.
 */
package com.zenlera.botsboombang;

abstract class c_GuiBase {
    boolean m_visible = false;
    c_List17 m_childs = null;
    c_Rect m_rect = null;
    abstract public int p_OnActivate();
    abstract public int p_OnMouseDown();
    abstract public int p_OnMouseUp();
    abstract public int p_OnMouseHit();
    abstract public int p_Render();
    abstract public int p_Update3();
    abstract public int p_OnMouseMove2(int x,int y);
    /**
     * Needs m_childs to be assigned first. It is null after construction, and m_GuiBase_new does
     * not set it.
     */
    public int p_Hide() {
        m_visible = false;
        c_Enumerator5 t_childEnum = m_childs.p_ObjectEnumerator();
        while(t_childEnum.p_HasNext()) {
            final c_GuiBase t_t = t_childEnum.p_NextObject();
            t_t.p_Hide();
        }
        return 0;
    }
    /**
     * Sets the defaults: auto-render on and non-modal. m_visible stays false.
     */
    public final c_GuiBase m_GuiBase_new() {
        m_autoRender = true;
        m_isModal = false;
        return this;
    }
    /**
     * Applies the flag to the whole subtree, so a child cannot keep a different setting after a
     * call on its parent.
     */
    public final int p_SetAutoRender(final boolean t_aRender) {
        m_autoRender = t_aRender;
        c_Enumerator5 t_childEnum = m_childs.p_ObjectEnumerator();
        while(t_childEnum.p_HasNext()) {
            final c_GuiBase t_t = t_childEnum.p_NextObject();
            t_t.p_SetAutoRender(t_aRender);
        }
        return 0;
    }
    public int p_Show() {
        m_visible = true;
        c_Enumerator5 t_childEnum = m_childs.p_ObjectEnumerator();
        while(t_childEnum.p_HasNext()) {
            final c_GuiBase t_t = t_childEnum.p_NextObject();
            t_t.p_Show();
        }
        return 0;
    }
    public abstract int p_OnMouseClick();
    public abstract int p_OnMouseOut2();
    public abstract int p_ToFront();
    public abstract boolean p_IsChildOf(final c_GuiBase t_parent);
    public abstract int p_OnMouseOver2();
    boolean m_autoRender = false;
    boolean m_isModal = false;
}
