/*
 * Walks c_Node30 nodes in the same way to yield c_LevelData values. p_NextObject returns the
 * current value and moves to p_NextNode, so p_HasNext turns false after the last node.
 */
package com.zenlera.botsboombang;

class c_ValueEnumerator2 {
  
  c_Node30 m_node=null;

  public c_ValueEnumerator2() {
  }

  public final c_ValueEnumerator2 m_ValueEnumerator_new(c_Node30 t_node) {
    m_node=t_node;
    return this;
  }

  public final c_ValueEnumerator2 m_ValueEnumerator_new2() {
    return this;
  }

  public final boolean p_HasNext() {
    return m_node!=null;
  }

  public final c_LevelData p_NextObject() {
    c_Node30 t_t=m_node;
    m_node=m_node.p_NextNode();
    return t_t.m_value;
  }
}
