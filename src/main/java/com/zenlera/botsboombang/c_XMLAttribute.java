/*
 * One name and value pair, kept in order by c_XMLElement, which overwrites the value when a name
 * repeats.
 */
package com.zenlera.botsboombang;

class c_XMLAttribute {
  
  String m_name="";
  String m_value="";

  public c_XMLAttribute() {
  }

  public final c_XMLAttribute m_XMLAttribute_new(String t_name,String t_value) {
    this.m_name=t_name;
    this.m_value=t_value;
    return this;
  }

  public final c_XMLAttribute m_XMLAttribute_new2() {
    return this;
  }
}
