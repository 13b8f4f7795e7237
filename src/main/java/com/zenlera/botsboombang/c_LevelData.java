package com.zenlera.botsboombang;

/**
 * One player's record for one level. Times are in updates (60 a second); 0 in m_bestTime or
 * m_moves means none yet.
 */
class c_LevelData{
	boolean m_completed=false;
	int m_highScore=0;
	int m_bestTime=0;
	int m_moves=0;
	int m_coins=0;
	int m_payedCoins=0;
	int m_allCoins=0;
	public final c_LevelData m_LevelData_new(){
		return this;
	}
	/**
	 * Written in the order p_Deserialize reads.
	 */
	public final void p_Serialize(c_Stream t_s){
		// The flag is one byte, then six ints follow. Reordering breaks files already saved.
		t_s.p_WriteByte((m_completed?1:0));
		t_s.p_WriteInt(m_highScore);
		t_s.p_WriteInt(m_bestTime);
		t_s.p_WriteInt(m_moves);
		t_s.p_WriteInt(m_coins);
		t_s.p_WriteInt(m_payedCoins);
		t_s.p_WriteInt(m_allCoins);
	}
	public final void p_Deserialize(c_Stream t_s){
		m_completed=t_s.p_ReadByte()!=0;
		m_highScore=t_s.p_ReadInt();
		m_bestTime=t_s.p_ReadInt();
		m_moves=t_s.p_ReadInt();
		m_coins=t_s.p_ReadInt();
		m_payedCoins=t_s.p_ReadInt();
		m_allCoins=t_s.p_ReadInt();
	}
	/**
	 * Reads the level set header as c_Level.p_InitLevelCount does: the island name (int length
	 * plus ascii), then the level count.
	 */
	public static int m_GetLevelCount(String t_levelSetPath){
		c_DataStream t_s=(new c_DataStream().m_DataStream_new(c_DataBuffer.m_Load(t_levelSetPath),0));
		// The name is read only to move past it to the count.
		t_s.p_ReadString(t_s.p_ReadInt(),"ascii");
		int t_count=t_s.p_ReadInt();
		// The stream is closed before returning, since only the header is needed.
		t_s.p_Close();
		return t_count;
	}
}
