/*
 * Builds a String from an int array of character codes by handing it to bb_std_lang.fromChars.
 */
package com.zenlera.botsboombang;

class bb_imwadprovider{
	public static String g_dc2(int[] t_chars){
		return bb_std_lang.fromChars(t_chars);
	}
}
