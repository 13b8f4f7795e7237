package com.zenlera.botsboombang;

/**
 * Measures and draws text in a bitmap font, wrapping at whole words when a line is wider than
 * outterSize.
 */
class c_UtilFont {
  /**
   * Uses the same wrapping rule as m_Draw, so this height matches what m_Draw covers. Each line
   * and each wrap adds one font height. The int += float step drops the fraction every time:
   * height 15 at 1.5 adds 22, then 44, not 45.
   */
  static public int m_GetHeight(c_BitmapFont font, String str, int outterSize, float heightMultipler) {
    int txtHeight = 0;
		int x = 0;
		int pos = 0;

		String[] arr = bb_std_lang.split(str,"\n");
		for(int i = 0;i<bb_std_lang.length(arr);i = i + 1) {
			String[] arr2 = bb_std_lang.split(arr[i],"\r");
			for(int ii = 0;ii<bb_std_lang.length(arr2);ii = ii + 1) {

				pos=x;
				
				if (font.p_GetTxtWidth2(arr2[ii]) > outterSize) {
					// txt is longer then max width, wrap words
					String[] arr3 = bb_std_lang.split(arr2[ii]," ");
					for(int iii = 0;iii<bb_std_lang.length(arr3);iii = iii + 1) {
			
						// A word is measured without its trailing space but advances pos with it.
						// It moves to a new line when it would pass the right edge at x +
						// outterSize.
						if(font.p_GetTxtWidth2(arr3[iii])+pos>x+outterSize) {
							pos=x;
							txtHeight+=font.p_GetFontHeight()*heightMultipler;
						}
						
						pos+=font.p_GetTxtWidth2(arr3[iii]+" ");
					}	
				}
				
				txtHeight+=font.p_GetFontHeight()*heightMultipler;
			}
		}	
	

    return txtHeight;
  }
  
  /**
   * x and y place the first line. The caller's color and alpha are
   * read first so they can be restored after each shadow.
   */
  static public int m_Draw(c_BitmapFont font, String str, int x, int y, int outterSize, float heightMultipler, boolean withShade) {
    float[] col = bb_graphics.g_GetColor();
    
    float a;
    
    a=bb_graphics.g_GetAlpha();

		int pos = 0;

		String[] arr = bb_std_lang.split(str,"\n");
		for(int i = 0;i<bb_std_lang.length(arr);i = i + 1) {
			String[] arr2 = bb_std_lang.split(arr[i],"\r");
			for(int ii = 0;ii<bb_std_lang.length(arr2);ii = ii + 1) {

				pos=x;
				
				if (font.p_GetTxtWidth2(arr2[ii]) > outterSize) {
					// txt is longer then max width, wrap words
					String[] arr3 = bb_std_lang.split(arr2[ii]," ");
					for(int iii = 0;iii<bb_std_lang.length(arr3);iii = iii + 1) {
			
						if(font.p_GetTxtWidth2(arr3[iii])+pos>x+outterSize) {
							pos=x;
							y+=font.p_GetFontHeight()*heightMultipler;
						}
						
						// Draw shadow
						if (withShade) {
							bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
							// The shadow is black at 30% of the caller's alpha, drawn 6 pixels
							// right and down, before the text so the text covers it.
							bb_graphics.g_SetAlpha(0.3f*a);
							font.p_DrawText2(arr3[iii]+" ",pos+6,y+6);
							bb_graphics.g_SetColor(col[0],col[1],col[2]);
							bb_graphics.g_SetAlpha(a);
						}
						font.p_DrawText2(arr3[iii]+" ",pos,y);
						pos+=font.p_GetTxtWidth2(arr3[iii]+" ");
					}	
				} else {	

					// Draw shadow
					if (withShade) {
						bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
						bb_graphics.g_SetAlpha(0.3f*a);
						font.p_DrawText2(arr2[ii]+" ",x+6,y+6);
						bb_graphics.g_SetColor(col[0],col[1],col[2]);
						bb_graphics.g_SetAlpha(a);
					}
					// draw rest
					font.p_DrawText2(arr2[ii],x,y);
				}
				
				y+=font.p_GetFontHeight()*heightMultipler;
			}
		}	

	
    // Always returns 0, not the final height.
    return 0;
  }
}
