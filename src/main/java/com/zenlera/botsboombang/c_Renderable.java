/*
 * Objects drawn by the render handler's main p_OnRender pass.
 */
package com.zenlera.botsboombang;

interface c_Renderable{
    public void p_OnRender();
}
