/*
 * Wraps an XML tree by its root element. Building it from an empty root name leaves m_root null,
 * so p_Root may return null.
 */
package com.zenlera.botsboombang;

class c_XMLDocument {
  
  c_XMLElement m_root=null;
  c_Stack9 m_pi=new c_Stack9().m_Stack_new();

  public c_XMLDocument() {
  }

  public final c_XMLDocument m_XMLDocument_new(String t_rootName) {
    if (t_rootName.compareTo("")!=0) {
      m_root=new c_XMLElement().m_XMLElement_new2(t_rootName,null);
    }
    return this;
  }

  public final c_XMLDocument m_XMLDocument_new2(c_XMLElement t_root) {
    m_root=t_root;
    return this;
  }

  public final c_XMLElement p_Root() {
    return m_root;
  }
}
