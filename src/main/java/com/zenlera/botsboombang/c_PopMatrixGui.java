package com.zenlera.botsboombang;

/**
 * GUI widget whose render step only pops the graphics matrix pushed earlier.
 */
class c_PopMatrixGui extends c_GuiWidget{
	public final c_PopMatrixGui m_PopMatrixGui_new(){
		super.m_GuiWidget_new();
		return this;
	}
	public c_PopMatrixGui(){
	}
	@Override
	public final int p_Render(){
		bb_graphics.g_PopMatrix();
		return 0;
	}
}
