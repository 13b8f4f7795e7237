/*
 * Event-handler contract for the three render phases: pre, main and post.
 */
package com.zenlera.botsboombang;

interface c_RenderHandler extends c_EventHandler{
    public void p_OnPreRender();
    public void p_OnRender();
    public void p_OnPostRender();
}
