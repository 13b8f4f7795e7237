package com.zenlera.botsboombang;

/**
 * Marks the application's own services (display, scenes, sound) as event manager components.
 */
interface c_Component{
}
