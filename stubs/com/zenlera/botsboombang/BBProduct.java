package com.zenlera.botsboombang;

/**
 * Stand-in for the phone's app store product (the native side of c_Product): the fields the store
 * fills in.
 */
class BBProduct
{
	String identifier="";
	String title="";
	// 1 consumable, 2 non-consumable
	int type=0;
	boolean valid=false;
	boolean owned=false;
	boolean interrupted=false;
}
