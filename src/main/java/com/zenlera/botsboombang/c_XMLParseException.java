/*
 * Exception type that passes its message and cause up to c_DiddyException.
 */
package com.zenlera.botsboombang;

class c_XMLParseException extends c_DiddyException {
  
  public c_XMLParseException() {
  }

  public final c_XMLParseException m_XMLParseException_new(String t_message,ThrowableObject t_cause) {
    super.m_DiddyException_new(t_message,t_cause);
    return this;
  }
}
