/*
 * An empty constant-metadata type; c_ClassInfo stores arrays of it.
 */
package com.zenlera.botsboombang;

class c_ConstInfo extends Object{
	public c_ConstInfo() {
	}
}
