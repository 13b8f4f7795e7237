/*
 * Callbacks that receive the event manager when a component is registered or removed.
 */
package com.zenlera.botsboombang;

interface c_RegisterableComponent{
    public void p_OnComponentRegister(c_EventManagerInterface t_em);
    public void p_OnComponentRemove(c_EventManagerInterface t_em);
}
