/*
 * Base for scenes run by a c_SceneManager. The manager hands each scene its name and a reference
 * to itself, and the scene adds components through the manager's event manager.
 */
package com.zenlera.botsboombang;

abstract class c_Scene implements c_SceneInterface{
    c_SceneManager m_sceneManager;
    String m_name;
    public c_Scene(){
        m_sceneManager=null;
        m_name="";
    }
    public final c_Scene m_Scene_new(){
        return this;
    }
    public final void p_SetName(String t_name){
        m_name=t_name;
    }
    public final void p_SetSceneManager(c_SceneManager t_sceneManager){
        m_sceneManager=t_sceneManager;
    }
    /**
     * Needs p_SetSceneManager first, and the manager's event manager must be set.
     */
    public final void p_Add4(Object t_component,String t_namespace){
        m_sceneManager.m_eventManager.p_RegisterComponent(t_component,t_namespace,127);
    }
    /**
     * Clears only the "currentScene" namespace, so components added under any other namespace stay
     * registered.
     */
    public final void p_ClearComponents(){
        m_sceneManager.m_eventManager.p_ClearNamespace("currentScene");
    }
    public abstract void p_OnEnter();
    public abstract void p_OnLeave();
}
