/*
 * A node of an XML tree with a name, a text value, ordered attributes, child elements and a link
 * back to its parent. Attributes are matched by exact name in a linear scan.
 */
package com.zenlera.botsboombang;

class c_XMLElement {
  
  c_XMLElement m_parent=null;
  String m_name="";
  c_Stack9 m_children=new c_Stack9().m_Stack_new();
  c_Stack10 m_attributes=new c_Stack10().m_Stack_new();
  boolean m_pi=false;
  boolean m_cdata=false;
  String m_value="";

  public c_XMLElement() {
  }

  public final c_XMLElement m_XMLElement_new() {
    return this;
  }

  /**
   * Passing a parent appends this element to that parent's children right away, so calling
   * p_AddChild3 as well would do nothing.
   */
  public final c_XMLElement m_XMLElement_new2(String t_name,c_XMLElement t_parent) {
    this.m_parent=t_parent;
    this.m_name=t_name;
    if (t_parent!=null) {
      t_parent.m_children.p_Push28(this);
    }
    return this;
  }

  /**
   * Returns the old value when the name exists, or "" for a new attribute. An empty result
   * therefore cannot distinguish a new attribute from one that held "".
   */
  public final String p_SetAttribute(String t_name,String t_value) {
    if (t_name.length()==0) {
      throw new c_IllegalArgumentException().m_IllegalArgumentException_new("XMLElement.SetAttribute: name must not be empty",null);
    }
    for(int t_i=0;t_i<m_attributes.p_Length2();t_i=t_i+1) {
      c_XMLAttribute t_attr=m_attributes.p_Get2(t_i);
      if (t_attr.m_name.compareTo(t_name)==0) {
        String t_oldValue=t_attr.m_value;
        t_attr.m_value=t_value;
        return t_oldValue;
      }
    }
    m_attributes.p_Push31(new c_XMLAttribute().m_XMLAttribute_new(t_name,t_value));
    return "";
  }

  public final void p_AddChild3(c_XMLElement t_element) {
    // Adding a child that is already present does nothing. Otherwise the child is appended and its
    // parent is set to this element.
    if (!m_children.p_Contains4(t_element)) {
      m_children.p_Push28(t_element);
      t_element.m_parent=this;
    }
  }

  public final c_Stack9 p_Children() {
    return m_children;
  }

  public final String p_Name() {
    return m_name;
  }

  public final void p_Name2(String t_value) {
    if (t_value.length()==0) {
      throw new c_IllegalArgumentException().m_IllegalArgumentException_new("XMLElement.Name: name must not be empty",null);
    }
    m_name=t_value;
  }

  public final String p_GetAttribute(String t_name,String t_default) {
    // An empty name gives "" rather than t_default.
    if (t_name.length()==0) {
      return "";
    }
    for(int t_i=0;t_i<m_attributes.p_Length2();t_i=t_i+1) {
      c_XMLAttribute t_attr=m_attributes.p_Get2(t_i);
      if (t_attr.m_name.compareTo(t_name)==0) {
        return t_attr.m_value;
      }
    }
    return t_default;
  }

  public final String p_Value() {
    return m_value;
  }

  public final void p_Value2(String t_value) {
    m_value=t_value;
  }
}
