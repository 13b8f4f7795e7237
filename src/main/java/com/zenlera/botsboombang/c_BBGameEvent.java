/*
 * Declares an empty class with no fields or methods.
 */
package com.zenlera.botsboombang;

class c_BBGameEvent
{
	
}
