/*
 * Tracks progress toward 28 achievements, ids 0 to 27, stored on c_UserProfile.m_currentUser, and
 * reacts when one is reached. Each report method forwards a game event to p_CheckAchievement with
 * fixed id and threshold pairs. That method bumps the per-achievement counter, marks it reached
 * once, reports it to c_AfterglowGameCenter and shows an image message whose sheet and frame come
 * from p_GetImage. m_GetInstance lazily builds the single instance that owns the loaded images,
 * and m_Serialize and m_Deserialize save and restore the current user's counters and flags.
 */
package com.zenlera.botsboombang;

class c_AchievementMgr{
	/**
	 * Shared instance set by m_GetInstance; the constructor checks it to reject a second instance.
	 */
	static c_AchievementMgr m_instance;
	/**
	 * Slots 0 to 2 hold the frame sheets and slot 3 the single image used for id 27; index 0 of a
	 * p_GetImage result selects among them.
	 */
	c_Image[] m_images=new c_Image[4];
	c_Image m_slotHighlight=null;
	c_Image m_font=null;
	/**
	 * Loads every image from g_RESPATH paths and must run only once, so callers go through
	 * m_GetInstance rather than creating their own.
	 */
	public final c_AchievementMgr m_AchievementMgr_new(){
		if(m_instance!=null){
			bb_std_lang.error("Cannot create multiple instances of Singleton Class");
		}
		// The 9 in these loads matches frames 0 to 8, which p_GetImage returns for the first three
		// sheets.
		m_images[0]=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/achievements/achievements_1.png",278,282,9,1);
		m_images[1]=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/achievements/achievements_2.png",278,282,9,1);
		m_images[2]=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/achievements/achievements_3.png",278,282,9,1);
		m_images[3]=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/achievements/achievement_pokal.png",1,1);
		m_slotHighlight=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/achievements/bg.png",1,1);
		m_font=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/achievements/font.png",1,1);
		return this;
	}
	/**
	 * Creates the instance on first call, which also loads all images, and returns the same object
	 * on every later call.
	 */
	public static c_AchievementMgr m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_AchievementMgr().m_AchievementMgr_new();
		}
		return m_instance;
	}
	// Maps an achievement id to {image sheet index, frame within that sheet}
	public final int[] p_GetImage(int t_achievementId){
		// Ids fill the sheets nine at a time, so for 0 to 27 the result equals {id/9, id%9}; for
		// example id 20 gives {2,2} and id 27 gives {3,0}, the single-image slot.
		int t_id=t_achievementId;
		if(t_id==0){
			return new int[]{0,0};
		}else{
			if(t_id==1){
				return new int[]{0,1};
			}else{
				if(t_id==2){
					return new int[]{0,2};
				}else{
					if(t_id==3){
						return new int[]{0,3};
					}else{
						if(t_id==4){
							return new int[]{0,4};
						}else{
							if(t_id==5){
								return new int[]{0,5};
							}else{
								if(t_id==6){
									return new int[]{0,6};
								}else{
									if(t_id==7){
										return new int[]{0,7};
									}else{
										if(t_id==8){
											return new int[]{0,8};
										}else{
											if(t_id==9){
												return new int[]{1,0};
											}else{
												if(t_id==10){
													return new int[]{1,1};
												}else{
													if(t_id==11){
														return new int[]{1,2};
													}else{
														if(t_id==12){
															return new int[]{1,3};
														}else{
															if(t_id==13){
																return new int[]{1,4};
															}else{
																if(t_id==14){
																	return new int[]{1,5};
																}else{
																	if(t_id==15){
																		return new int[]{1,6};
																	}else{
																		if(t_id==16){
																			return new int[]{1,7};
																		}else{
																			if(t_id==17){
																				return new int[]{1,8};
																			}else{
																				if(t_id==18){
																					return new int[]{2,0};
																				}else{
																					if(t_id==19){
																						return new int[]{2,1};
																					}else{
																						if(t_id==20){
																							return new int[]{2,2};
																						}else{
																							if(t_id==21){
																								return new int[]{2,3};
																							}else{
																								if(t_id==22){
																									return new int[]{2,4};
																								}else{
																									if(t_id==23){
																										return new int[]{2,5};
																									}else{
																										if(t_id==24){
																											return new int[]{2,6};
																										}else{
																											if(t_id==25){
																												return new int[]{2,7};
																											}else{
																												if(t_id==26){
																													return new int[]{2,8};
																												}else{
																													if(t_id==27){
																														return new int[]{3,0};
																													}else{
																														// Any id outside 0 to 27, negatives included, gets
																														// the shared empty array, so callers must check its
																														// length before reading the two entries.
																														return bb_std_lang.emptyIntArray;
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Reads 28 records in the order m_Serialize writes them, an int counter then a flag byte.
	 * c_UserProfile.m_currentUser must already be set with its achievement entries in place, since
	 * their fields are overwritten rather than created.
	 */
	public static int m_Deserialize(c_Stream t_s){
		for(int t_I=0;t_I<=27;t_I=t_I+1){
			c_UserProfile.m_currentUser.m_achievements[t_I].m_data=t_s.p_ReadInt();
			// Any nonzero byte reads as reached, matching the 1 or 0 written on save.
			c_UserProfile.m_currentUser.m_achievements[t_I].m_reached=t_s.p_ReadByte()!=0;
		}
		return 0;
	}
	/**
	 * Writes the counter then the flag for each id 0 to 27; changing this order or count breaks
	 * m_Deserialize on existing saves.
	 */
	public static int m_Serialize(c_Stream t_s){
		for(int t_I=0;t_I<=27;t_I=t_I+1){
			t_s.p_WriteInt(c_UserProfile.m_currentUser.m_achievements[t_I].m_data);
			t_s.p_WriteByte((c_UserProfile.m_currentUser.m_achievements[t_I].m_reached?1:0));
		}
		return 0;
	}
	/**
	 * Counts one occurrence and unlocks the achievement the first time its counter reaches
	 * t_reachedCount; returns true only on that unlocking call.
	 */
	public final boolean p_CheckAchievement(int t_achievementId,int t_reachedCount){
		boolean t_=false;
		c_Achievement t_am=c_UserProfile.m_currentUser.m_achievements[t_achievementId];
		// The counter grows on every call, even after the achievement is reached, so the saved
		// value keeps the full total.
		t_am.m_data+=1;
		// Example with threshold 10: calls 1 to 9 only count, call 10 sets m_reached and returns
		// true, and from call 11 on the !m_reached test fails.
		if(t_am.m_data>=t_reachedCount && !t_am.m_reached){
			t_am.m_reached=true;
			c_UserProfile.m_currentUser.m_lastAchievement=t_achievementId;
			// The id is sent as its decimal string, so 12 becomes "12".
			c_AfterglowGameCenter.m_GetInstance().p_ReportAchievement(String.valueOf(t_achievementId));
			// The image pair picks the sheet from m_images and the frame within it for the
			// on-screen message.
			int[] t_imgData=c_AchievementMgr.m_GetInstance().p_GetImage(t_achievementId);
			c_MessageSystem.m_CreateImageMessage(c_AchievementMgr.m_GetInstance().m_images[t_imgData[0]],t_imgData[1],2.5f,60,m_font,c_AfterglowSoundManager.m_HIT);
			t_=true;
		}
		return t_;
	}
	/**
	 * Each star adds to three separate counters, ids 21, 22 and 23, which unlock at 50, 250 and
	 * 500 stars.
	 */
	public final int p_ReportStar(){
		p_CheckAchievement(21,50);
		p_CheckAchievement(22,250);
		p_CheckAchievement(23,500);
		return 0;
	}
	/**
	 * Ids 24, 25 and 26 cover matches of 2, 3, and 4 or more tiles, so counts below 2 touch none
	 * of them; every call, whatever the count, still adds to the 50, 250 and 500 match tiers.
	 */
	public final int p_ReportMatch(int t_tileCount){
		if(t_tileCount==2){
			p_CheckAchievement(24,1);
		}
		if(t_tileCount==3){
			p_CheckAchievement(25,1);
		}
		if(t_tileCount>=4){
			p_CheckAchievement(26,1);
		}
		p_CheckAchievement(18,50);
		p_CheckAchievement(19,250);
		p_CheckAchievement(20,500);
		return 0;
	}
	public final int p_ReportBronzeCombo(){
		p_CheckAchievement(15,1);
		return 0;
	}
	public final void p_ReportSilverCombo(){
		p_CheckAchievement(16,1);
	}
	public final void p_ReportGoldCombo(){
		p_CheckAchievement(17,1);
	}
	/**
	 * Same tier pattern as the brush, hand and undo reports: one id per threshold of 1, 10 and 20,
	 * each with its own counter.
	 */
	public final void p_ReportHammerUsed(){
		p_CheckAchievement(0,1);
		p_CheckAchievement(1,10);
		p_CheckAchievement(2,20);
	}
	public final void p_ReportHandUsed(){
		p_CheckAchievement(6,1);
		p_CheckAchievement(7,10);
		p_CheckAchievement(8,20);
	}
	public final void p_ReportBrushUsed(){
		p_CheckAchievement(3,1);
		p_CheckAchievement(4,10);
		p_CheckAchievement(5,20);
	}
	/**
	 * Arrow tiers unlock at 1, 5 and 10 uses instead of 1, 10 and 20.
	 */
	public final void p_ReportArrowUsed(){
		p_CheckAchievement(12,1);
		p_CheckAchievement(13,5);
		p_CheckAchievement(14,10);
	}
	/**
	 * t_onCompleteEvent is not read; every call counts toward id 27.
	 */
	public final int p_ReportGameCompleted(c_GameEvent t_onCompleteEvent){
		p_CheckAchievement(27,1);
		return 0;
	}
	public final void p_ReportUndoUsed(){
		p_CheckAchievement(9,1);
		p_CheckAchievement(10,10);
		p_CheckAchievement(11,20);
	}
	/**
	 * Sends every reached id again, whether or not it was reported before, without changing any
	 * counter or flag.
	 */
	public final void p_ReportAllAchievementsToGameCenter(){
		for(int t_i=0;t_i<=27;t_i=t_i+1){
			if(c_UserProfile.m_currentUser.m_achievements[t_i].m_reached){
				c_AfterglowGameCenter.m_GetInstance().p_ReportAchievement(String.valueOf(t_i));
			}
		}
	}
}
