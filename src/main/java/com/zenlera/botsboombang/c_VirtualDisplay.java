/*
 * Maps a fixed virtual resolution onto the device screen. A p_AutoFit method sets the zoom and
 * offset first. p_OnPreRender clears with m_clearColor when it is set, pushes the transform and
 * clips to the virtual area unless m_overscan is set. p_OnPostRender restores the full-screen
 * scissor and pops the matrix, so the two hooks must run in pairs. p_TranslateX and p_TranslateY
 * turn device coordinates back into virtual ones.
 */
package com.zenlera.botsboombang;

class c_VirtualDisplay implements c_IOnPreRender,c_IOnPostRender,c_Component {
  
  float m_virtualWidth=0.0f;
  float m_virtualHeight=0.0f;
  float m_zoomX=0.0f;
  float m_zoomY=0.0f;
  float m_rotation=0.0f;
  boolean m_overscan=false;
  float m_offsetX=0.0f;
  float m_offsetY=0.0f;
  c_Color m_clearColor=null;

  public c_VirtualDisplay() {
  }

  public final c_VirtualDisplay m_VirtualDisplay_new(int t_iVirtualWidth,int t_iVirtualHeight) {
    m_zoomX=1.0f;
    m_zoomY=1.0f;
    m_rotation=0.0f;
    m_virtualWidth=(float)t_iVirtualWidth;
    m_virtualHeight=(float)t_iVirtualHeight;
    m_overscan=false;
    return this;
  }

  public final void p_AutoFitAndKeepRatio(boolean t_keepOverlap) {
    float t_deviceRatio=(float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth();
    float t_virtualRatio=m_virtualHeight/m_virtualWidth;
    // A device that is relatively taller uses width for the zoom and splits the spare height
    // evenly above and below. t_keepOverlap forces the height-based branch instead. For example,
    // virtual 640x960 on a 640x1136 device gives zoom 1 and offsetY 88.
    if (t_deviceRatio>t_virtualRatio && !t_keepOverlap) {
      m_zoomX=(float)bb_app.g_DeviceWidth()/m_virtualWidth;
      m_zoomY=m_zoomX;
      m_offsetX=0.0f;
      m_offsetY=((float)(bb_app.g_DeviceHeight())-m_virtualHeight*m_zoomX)/2.0f;
    } else {
      m_zoomX=(float)bb_app.g_DeviceHeight()/m_virtualHeight;
      m_zoomY=m_zoomX;
      m_offsetX=((float)(bb_app.g_DeviceWidth())-m_virtualWidth*m_zoomX)/2.0f;
      m_offsetY=0.0f;
    }
  }

  public final void p_AutoFit() {
    m_zoomX=(float)bb_app.g_DeviceWidth()/m_virtualWidth;
    m_zoomY=(float)bb_app.g_DeviceHeight()/m_virtualHeight;
    m_offsetX=0.0f;
    m_offsetY=0.0f;
  }

  /**
   * Offset and scale map virtual space to device space, and the rotation turns about the virtual
   * centre.
   */
  public final void p_PushMatrix() {
    bb_graphics.g_PushMatrix();
    bb_graphics.g_Translate(m_offsetX,m_offsetY);
    bb_graphics.g_Scale(m_zoomX,m_zoomY);
    bb_graphics.g_Translate(m_virtualWidth/2.0f,m_virtualHeight/2.0f);
    bb_graphics.g_Rotate(m_rotation);
    bb_graphics.g_Translate(-m_virtualWidth/2.0f,-m_virtualHeight/2.0f);
  }

  public final void p_ResetDefaultScissor() {
    if (!m_overscan) {
      bb_graphics.g_SetScissor(m_offsetX,m_offsetY,m_virtualWidth*m_zoomX,m_virtualHeight*m_zoomY);
    }
  }

  public final void p_OnPreRender() {
    if (m_clearColor!=null) {
      m_clearColor.p_Clear();
    }
    p_PushMatrix();
    p_ResetDefaultScissor();
  }

  public final void p_PopMatrix() {
    bb_graphics.g_PopMatrix();
  }

  public final void p_OnPostRender() {
    if (!m_overscan) {
      bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
    }
    p_PopMatrix();
  }

  public final float p_TranslateX(float t_iX) {
    return (t_iX-m_offsetX)/m_zoomX;
  }

  public final float p_TranslateY(float t_iY) {
    return (t_iY-m_offsetY)/m_zoomY;
  }
}
