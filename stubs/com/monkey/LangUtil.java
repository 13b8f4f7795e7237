package com.monkey;

/**
 * Stand-in for the translator's runtime helper: Monkey's lenient string to int conversion.
 */
public class LangUtil
{
	/**
	 * Reads an optional sign and the digits that follow it; stops at the first other character.
	 * A string with no digits gives 0.
	 */
	public static int parseInt(String t_str)
	{
		String t_s=t_str.trim();
		int t_i=0;
		boolean t_neg=false;
		if(t_i<t_s.length() && (t_s.charAt(t_i)=='-' || t_s.charAt(t_i)=='+')){
			t_neg=t_s.charAt(t_i)=='-';
			t_i+=1;
		}
		int t_value=0;
		while(t_i<t_s.length() && Character.isDigit(t_s.charAt(t_i))){
			t_value=t_value*10+(t_s.charAt(t_i)-'0');
			t_i+=1;
		}
		return t_neg ? -t_value : t_value;
	}
}
