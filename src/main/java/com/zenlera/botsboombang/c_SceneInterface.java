/*
 * A state that also takes a name and its owning scene manager.
 */
package com.zenlera.botsboombang;

interface c_SceneInterface extends c_State{
    public void p_SetName(String t_name);
    public void p_SetSceneManager(c_SceneManager t_sceneManager);
}
