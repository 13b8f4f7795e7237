/*
 * Describes the reflected function monkey.boxes.UnboxInt: it returns the int class and takes one
 * parameter, class table entry 0.
 */
package com.zenlera.botsboombang;

class UnboxIntFunction extends c_FunctionInfo{
    public final UnboxIntFunction m_UnboxIntFunction_new(){
        super.m_FunctionInfo_new("monkey.boxes.UnboxInt",0,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
        return this;
    }
}
