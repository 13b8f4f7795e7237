package com.zenlera.botsboombang;

//--------------------------------------------------
class c_ParticleSystem
//--------------------------------------------------
{
	static c_ParticleSystem m_instance;
	/**
	 * Capacity for each manager; needs at least five entries and must be set before the first
	 * m_GetInstance() call.
	 */
	static int[] m_maxParticles;
	c_tlParticleManager[] m_particleManager = new c_tlParticleManager[5];
	c_tlEffectsLibrary m_library = null;
	c_tlEffect m_backgroundEffect = null;
	
	public final c_tlEffect p_AddBackgroundEffect(String name, int x, int y, float z, int angle)
	{
		/**
		 * Adds a copy of the effect with the given name from the library to
		 * particle manager 1 at the given position.
		 */
		c_tlEffect effect = m_library.p_GetEffect(name);

		effect = bb_effect.g_CopyEffect(effect, m_particleManager[1], 0);
		effect.p_SetEffectAngle(angle);
		effect.p_SetPosition(x, y);
		effect.p_SetZ(z);
		m_particleManager[1].p_AddEffect(effect, 0);

		return effect;
	}
	
	/**
	 * Builds five particle managers, layers 0 to 4, each sized to the virtual display with its
	 * origin at the centre.
	 */
	public final c_ParticleSystem m_ParticleSystem_new()
	{
		for (int i = 0; i <= 4; i++)
		{
			m_particleManager[i] = bb_particlemanager.g_CreateParticleManager(m_maxParticles[i]);
			m_particleManager[i].p_SetScreenSize((int)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth, (int)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight);
			
			m_particleManager[i].p_SetOrigin(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.f,c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.f,1.0f);
		}
		
		bb_timelinefx.g_SetUpdateFrequency(60.0f);

		m_library = bb_loaders.g_LoadEffects(bb_constants2.g_RESPATH+"gfx/misc/Backwater.eff");
		
		// Needs m_library, so the effects file must load first. Placed at half the virtual width
		// and playfield offset Y minus 235.
		m_backgroundEffect = p_AddBackgroundEffect("ScoreBackground", 
			(int)(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.f), c_Tile.m_PLAYFIELD_OFFSET_Y - 235, 2.0f, 0);
		
		return this;
	}
	
	public static c_ParticleSystem m_GetInstance()
	{
		if (m_instance == null) m_instance = new c_ParticleSystem().m_ParticleSystem_new();
		return m_instance;
	}
	
	public final int p_Update3()
	{
		for (int i = 0; i <= 4; i++)
			m_particleManager[i].p_Update3();
		
		return 0;
	}
	/**
	 * Launches a particle with the given name from the library at the given
	 * coordinates.
	 * \param name The name of the particle to launch, "Explode" and "Combo" will
	 * automatically have random numbers appended.
	 * \param x The x position to put the effect at.
	 * \param y The y position to put the effect at.
	 * \param layer The layer to put the particle at.
	 * \returns The launched effect.
	 */
	public final c_tlEffect p_LaunchParticle(String name, int x, int y, int layer)
	{
		c_tlEffect effect;
		
		// The int cast truncates the random value, so a result such as 6.9 appends 6.
		if (name.compareTo("Explode") == 0)
		{
			name += " "+ String.valueOf((int)bb_random.g_Rnd2(1.0f, 7.0f));
		}
		else if (name.compareTo("Combo") == 0)
		{
			name += " " + String.valueOf((int)bb_random.g_Rnd2(1.0f, 3.0f));
		}
		
		
		effect = m_library.p_GetEffect(name);
		// layer must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
		effect = bb_effect.g_CopyEffect(effect, m_particleManager[layer], 0);

		m_particleManager[layer].p_AddEffect(effect, 0);

		effect.p_SetPosition(x, y);
		effect.p_SetZ(2.0f);

		return effect;
	}
	
	public final int p_ClearAll(int layer)
	{
		return 0;
	}
	
	public final int p_Render2(int manager)
	{
		m_particleManager[manager].p_DrawParticles(1.0f);
		// Blend mode goes back to 0 after drawing so later draws do not inherit the particles'
		// blend.
		bb_graphics.g_SetBlend(0);
		return 0;
	}
	
}
