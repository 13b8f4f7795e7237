/*
 * Loads a bitmap font from a text description and draws strings with it in up to three layers:
 * shadow, border and face. The constructor reads the file and p_LoadFontData parses it. Data
 * starting with "P1" goes to the packed parser, which cuts glyphs from shared sheet images; any
 * other data is read as per-glyph records, each with its own PNG that is loaded now or, when
 * dynamic, named for loading on first draw. Both parsers fill three arrays indexed by character
 * code and then shorten them. Drawing and measuring space every layer with the face glyph's
 * advance width plus a shared kerning point, and the space glyph (code 32) sets the line height.
 */
package com.zenlera.botsboombang;

class c_BitmapFont implements c_Font{
	/**
	 * Glyph table indexed by character code, like the face and shadow tables below; a slot stays
	 * null for any code the font data does not define for that layer.
	 */
	c_BitMapChar[] m_borderChars = new c_BitMapChar[0];
	c_BitMapChar[] m_faceChars = new c_BitMapChar[0];
	c_BitMapChar[] m_shadowChars = new c_BitMapChar[0];
	/**
	 * Sheet images for the packed format, indexed by the sheet number in each packed entry.
	 */
	c_Image[] m_packedImages = new c_Image[0];
	/**
	 * Parses "header,entry;entry;..." where each entry's comma fields are: code, kind (B, F or S),
	 * sheet index, sheet x, y, width and height, an eighth field that is not read, then drawing
	 * offset x and y, drawing size x and y, and advance width. A "P1" header puts "." between the
	 * base path and the sheet number, "P1.01" puts "_P_", and any other header puts nothing.
	 * Example: path "font.txt", header "P1.01", sheet 2 gives "font_P_2.png".
	 */
	public final int p_LoadPacked(String t_data,String t_fPath,boolean t_dynamic){
		String t_imgNameAddon="";
		// The header before the first comma selects the separator used in the packed image file names
		String t_header=bb_std_lang.slice(t_data,0,t_data.indexOf(",",0));
		String t_format=t_header;
		if(t_format.compareTo("P1")==0){
			t_imgNameAddon=".";
		}else{
			if(t_format.compareTo("P1.01")==0){
				t_imgNameAddon="_P_";
			}
		}
		t_data=bb_std_lang.slice(t_data,t_data.indexOf(",",0)+1);
		// 65536 slots cover every Java char value; the tables are shortened once the loop ends.
		m_borderChars=new c_BitMapChar[65536];
		m_faceChars=new c_BitMapChar[65536];
		m_shadowChars=new c_BitMapChar[65536];
		// Room for sheet numbers 0 to 255.
		m_packedImages=new c_Image[256];
		int t_maxChar=0;
		int t_maxFileIdx=0;
		String t_imgNamePrefix=t_fPath;
		// The ".txt" extension is matched case-insensitively and removed, so image names are built
		// from the base path.
		if(t_imgNamePrefix.toLowerCase().endsWith(".txt")){
			t_imgNamePrefix=bb_std_lang.slice(t_imgNamePrefix,0,-4);
		}
		String[] t_entries=bb_std_lang.split(t_data,";");
		String[] t_chars=t_entries;
		int t_entryIdx=0;
		while(t_entryIdx<bb_std_lang.length(t_chars)){
			String t_cData=t_chars[t_entryIdx];
			t_entryIdx=t_entryIdx+1;
			String[] t_cSet=bb_std_lang.split(t_cData,",");
			// An entry with fewer than two fields, such as the empty text after a trailing ";",
			// ends parsing.
			if(bb_std_lang.length(t_cSet)<2){
				break;
			}
			c_BitMapChar t_mapChar=null;
			int t_charIdx=Integer.parseInt(t_cSet[0].trim());
			if(t_maxChar<t_charIdx){
				t_maxChar=t_charIdx;
			}
			String t_kind=t_cSet[1];
			if(t_kind.compareTo("B")==0){
				m_borderChars[t_charIdx]=new c_BitMapChar().m_BitMapChar_new();
				t_mapChar=m_borderChars[t_charIdx];
			}else{
				if(t_kind.compareTo("F")==0){
					m_faceChars[t_charIdx]=new c_BitMapChar().m_BitMapChar_new();
					t_mapChar=m_faceChars[t_charIdx];
				}else{
					if(t_kind.compareTo("S")==0){
						m_shadowChars[t_charIdx]=new c_BitMapChar().m_BitMapChar_new();
						t_mapChar=m_shadowChars[t_charIdx];
					}
				}
			}
			t_mapChar.m_packedFontIndex=Integer.parseInt(t_cSet[2].trim());
			// Each sheet is loaded only once, by the first glyph that refers to it, and a failed
			// load is reported through bb_std_lang.error.
			if(m_packedImages[t_mapChar.m_packedFontIndex]==null){
				m_packedImages[t_mapChar.m_packedFontIndex]=bb_graphics.g_LoadImage(t_imgNamePrefix+t_imgNameAddon+String.valueOf(t_mapChar.m_packedFontIndex)+".png",1,c_Image.m_DefaultFlags);
				if(m_packedImages[t_mapChar.m_packedFontIndex]==null){
					bb_std_lang.error("Imagefont not loaded: "+t_imgNamePrefix+t_imgNameAddon+String.valueOf(t_mapChar.m_packedFontIndex)+".png");
				}
				if(t_maxFileIdx<t_mapChar.m_packedFontIndex){
					t_maxFileIdx=t_mapChar.m_packedFontIndex;
				}
			}
			t_mapChar.m_packedPosition.m_x=(float)(Integer.parseInt(t_cSet[3].trim()));
			t_mapChar.m_packedPosition.m_y=(float)(Integer.parseInt(t_cSet[4].trim()));
			t_mapChar.m_packedSize.m_x=(float)(Integer.parseInt(t_cSet[5].trim()));
			t_mapChar.m_packedSize.m_y=(float)(Integer.parseInt(t_cSet[6].trim()));
			t_mapChar.m_drawingMetrics.m_drawingOffset.m_x=Integer.parseInt(t_cSet[8].trim());
			t_mapChar.m_drawingMetrics.m_drawingOffset.m_y=Integer.parseInt(t_cSet[9].trim());
			t_mapChar.m_drawingMetrics.m_drawingSize.m_x=Integer.parseInt(t_cSet[10].trim());
			t_mapChar.m_drawingMetrics.m_drawingSize.m_y=Integer.parseInt(t_cSet[11].trim());
			t_mapChar.m_drawingMetrics.m_drawingWidth=Integer.parseInt(t_cSet[12].trim());
		}
		// Keeps codes 0 to t_maxChar, so a highest code of 126 leaves 127 slots; sheets are kept
		// from 0 to the highest sheet number loaded.
		m_borderChars=(c_BitMapChar[])bb_std_lang.sliceArray(m_borderChars,0,t_maxChar+1);
		m_faceChars=(c_BitMapChar[])bb_std_lang.sliceArray(m_faceChars,0,t_maxChar+1);
		m_shadowChars=(c_BitMapChar[])bb_std_lang.sliceArray(m_shadowChars,0,t_maxChar+1);
		m_packedImages=(c_Image[])bb_std_lang.sliceArray(m_packedImages,0,t_maxFileIdx+1);
		return 0;
	}
	/**
	 * Any data starting with "P1", including "P1.01", goes to the packed parser. Otherwise the
	 * data is one flat comma list of 11-token records. With the code token at i, the kind is at
	 * i+1, tokens i+2 to i+4 are skipped, the five metrics are at i+5 to i+9, i+10 is skipped, and
	 * the next record starts at i+11. An empty token ends parsing.
	 */
	public final int p_LoadFontData(String t_data,String t_fPath,boolean t_dynamic){
		if(t_data.startsWith("P1")){
			p_LoadPacked(t_data,t_fPath,t_dynamic);
			return 0;
		}
		String[] t_aData=bb_std_lang.split(t_data,",");
		int t_dataIdx=0;
		m_borderChars=new c_BitMapChar[65536];
		m_faceChars=new c_BitMapChar[65536];
		m_shadowChars=new c_BitMapChar[65536];
		int t_charIdx=0;
		String t_imgNamePrefix=t_fPath;
		if(t_imgNamePrefix.toLowerCase().endsWith(".txt")){
			t_imgNamePrefix=bb_std_lang.slice(t_imgNamePrefix,0,-4);
		}
		// Each record: char code, kind ({BR, {SH or {FC}, then offset, size and advance width
		while(t_dataIdx<bb_std_lang.length(t_aData)){
			String t_token=t_aData[t_dataIdx];
			if(t_token.trim().compareTo("")==0){
				t_dataIdx=t_dataIdx+1;
				break;
			}
			t_charIdx=Integer.parseInt(t_token.trim());
			t_dataIdx=t_dataIdx+1;
			String t_kind=t_aData[t_dataIdx];
			t_dataIdx=t_dataIdx+1;
			String t_kindSel=t_kind;
			if(t_kindSel.compareTo("{BR")==0){
				t_dataIdx=t_dataIdx+3;
				m_borderChars[t_charIdx]=new c_BitMapChar().m_BitMapChar_new();
				m_borderChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_x=Integer.parseInt(t_aData[t_dataIdx].trim());
				m_borderChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_y=Integer.parseInt(t_aData[t_dataIdx+1].trim());
				m_borderChars[t_charIdx].m_drawingMetrics.m_drawingSize.m_x=Integer.parseInt(t_aData[t_dataIdx+2].trim());
				m_borderChars[t_charIdx].m_drawingMetrics.m_drawingSize.m_y=Integer.parseInt(t_aData[t_dataIdx+3].trim());
				m_borderChars[t_charIdx].m_drawingMetrics.m_drawingWidth=Integer.parseInt(t_aData[t_dataIdx+4].trim());
				// Loading now sets the image handle to the negated drawing offset, so drawing at
				// the pen position places the glyph at its offset. In dynamic mode only the
				// resource name is stored, and p_DrawCharsText loads the image the first time the
				// glyph is drawn.
				if(!t_dynamic){
					m_borderChars[t_charIdx].m_image=bb_graphics.g_LoadImage(t_imgNamePrefix+"_BORDER_"+String.valueOf(t_charIdx)+".png",1,c_Image.m_DefaultFlags);
					m_borderChars[t_charIdx].m_image.p_SetHandle(-m_borderChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_x,-m_borderChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_y);
				}else{
					m_borderChars[t_charIdx].p_SetImageResourceName(t_imgNamePrefix+"_BORDER_"+String.valueOf(t_charIdx)+".png");
				}
				t_dataIdx=t_dataIdx+5;
				t_dataIdx=t_dataIdx+1;
			}else{
				if(t_kindSel.compareTo("{SH")==0){
					t_dataIdx=t_dataIdx+3;
					m_shadowChars[t_charIdx]=new c_BitMapChar().m_BitMapChar_new();
					m_shadowChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_x=Integer.parseInt(t_aData[t_dataIdx].trim());
					m_shadowChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_y=Integer.parseInt(t_aData[t_dataIdx+1].trim());
					m_shadowChars[t_charIdx].m_drawingMetrics.m_drawingSize.m_x=Integer.parseInt(t_aData[t_dataIdx+2].trim());
					m_shadowChars[t_charIdx].m_drawingMetrics.m_drawingSize.m_y=Integer.parseInt(t_aData[t_dataIdx+3].trim());
					m_shadowChars[t_charIdx].m_drawingMetrics.m_drawingWidth=Integer.parseInt(t_aData[t_dataIdx+4].trim());
					String t_shFile=t_imgNamePrefix+"_SHADOW_"+String.valueOf(t_charIdx)+".png";
					if(!t_dynamic){
						m_shadowChars[t_charIdx].m_image=bb_graphics.g_LoadImage(t_shFile,1,c_Image.m_DefaultFlags);
						m_shadowChars[t_charIdx].m_image.p_SetHandle(-m_shadowChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_x,-m_shadowChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_y);
					}else{
						m_shadowChars[t_charIdx].p_SetImageResourceName(t_shFile);
					}
					t_dataIdx=t_dataIdx+5;
					t_dataIdx=t_dataIdx+1;
				}else{
					if(t_kindSel.compareTo("{FC")==0){
						t_dataIdx=t_dataIdx+3;
						m_faceChars[t_charIdx]=new c_BitMapChar().m_BitMapChar_new();
						m_faceChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_x=Integer.parseInt(t_aData[t_dataIdx].trim());
						m_faceChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_y=Integer.parseInt(t_aData[t_dataIdx+1].trim());
						m_faceChars[t_charIdx].m_drawingMetrics.m_drawingSize.m_x=Integer.parseInt(t_aData[t_dataIdx+2].trim());
						m_faceChars[t_charIdx].m_drawingMetrics.m_drawingSize.m_y=Integer.parseInt(t_aData[t_dataIdx+3].trim());
						m_faceChars[t_charIdx].m_drawingMetrics.m_drawingWidth=Integer.parseInt(t_aData[t_dataIdx+4].trim());
						if(!t_dynamic){
							m_faceChars[t_charIdx].m_image=bb_graphics.g_LoadImage(t_imgNamePrefix+"_"+String.valueOf(t_charIdx)+".png",1,c_Image.m_DefaultFlags);
							m_faceChars[t_charIdx].m_image.p_SetHandle(-m_faceChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_x,-m_faceChars[t_charIdx].m_drawingMetrics.m_drawingOffset.m_y);
						}else{
							m_faceChars[t_charIdx].p_SetImageResourceName(t_imgNamePrefix+"_"+String.valueOf(t_charIdx)+".png");
						}
						t_dataIdx=t_dataIdx+5;
						t_dataIdx=t_dataIdx+1;
					}else{
						bb_std_lang.print("Error loading font! Char = "+String.valueOf(t_charIdx));
					}
				}
			}
		}
		// The tables keep codes 0 through the code of the last record parsed, plus one slot.
		m_borderChars=(c_BitMapChar[])bb_std_lang.sliceArray(m_borderChars,0,t_charIdx+1);
		m_faceChars=(c_BitMapChar[])bb_std_lang.sliceArray(m_faceChars,0,t_charIdx+1);
		m_shadowChars=(c_BitMapChar[])bb_std_lang.sliceArray(m_shadowChars,0,t_charIdx+1);
		return 0;
	}
	/**
	 * An empty load result only prints a warning; the empty string is still passed on to the
	 * parser.
	 */
	public final c_BitmapFont m_BitmapFont_new(String t_fPath,boolean t_dynamic){
		String t_data=bb_app.g_LoadString(t_fPath);
		if(t_data.compareTo("")==0){
			bb_std_lang.print("FONT "+t_fPath+" WAS NOT FOUND!!!");
		}
		p_LoadFontData(t_data,t_fPath,t_dynamic);
		return this;
	}
	/**
	 * Like the constructor above, but always dynamic, so no glyph image is loaded until that glyph
	 * is first drawn.
	 */
	public final c_BitmapFont m_BitmapFont_new2(String t_fPath){
		String t_data=bb_app.g_LoadString(t_fPath);
		if(t_data.compareTo("")==0){
			bb_std_lang.print("FONT "+t_fPath+" WAS NOT FOUND!!!");
		}
		p_LoadFontData(t_data,t_fPath,true);
		return this;
	}
	/**
	 * Leaves every glyph table empty.
	 */
	public final c_BitmapFont m_BitmapFont_new3(){
		return this;
	}
	boolean m__drawShadow;
	public final boolean p_DrawShadow(){
		return m__drawShadow;
	}
	public final int p_DrawShadow2(boolean t_value){
		m__drawShadow=t_value;
		return 0;
	}
	boolean m__drawBorder;
	public final boolean p_DrawBorder(){
		return m__drawBorder;
	}
	public final int p_DrawBorder2(boolean t_value){
		m__drawBorder=t_value;
		return 0;
	}
	/**
	 * Created on first read through p_Kerning. Its x is added after each glyph's advance, and its
	 * y is added to the line height.
	 */
	c_DrawingPoint m__kerning;
	public final c_DrawingPoint p_Kerning(){
		if(m__kerning==null){
			m__kerning=new c_DrawingPoint().m_DrawingPoint_new();
		}
		return m__kerning;
	}
	public final void p_Kerning2(c_DrawingPoint t_value){
		m__kerning=t_value;
	}
	/**
	 * Takes 1-based inclusive positions t_fromChar to t_charCount. Each face glyph adds its
	 * advance plus kerning x. At each newline the line's width is compared with the widest so far;
	 * the last glyph counts with its visible width and the trailing kerning is dropped. Example:
	 * advances 10 and 12, second size.x 11, kerning 1: 24, then 24-12+11=23, then 22. Widths are
	 * compared by absolute value.
	 */
	public final float p_GetTxtWidth(String t_txt,int t_fromChar,int t_charCount){
		float t_width=(float)(0);
		float t_maxWidth=(float)(0);
		int t_lastChar=0;
		for(int t_j=t_fromChar;t_j<=t_charCount;t_j=t_j+1){
			int t_cIdx=(int)t_txt.charAt(t_j-1);
			if(t_cIdx>=0 && t_cIdx<bb_std_lang.length(m_faceChars) && t_cIdx!=10 && t_cIdx!=13){
				if(m_faceChars[t_cIdx]!=null){
					t_lastChar=t_cIdx;
					t_width=t_width+m_faceChars[t_cIdx].m_drawingMetrics.m_drawingWidth+p_Kerning().m_x;
				}
			}else{
				if(t_cIdx==10){
					if(bb_math.g_Abs2(t_maxWidth)<bb_math.g_Abs2(t_width)){
						t_maxWidth=t_width-p_Kerning().m_x-m_faceChars[t_lastChar].m_drawingMetrics.m_drawingWidth+m_faceChars[t_lastChar].m_drawingMetrics.m_drawingSize.m_x;
					}
					t_width=(float)(0);
					t_lastChar=t_cIdx;
				}
			}
		}
		// The last glyph counts with its visible size instead of its advance width
		if(t_lastChar>=0 && t_lastChar<bb_std_lang.length(m_faceChars) && t_lastChar!=32){
			if(m_faceChars[t_lastChar]!=null){
				t_width=t_width-m_faceChars[t_lastChar].m_drawingMetrics.m_drawingWidth;
				t_width=t_width+m_faceChars[t_lastChar].m_drawingMetrics.m_drawingSize.m_x;
			}
		}
		if(bb_math.g_Abs2(t_maxWidth)<bb_math.g_Abs2(t_width)){
			t_maxWidth=t_width-p_Kerning().m_x;
		}
		return t_maxWidth;
	}
	/**
	 * Measures the whole string, from position 1 to its length.
	 */
	public final float p_GetTxtWidth2(String t_txt){
		return p_GetTxtWidth(t_txt,1,t_txt.length());
	}
	/**
	 * Height of the space glyph's drawing box, or 0 when the font defines no space.
	 */
	public final int p_GetFontHeight(){
		if(m_faceChars[32]==null){
			return 0;
		}
		return (int)m_faceChars[32].m_drawingMetrics.m_drawingSize.m_y;
	}
	/**
	 * Each newline adds one line height plus kerning y, and one font height is added at the end.
	 * Example: "a\nb" with height 20 and kerning y 2 gives 1*22+20=42. This reads the space glyph
	 * directly, so the font must define code 32.
	 */
	public final float p_GetTxtHeight(String t_txt){
		int t_n=0;
		for(int t_k=0;t_k<t_txt.length();t_k=t_k+1){
			if(t_txt.charAt(t_k)==10){
				t_n+=1;
			}
		}
		return (float)(t_n)*(m_faceChars[32].m_drawingMetrics.m_drawingSize.m_y+p_Kerning().m_y)+(float)p_GetFontHeight();
	}
	/**
	 * Draws 1-based positions t_fromChar to t_charCount from the given table; -1 or a count past
	 * the end means draw to the end. t_jst 2 shifts left by half the line width and 3 by the full
	 * width, and any other value leaves the shift t_k at 0.
	 */
	public final int p_DrawCharsText(String t_txt,float t_px,float t_py,c_BitMapChar[] t_charSet,int t_jst,int t_fromChar,int t_charCount){
		int t_cIdx=0;
		int t_x0=(int)t_px;
		int t_y0=(int)t_py;
		int t_k=0;
		if(t_charCount==-1 || t_charCount>t_txt.length()){
			t_charCount=t_txt.length();
		}
		if(t_jst!=1){
			// The newline's 0-based index equals the 1-based position of the character before it,
			// so measuring to t_nlPos covers exactly this line.
			int t_nlPos=t_txt.indexOf("\n",t_fromChar);
			if(t_nlPos<0){
				t_nlPos=t_txt.length();
			}
			int t_jstSel=t_jst;
			if(t_jstSel==2){
				t_k=(int)(p_GetTxtWidth(t_txt,t_fromChar,t_nlPos)/(float)2);
			}else{
				if(t_jstSel==3){
					t_k=(int)p_GetTxtWidth(t_txt,t_fromChar,t_nlPos);
				}
			}
		}
		for(int t_i=t_fromChar;t_i<=t_charCount;t_i=t_i+1){
			t_cIdx=(int)t_txt.charAt(t_i-1);
			// Codes at or past the table's length are skipped and do not move the pen.
			if(t_cIdx>=0 && t_cIdx<bb_std_lang.length(t_charSet)){
				if(t_cIdx==10){
					// Continue drawing the next line from the original x position
					t_y0=(int)((float)t_y0+((int)m_faceChars[32].m_drawingMetrics.m_drawingSize.m_y+p_Kerning().m_y));
					t_x0=(int)t_px;
					// The recursive call draws the rest and works out the justification again for
					// the new line; the break stops this call from drawing past the newline.
					p_DrawCharsText(t_txt,t_x0,t_y0,t_charSet,t_jst,t_i+1,t_charCount);
					break;
				}else{
					if(t_charSet[t_cIdx]!=null){
						// A dynamic glyph's image is loaded here, the first time it is drawn.
						if(!t_charSet[t_cIdx].p_CharImageLoaded()){
							t_charSet[t_cIdx].p_LoadCharImage();
						}
						// A glyph with its own image is drawn at the pen, and its handle applies
						// the offset. Otherwise its rectangle on the packed sheet is drawn at the
						// pen plus the offset, one pixel shorter than the packed height.
						if(t_charSet[t_cIdx].m_image!=null){
							bb_graphics.g_DrawImage(t_charSet[t_cIdx].m_image,(float)(t_x0-t_k),(float)t_y0,0);
						}else{
							if(t_charSet[t_cIdx].m_packedFontIndex>0){
								bb_graphics.g_DrawImageRect(m_packedImages[t_charSet[t_cIdx].m_packedFontIndex],-t_k+t_x0+t_charSet[t_cIdx].m_drawingMetrics.m_drawingOffset.m_x,t_y0+t_charSet[t_cIdx].m_drawingMetrics.m_drawingOffset.m_y,(int)t_charSet[t_cIdx].m_packedPosition.m_x,(int)t_charSet[t_cIdx].m_packedPosition.m_y,(int)t_charSet[t_cIdx].m_packedSize.m_x,(int)(t_charSet[t_cIdx].m_packedSize.m_y-(float)1),0);
							}
						}
						// The pen always advances by the face glyph's width, so the border and
						// shadow layers stay lined up with the face.
						t_x0=(int)((float)t_x0+(m_faceChars[t_cIdx].m_drawingMetrics.m_drawingWidth+p_Kerning().m_x));
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Mode 1 draws the border layer, mode 0 the face layer, and any other value the shadow layer.
	 */
	public final int p_DrawCharsText2(String t_txt,float t_px,float t_py,int t_mode,int t_jst){
		if(t_mode==1){
			p_DrawCharsText(t_txt,t_px,t_py,m_borderChars,t_jst,1,-1);
		}else{
			if(t_mode==0){
				p_DrawCharsText(t_txt,t_px,t_py,m_faceChars,t_jst,1,-1);
			}else{
				p_DrawCharsText(t_txt,t_px,t_py,m_shadowChars,t_jst,1,-1);
			}
		}
		return 0;
	}
	/**
	 * The shadow is drawn first and the face last, so the face ends up on top.
	 */
	public final int p_DrawText(String t_txt,float t_px,float t_py,int t_jst){
		if(p_DrawShadow()){
			p_DrawCharsText2(t_txt,t_px,t_py,2,t_jst);
		}
		if(p_DrawBorder()){
			p_DrawCharsText2(t_txt,t_px,t_py,1,t_jst);
		}
		p_DrawCharsText2(t_txt,t_px,t_py,0,t_jst);
		return 0;
	}
	/**
	 * Draws with t_jst 1, which applies no shift.
	 */
	public final int p_DrawText2(String t_txt,float t_px,float t_py){
		p_DrawText(t_txt,t_px,t_py,1);
		return 0;
	}
}
