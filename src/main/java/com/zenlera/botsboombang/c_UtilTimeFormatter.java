/*
 * Converts a millisecond duration to whole seconds and renders its minutes and seconds parts as
 * two-digit strings.
 */
package com.zenlera.botsboombang;

class c_UtilTimeFormatter {
  
  int m_time=0;

  public c_UtilTimeFormatter() {
  }

  static public c_UtilTimeFormatter m_Create(int time) {
  
    // Integer division drops the leftover milliseconds, so 61999 becomes 61 seconds, which formats
    // as minutes "01" and seconds "01".
    time=time/1000;
    c_UtilTimeFormatter result = new c_UtilTimeFormatter();
    result.m_UtilTimeFormatter_new();
    result.m_time=time;
    return result;
  }

  public final c_UtilTimeFormatter m_UtilTimeFormatter_new() {
    return this;
  }
  
  public final String p_Format(int number) {
  
    if (number < 10) {
  
        return "0" + String.valueOf(number);
    
    } else {

        return String.valueOf(number);
    }
  }
  
  public final String p_GetSeconds() {
      return p_Format(m_time % 60);

  }
  
  public final String p_GetMinutes() {
      return p_Format((int)(m_time / 60.0f % 60.0f));

  }
}
