/*
 * Sorts added objects into three lists by the render interfaces they implement, and sends each
 * render phase to its own list. The lists are walked in insertion order. An object implementing
 * several interfaces sits in several lists, and p_Remove takes it out of each of them. Each p_On*
 * method walks only its own list. The order of the three phases is set by whoever calls them.
 */
package com.zenlera.botsboombang;

class c_RenderEventHandler implements c_RenderHandler{
    c_List7 m_objRender;
    c_List8 m_objPreRender;
    c_List9 m_objPostRender;
    public c_RenderEventHandler(){
        m_objRender=(new c_List7()).m_List_new();
        m_objPreRender=(new c_List8()).m_List_new();
        m_objPostRender=(new c_List9()).m_List_new();
    }
    public final c_RenderEventHandler m_RenderEventHandler_new(){
        return this;
    }
    /**
     * The three checks are independent, not else-if, so one object can join up to three lists. An
     * object matching none of the interfaces is ignored without error.
     */
    public final void p_AddObject(Object t_o){
        if(bb_std_lang.as(c_Renderable.class,t_o)!=null){
            m_objRender.p_AddLast7(bb_std_lang.as(c_Renderable.class,t_o));
        }
        if(bb_std_lang.as(c_IOnPreRender.class,t_o)!=null){
            m_objPreRender.p_AddLast8(bb_std_lang.as(c_IOnPreRender.class,t_o));
        }
        if(bb_std_lang.as(c_IOnPostRender.class,t_o)!=null){
            m_objPostRender.p_AddLast9(bb_std_lang.as(c_IOnPostRender.class,t_o));
        }
    }
    /**
     * Mirrors p_AddObject: the same three checks pick which lists the object is removed from.
     */
    public final void p_Remove(Object t_o){
        if(bb_std_lang.as(c_Renderable.class,t_o)!=null){
            m_objRender.p_Remove6(bb_std_lang.as(c_Renderable.class,t_o));
        }
        if(bb_std_lang.as(c_IOnPreRender.class,t_o)!=null){
            m_objPreRender.p_Remove7(bb_std_lang.as(c_IOnPreRender.class,t_o));
        }
        if(bb_std_lang.as(c_IOnPostRender.class,t_o)!=null){
            m_objPostRender.p_Remove8(bb_std_lang.as(c_IOnPostRender.class,t_o));
        }
    }
    public final void p_OnRender(){
        // Only the main pass is profiled. The g_Profile and g_Done calls must stay paired around
        // the loop.
        bb_profiler.g_Profile("RenderEventHandler OnRender");
        c_Enumerator7 t_=m_objRender.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_Renderable t_obj=t_.p_NextObject();
            t_obj.p_OnRender();
        }
        bb_profiler.g_Done();
    }
    public final void p_OnPreRender(){
        c_Enumerator8 t_=m_objPreRender.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_IOnPreRender t_obj=t_.p_NextObject();
            t_obj.p_OnPreRender();
        }
    }
    public final void p_OnPostRender(){
        c_Enumerator9 t_=m_objPostRender.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_IOnPostRender t_obj=t_.p_NextObject();
            t_obj.p_OnPostRender();
        }
    }
}
