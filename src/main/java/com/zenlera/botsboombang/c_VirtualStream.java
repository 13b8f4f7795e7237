/*
 * Loads a whole file as one string and hands it out line by line, advancing m_pos until p_Eof.
 */
package com.zenlera.botsboombang;

class c_VirtualStream {
  
  boolean m_littleEndian=false;
  int m_pos=0;
  String m_stream="";

  public c_VirtualStream() {
  }

  public final c_VirtualStream m_VirtualStream_new() {
    m_littleEndian=true;
    return this;
  }

  public final void p_Open(String t_file) {
    m_pos=0;
    m_stream=bb_app.g_LoadString(t_file);
  }

  public final c_VirtualStream m_VirtualStream_new2(String t_file) {
    m_littleEndian=true;
    p_Open(t_file);
    return this;
  }

  public final boolean p_Eof() {
    return m_pos>=m_stream.length();
  }

  public final String p_ReadLine() {
    String t_s="";
    // Each returned line keeps its '\r' or '\n'. A "\r\n" pair therefore yields the line and then
    // a line holding only '\n'. A final line without a terminator is returned as it is.
    for(int t_i=m_pos;t_i<=m_stream.length()-1;t_i=t_i+1) {
      if (m_stream.charAt(t_i)=='\r' || m_stream.charAt(t_i)=='\n') {
        t_s=bb_std_lang.slice(m_stream,m_pos,t_i+1);
        m_pos=t_i+1;
        return t_s;
      }
      if (t_i==m_stream.length()-1) {
        t_s=bb_std_lang.slice(m_stream,m_pos,t_i+1);
        m_pos=t_i+1;
        return t_s;
      }
    }
    m_pos+=1;
    return t_s;
  }

  public final void p_Close() {
    m_stream="";
    m_pos=0;
  }
}
