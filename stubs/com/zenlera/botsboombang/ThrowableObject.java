package com.zenlera.botsboombang;

/**
 * Stand-in for the translator's runtime: the base of every exception that the translated code
 * throws. It is unchecked, so the code throws it without a throws clause.
 */
class ThrowableObject extends RuntimeException
{
	public ThrowableObject()
	{
	}
}
