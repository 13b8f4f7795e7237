/*
 * Callback interface with a single method that receives the application instance to run.
 */
package com.zenlera.botsboombang;

interface c_Bootstrap {
	public void p_Run(c_DefaultApplication t_app);
}
