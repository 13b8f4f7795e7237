package com.zenlera.botsboombang;

class bb_data{
	/**
	 * A path without a scheme (such as `monkey://` or `http://`) names a file under monkey://data/.
	 */
	public static String g_FixDataPath(String t_path){
		// Any ":/" counts as a scheme, so "c:/x" is also returned unchanged.
		if(t_path.indexOf(":/")!=-1){
			return t_path;
		}
		return "monkey://data/"+t_path;
	}
}
