package com.zenlera.botsboombang;

class bb_reflection{
	// No caller looks classes up by name or through a class getter, so these stay null.
	static Object g__classesMap;
	static Object g__getClass;
	static c_ClassInfo[] g__classes;
	static c_ClassInfo g__boolClass;
	static c_ClassInfo g__intClass;
	static c_ClassInfo g__floatClass;
	static c_ClassInfo g__stringClass;
	static c_ClassInfo g__unknownClass;
	static c_FunctionInfo[] g__functions;
	static int g__init;
	/**
	 * The array is filled before the class infos are built, since their constructors read slot 0;
	 * p_Init runs in slot order, so each superclass is resolved before its subclasses.
	 */
	public static int g___init(){
		// Slots are Object, BoolObject and IntObject in that order; the int method infos read slot
		// 2.
		g__classes=new c_ClassInfo[3];
		g__classes[0]=(new ObjectClassInfo()).m_ObjectClassInfo_new();
		g__classes[1]=(new BoolObjectClassInfo()).m_BoolObjectClassInfo_new();
		g__classes[2]=(new IntObjectClassInfo()).m_IntObjectClassInfo_new();
		g__classes[0].p_Init();
		g__classes[1].p_Init();
		g__classes[2].p_Init();
		g__functions=new c_FunctionInfo[7];
		g__functions[0]=(new PrintFunctionInfo()).m_PrintFunctionInfo_new();
		g__functions[1]=(new ErrorFunctionInfo()).m_ErrorFunctionInfo_new();
		g__functions[2]=(new DebugLogFunctionInfo()).m_DebugLogFunctionInfo_new();
		g__functions[3]=(new DebugStopFunctionInfo()).m_DebugStopFunctionInfo_new();
		g__functions[4]=(new UnboxIntFunction()).m_UnboxIntFunction_new();
		g__functions[5]=(new FloatUnboxFunctionInfo()).m_FloatUnboxFunctionInfo_new();
		g__functions[6]=(new StringUnboxFunctionInfo()).m_StringUnboxFunctionInfo_new();
		return 0;
	}
	/**
	 * The class info whose last name part is the object's class name without "c_"
	 * (c_IntObject is "monkey.boxes.IntObject"); any other object gets the unknown class.
	 */
	public static c_ClassInfo g_GetClass2(Object t_obj){
		// getSimpleName drops the package. The leading dot makes IntObject match only a whole last
		// part, not one ending in ...IntObject.
		String t_name="."+t_obj.getClass().getSimpleName().replaceFirst("^c_","");
		for(c_ClassInfo t_class : g__classes){
			if(t_class.p_Name().endsWith(t_name)){
				return t_class;
			}
		}
		return g__unknownClass;
	}
}
