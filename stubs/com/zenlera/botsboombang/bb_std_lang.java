package com.zenlera.botsboombang;

import java.lang.reflect.Array;

/**
 * Stand-in for the translator's language runtime: the Monkey built-ins that the translated code
 * calls for strings, arrays, casts, errors and output.
 */
class bb_std_lang
{
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static final boolean[] emptyBoolArray=new boolean[0];
	static final String[] emptyStringArray=new String[0];

	/**
	 * Monkey's checked cast: the object itself when it is of that type, else null.
	 */
	static <T> T as(Class<T> t_type,Object t_obj)
	{
		return t_type.isInstance(t_obj) ? t_type.cast(t_obj) : null;
	}
	static int length(Object[] t_arr)
	{
		return t_arr.length;
	}
	static int length(int[] t_arr)
	{
		return t_arr.length;
	}
	static int length(float[] t_arr)
	{
		return t_arr.length;
	}
	static void error(String t_err)
	{
		throw new RuntimeException(t_err);
	}
	static void print(String t_str)
	{
		System.out.println(t_str);
	}
	static void debugLog(String t_str)
	{
		System.out.println(t_str);
	}
	/**
	 * Splits at each literal occurrence of the separator and keeps empty pieces, trailing ones too.
	 */
	static String[] split(String t_str,String t_sep)
	{
		if(t_sep.length()==0){
			String[] t_chars=new String[t_str.length()];
			for(int t_i=0;t_i<t_chars.length;t_i++){
				t_chars[t_i]=t_str.substring(t_i,t_i+1);
			}
			return t_chars;
		}
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	static String replace(String t_str,String t_find,String t_with)
	{
		return t_str.replace(t_find,t_with);
	}
	static String join(String t_sep,String[] t_parts)
	{
		return String.join(t_sep,t_parts);
	}
	/**
	 * A negative index counts from the end; an index out of range is clamped.
	 */
	static String slice(String t_str,int t_from)
	{
		return slice(t_str,t_from,t_str.length());
	}
	static String slice(String t_str,int t_from,int t_term)
	{
		int t_len=t_str.length();
		t_from=clampIndex(t_from,t_len);
		t_term=clampIndex(t_term,t_len);
		return t_term>t_from ? t_str.substring(t_from,t_term) : "";
	}
	/**
	 * A new array of the same element type holding the elements from..to-1.
	 */
	static Object sliceArray(Object t_arr,int t_from,int t_term)
	{
		int t_len=Array.getLength(t_arr);
		t_from=clampIndex(t_from,t_len);
		t_term=Math.max(t_from,clampIndex(t_term,t_len));
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_term-t_from);
		System.arraycopy(t_arr,t_from,t_res,0,t_term-t_from);
		return t_res;
	}
	/**
	 * A copy of the array with the new length; new slots hold the element type's default value.
	 */
	static Object resize(Object t_arr,int t_length,Class<?> t_elementClass)
	{
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_length);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_length,Array.getLength(t_arr)));
		return t_res;
	}
	static String[] resize(String[] t_arr,int t_length)
	{
		String[] t_res=stringArray(t_length);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_length,t_arr.length));
		return t_res;
	}
	static String[] stringArray(int t_length)
	{
		String[] t_res=new String[t_length];
		java.util.Arrays.fill(t_res,"");
		return t_res;
	}
	static String fromChars(int[] t_chars)
	{
		return new String(t_chars,0,t_chars.length);
	}
	static int[] toChars(String t_str)
	{
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	private static int clampIndex(int t_index,int t_len)
	{
		if(t_index<0){
			t_index+=t_len;
		}
		return Math.max(0,Math.min(t_index,t_len));
	}
}
