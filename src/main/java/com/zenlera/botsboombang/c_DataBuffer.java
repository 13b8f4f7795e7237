/*
 * A byte buffer built on BBDataBuffer. It adds bulk reads and writes against int arrays, copying
 * between buffers, and encoding or decoding strings as "utf8" or "ascii". Counts are cut down so
 * reads and writes stop at the end of the buffer or array. Allocation failure and unknown
 * encodings are reported through bb_std_lang.error, and m_Load returns null when loading fails.
 */
package com.zenlera.botsboombang;

class c_DataBuffer extends BBDataBuffer{
	public final c_DataBuffer m_DataBuffer_new(int t_length,boolean t_direct){
		if(!_New(t_length,t_direct)){
			bb_std_lang.error("Allocate DataBuffer failed");
		}
		return this;
	}
	public final c_DataBuffer m_DataBuffer_new2(){
		return this;
	}
	public final void p_PokeBytes(int t_addr,int[] t_data,int t_offs,int t_count){
		// Example: with a buffer length of 10, address 8 and count 5, only 2 bytes are written.
		if(t_addr+t_count>Length()){
			t_count=Length()-t_addr;
		}
		if(t_offs+t_count>bb_std_lang.length(t_data)){
			t_count=bb_std_lang.length(t_data)-t_offs;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeByte(t_addr+t_i,t_data[t_offs+t_i]);
		}
	}
	public final int p_PokeString(int t_addr,String t_text,String t_encoding){
		int t_count=0;
		if(t_encoding.compareTo("utf8")==0){
			int t_p[]=bb_std_lang.toChars(t_text);
			int t_j=0;
			int t_e=bb_std_lang.length(t_p);
			// Each 16-bit char needs at most 3 bytes, so this array is large enough for the worst
			// case.
			int t_q[]=new int[t_e*3];
			int t_j2=0;
			while(t_j2<t_e){
				// Chars are taken as 16-bit units, so a surrogate pair becomes two 3-byte
				// sequences.
				int t_c=t_p[t_j2]&0xffff;
				t_j2=t_j2+1;
				if(t_c<128){
					t_q[t_j]=t_c;
					t_j=t_j+1;
				}else{
					if(t_c<2048){
						// Example: 'é' (233) becomes 192|3=0xC3 followed by 128|41=0xA9.
						t_q[t_j]=192|(t_c>>6);
						t_q[t_j+1]=128|(t_c&63);
						t_j=t_j+2;
					}else{
						t_q[t_j]=224|(t_c>>12);
						t_q[t_j+1]=128|((t_c>>6)&63);
						t_q[t_j+2]=128|(t_c&63);
						t_j=t_j+3;
					}
				}
			}
			p_PokeBytes(t_addr,t_q,0,t_j);
			// Returns the number of encoded bytes, not the possibly smaller count that p_PokeBytes
			// wrote after clamping.
			t_count=t_j;
		}else{
			if(t_encoding.compareTo("ascii")==0){
				p_PokeBytes(t_addr,bb_std_lang.toChars(t_text),0,t_text.length());
				t_count=t_text.length();
			}else{
				bb_std_lang.error("Invalid string encoding:"+t_encoding);
			}
		}
		return t_count;
	}
	public final void p_CopyBytes(int t_src_addr,c_DataBuffer t_dst,int t_dst_addr,int t_count){
		if(t_src_addr+t_count>Length()){
			t_count=Length()-t_src_addr;
		}
		if(t_dst_addr+t_count>t_dst.Length()){
			t_count=t_dst.Length()-t_dst_addr;
		}
		// Copy direction is chosen so that overlapping ranges in the same buffer work. When
		// copying 4 bytes from 0 to 2, going backward reads bytes 2 and 3 before they are
		// overwritten.
		if(t_dst_addr<=t_src_addr){
			for(int t_i=0;t_i<t_count;t_i=t_i+1){
				t_dst.PokeByte(t_dst_addr+t_i,PeekByte(t_src_addr+t_i));
			}
		}else{
			for(int t_i2=t_count-1;t_i2>=0;t_i2=t_i2+-1){
				t_dst.PokeByte(t_dst_addr+t_i2,PeekByte(t_src_addr+t_i2));
			}
		}
	}
	public final void p_PeekBytes(int t_addr,int[] t_data,int t_offs,int t_count){
		if(t_addr+t_count>Length()){
			t_count=Length()-t_addr;
		}
		if(t_offs+t_count>bb_std_lang.length(t_data)){
			t_count=bb_std_lang.length(t_data)-t_offs;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_data[t_offs+t_i]=PeekByte(t_addr+t_i);
		}
	}
	public final int[] p_PeekBytes2(int t_addr,int t_count){
		if(t_addr+t_count>Length()){
			t_count=Length()-t_addr;
		}
		// The array is sized from the count after clamping to the buffer's end.
		int t_p[]=new int[t_count];
		p_PeekBytes(t_addr,t_p,0,t_count);
		return t_p;
	}
	public final String p_PeekString(int t_addr,int t_count,String t_encoding){
		String t_text="";
		if(t_encoding.compareTo("utf8")==0){
			int t_p[]=p_PeekBytes2(t_addr,t_count);
			int t_i=0;
			int t_e=bb_std_lang.length(t_p);
			int t_q[]=new int[t_e];
			int t_j=0;
			while(t_i<t_e){
				// Each byte is masked to 0–255 before its high bits are tested.
				int t_c=t_p[t_i] & 255;
				t_i=t_i+1;
				if((t_c&128)!=0){
					if((t_c&224)==192){
						if(t_i>=t_e || (t_p[t_i] & 192)!=128){
							// A truncated sequence, a bad continuation byte or a lead byte for 4
							// or more bytes ends decoding and sets the index to -1.
							t_i=-1;break;
						}
						// Example: 0xC3 0xA9 gives (3<<6)|41=233.
						t_c=((t_c&31)<<6) | (t_p[t_i] & 63);
						t_i=t_i+1;
					}else{
						if((t_c&240)==224){
							if(t_i+1>=t_e || (t_p[t_i] & 192)!=128 || (t_p[t_i+1] & 192)!=128){
								t_i=-1;break;
							}
							t_c=((t_c&15)<<12) | ((t_p[t_i] & 63)<<6) | (t_p[t_i+1] & 63);
							t_i=t_i+2;
						}else{
							t_i=-1;break;
						}
					}
				}
				t_q[t_j]=t_c;
				t_j=t_j+1;
			}
			if(t_i<0){
				// Fallback: each raw byte becomes one char, with no decoding.
				t_text=bb_std_lang.fromChars(t_p);
			}else{
				if(t_j<t_e){
					// Multi-byte sequences shrink the output, so it is cut down to the chars
					// actually decoded.
					t_q=(int[])bb_std_lang.sliceArray(t_q,0,t_j);
				}
				t_text=bb_std_lang.fromChars(t_q);
			}
		}else{
			if(t_encoding.compareTo("ascii")==0){
				int t_p2[]=p_PeekBytes2(t_addr,t_count);
				for(int t_i2=0;t_i2<bb_std_lang.length(t_p2);t_i2=t_i2+1){
					t_p2[t_i2]=t_p2[t_i2] & 255;
				}
				t_text=bb_std_lang.fromChars(t_p2);
			}else{
				bb_std_lang.error("Invalid string encoding:"+t_encoding);
			}
		}
		return t_text;
	}
	public final String p_PeekString2(int t_addr,String t_encoding){
		// Reads from the address to the end of the buffer.
		return p_PeekString(t_addr,Length()-t_addr,t_encoding);
	}
	public static c_DataBuffer m_Load(String t_path){
		c_DataBuffer t_buf=new c_DataBuffer().m_DataBuffer_new2();
		if(!t_buf._Load(t_path)){
			t_buf=null;
		}
		return t_buf;
	}
}
