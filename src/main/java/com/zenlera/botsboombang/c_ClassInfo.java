/*
 * Holds type metadata: a name, attribute flags, a superclass, interfaces and arrays of constants,
 * fields, globals, methods, functions and constructors. Each member kind has two arrays: one for
 * what this class declares and an r-prefixed one for resolved members. p_InitR fills the resolved
 * arrays by putting the superclass's resolved entries first and this class's own entries after
 * them. It reads the superclass's resolved arrays, so it must run on the superclass before the
 * subclass.
 */
package com.zenlera.botsboombang;

class c_ClassInfo extends Object{
	String m__name;
	int m__attrs;
	c_ClassInfo m__sclass;
	c_ClassInfo[] m__ifaces;
	/**
	 * Arrays with an r prefix hold resolved members, inherited ones followed by declared ones; the
	 * matching arrays without the prefix hold only this class's declarations.
	 */
	c_ConstInfo[] m__rconsts;
	c_ConstInfo[] m__consts;
	c_FieldInfo[] m__rfields;
	c_FieldInfo[] m__fields;
	c_GlobalInfo[] m__rglobals;
	c_GlobalInfo[] m__globals;
	c_MethodInfo[] m__rmethods;
	c_MethodInfo[] m__methods;
	c_FunctionInfo[] m__rfunctions;
	c_FunctionInfo[] m__functions;
	c_FunctionInfo[] m__ctors;
	public c_ClassInfo() {
		m__name="";
		m__attrs=0;
		m__sclass=null;
		// Every array starts empty rather than null, so p_InitR and the length-based loops also
		// work for a class with no members.
		m__ifaces=new c_ClassInfo[0];
		m__rconsts=new c_ConstInfo[0];
		m__consts=new c_ConstInfo[0];
		m__rfields=new c_FieldInfo[0];
		m__fields=new c_FieldInfo[0];
		m__rglobals=new c_GlobalInfo[0];
		m__globals=new c_GlobalInfo[0];
		m__rmethods=new c_MethodInfo[0];
		m__methods=new c_MethodInfo[0];
		m__rfunctions=new c_FunctionInfo[0];
		m__functions=new c_FunctionInfo[0];
		m__ctors=new c_FunctionInfo[0];
	}
	public final String p_Name(){
		return m__name;
	}
	public final c_ClassInfo m_ClassInfo_new(String t_name,int t_attrs,c_ClassInfo t_sclass,c_ClassInfo[] t_ifaces){
		m__name=t_name;
		m__attrs=t_attrs;
		m__sclass=t_sclass;
		m__ifaces=t_ifaces;
		return this;
	}
	public final c_ClassInfo m_ClassInfo_new2(){
		return this;
	}
	/**
	 * Not final, so a subclass can override it; here it does nothing and returns 0.
	 */
	public int p_Init(){
		return 0;
	}
	public final int p_InitR(){
		if(m__sclass!=null){
			// Example: if the superclass resolved consts are [a,b] and this class declares [c],
			// the stack becomes a,b,c, so inherited entries keep the lower indices. If the
			// superclass had not run p_InitR yet, its r arrays would still be empty and the
			// inherited entries would be lost.
			c_Stack t_cs=new c_Stack().m_Stack_new2(m__sclass.m__rconsts);
			c_ConstInfo[] t_=m__consts;
			int t_2=0;
			while(t_2<bb_std_lang.length(t_)){
				c_ConstInfo t_t=t_[t_2];
				t_2=t_2+1;
				t_cs.p_Push(t_t);
			}
			m__rconsts=t_cs.p_ToArray();
			c_Stack2 t_fs=new c_Stack2().m_Stack_new2(m__sclass.m__rfields);
			c_FieldInfo[] t_3=m__fields;
			int t_4=0;
			while(t_4<bb_std_lang.length(t_3)){
				c_FieldInfo t_t2=t_3[t_4];
				t_4=t_4+1;
				t_fs.p_Push4(t_t2);
			}
			m__rfields=t_fs.p_ToArray();
			c_Stack3 t_gs=new c_Stack3().m_Stack_new2(m__sclass.m__rglobals);
			c_GlobalInfo[] t_5=m__globals;
			int t_6=0;
			while(t_6<bb_std_lang.length(t_5)){
				c_GlobalInfo t_t3=t_5[t_6];
				t_6=t_6+1;
				t_gs.p_Push7(t_t3);
			}
			m__rglobals=t_gs.p_ToArray();
			c_Stack4 t_ms=new c_Stack4().m_Stack_new2(m__sclass.m__rmethods);
			c_MethodInfo[] t_7=m__methods;
			int t_8=0;
			while(t_8<bb_std_lang.length(t_7)){
				c_MethodInfo t_t4=t_7[t_8];
				t_8=t_8+1;
				t_ms.p_Push10(t_t4);
			}
			m__rmethods=t_ms.p_ToArray();
			c_Stack5 t_fs2=new c_Stack5().m_Stack_new2(m__sclass.m__rfunctions);
			c_FunctionInfo[] t_9=m__functions;
			int t_10=0;
			while(t_10<bb_std_lang.length(t_9)){
				c_FunctionInfo t_t5=t_9[t_10];
				t_10=t_10+1;
				t_fs2.p_Push13(t_t5);
			}
			m__rfunctions=t_fs2.p_ToArray();
		}else{
			// With no superclass the resolved arrays are the declared arrays themselves, the same
			// objects and not copies.
			m__rconsts=m__consts;
			m__rfields=m__fields;
			m__rglobals=m__globals;
			m__rmethods=m__methods;
			m__rfunctions=m__functions;
		}
		return 0;
	}
}
