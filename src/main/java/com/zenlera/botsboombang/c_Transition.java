package com.zenlera.botsboombang;

/**
 * Easing curve: maps progress 0..1 to an eased 0..1.
 */
interface c_Transition{
	/**
	 * Every curve here gives 0 at 0 and 1 at 1; elastic leaves 0..1 between.
	 */
	public float p_Calculate(float t_t);
}
