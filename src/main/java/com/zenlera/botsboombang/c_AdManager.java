package com.zenlera.botsboombang;

/**
 * Singleton that decides when a fullscreen ad may show, combining an every-Nth counter with a
 * cooldown read from an ini file.
 */
class c_AdManager implements c_Suspendable {

	static c_AdManager m_instance;
	
	String m_configFile = "";
	c_StringMap19 m_adProviders = null;
	c_StringMap6 m_adProvidersWeight = null;
	boolean m_enabled = false;
	int m_cooldown = 0;
	int m_lastAdShownAt = 0;
	int m_showEveryNThAd = 0;
	int m_adCount = 0;
	c_ImwAdProvider m_iAd = null;
	
	public final c_AdManager m_AdManager_new() {
		this.m_adProviders = (new c_StringMap19().m_StringMap_new());
		this.m_adProvidersWeight = (new c_StringMap6().m_StringMap_new());
		m_enabled = true;
		return this;
	}
	
	public static c_AdManager m_Init(String t_configFile) {
	
		// reload instance if the config file has changed
		if (m_instance != null && m_instance.m_configFile.compareTo(t_configFile) != 0) {
			m_instance = null;
		}
		
		// execute only once
		if (m_instance == null) {
			m_instance = (new c_AdManager().m_AdManager_new());
			m_instance.m_configFile = t_configFile;
	
			// read ini file with providers.
			c_IniReader t_config = c_IniReader.m_Load(t_configFile);
	
			// read general cooldown
			m_instance.m_cooldown = t_config.p_GetValueAsInt("general", "cooldownInMinutes") * 1000 * 60;
			// Backdating the last show by one cooldown lets the first eligible ad appear
			// immediately.
			m_instance.m_lastAdShownAt = bb_app.g_Millisecs() - m_instance.m_cooldown;
	
			// read how often the ad should be displayed
			m_instance.m_showEveryNThAd = t_config.p_GetValueAsInt("general", "onlyShowEveryNThAd");
	
			// first ad will be displayed on the first ad view, no matter what (only ad AdManager isn't blocking the ad)
			// to block the first ad displaying, set this to 1
			m_instance.m_adCount = m_instance.m_showEveryNThAd - 1;
			int t_dontShowFirstAd = t_config.p_GetValueAsInt("general", "dontShowFirstAdOnAppStart");
			if (t_dontShowFirstAd == 1) {
				m_instance.m_adCount--;
			}
			
			c_Enumerator23 t_ = t_config.m_sections.p_ObjectEnumerator();
			while(t_.p_HasNext()) {
				c_IniSection t_section = t_.p_NextObject();
	
				// skip general section
				if (t_section.m_name.compareTo("general") == 0) {
					continue;
				}
	
				// read weight
				int t_weight = t_config.p_GetValueAsInt(t_section.m_name, "weight");
				// A weight of 0 removes the provider from selection entirely.
				if (t_weight == 0) {
					// skip provider if weight is 0
					continue;
				}
	
				c_AdProvider t_adProvider = null;
				if (t_section.m_name.compareTo("zenlera") == 0) {
					t_adProvider = (new c_ImwAdProvider().m_ImwAdProvider_new());
					
					// now we have the type of the ad provider, init other fields
					// server
					bb_std_lang.as(c_ImwAdProvider.class, t_adProvider).m_server = t_config.p_GetValue2("zenlera", "server");
					
					// trackingPixel
					bb_std_lang.as(c_ImwAdProvider.class, t_adProvider).m_trackingPixel = t_config.p_GetValue2("zenlera", "trackingPixel");
	
					// parental gate
					String t_parentalGate = t_config.p_GetValue2("zenlera", "parentalGate");
					// Only the exact string "0" disables the parental gate.
					if (t_parentalGate.compareTo("0") == 0) {
						bb_std_lang.as(c_ImwAdProvider.class, t_adProvider).m_parentalGate = false;
					} else {
						// all other values (1 and everything else) is true
						bb_std_lang.as(c_ImwAdProvider.class, t_adProvider).m_parentalGate = true;
					}
					
					m_instance.m_iAd = bb_std_lang.as(c_ImwAdProvider.class, t_adProvider);
				}
				
				if (t_adProvider != null) {
					// common values for all ad provider
					t_adProvider.p_Init();
				} else {
					// skip unknown ad provider
					continue;
				}
	
				// register all providers except the zenlera one
				if (bb_std_lang.as(c_ImwAdProvider.class, t_adProvider) == null) {
					m_instance.m_adProviders.p_Set29(t_section.m_name, t_adProvider);
					m_instance.m_adProvidersWeight.p_Set10(t_section.m_name, t_weight);
				}
			}
		}
	
		return m_instance;
	}
	
	public final void p_OnSuspend() {
	}
	
	public final void p_OnResume() {
	}
	
	public final void p_Hide() {
		c_ValueEnumerator3 t_ = this.m_adProviders.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_AdProvider t_adProvider = t_.p_NextObject();
			t_adProvider.p_HideAds();
		}
	}
	
	/**
	 * Increments the counter on every call, even when it then returns false, so each request
	 * counts toward the every-Nth rule.
	 */
	public final boolean p_ShowNextAd() {
	
		if (m_enabled) {
			// increase internal counter
			m_adCount += 1;
	
			// don't show the first ad after app start
			if (m_adCount < 1) {
				return false;
			}
		} else {
			// ads are disabled
			return false;
		}
	
		// show every Nth ad
		if (m_showEveryNThAd > 0 && (m_adCount) % m_showEveryNThAd != 0) {
			return false;
		}
	
		// if cooldown time for next ad is over, show ad
		if (m_lastAdShownAt + m_cooldown <= bb_app.g_Millisecs()) {
			return true;
		}
	
		return false;
	}
	
	public final void p_ReportAdWasShown() {
		// mark next ad's cooldown start time
		m_lastAdShownAt = bb_app.g_Millisecs();
	}
	
	public final void p_ShowFullscreen() {
	
		// hide all ads
		p_Hide();
	
		c_List38 t_alreadyUsed = new c_List38().m_List_new();
	
		c_FullscreenAd t_selectedAdProvider;
		
		// prefer the zenlera provider, otherwise select a random one
		if (m_iAd != null) {
			t_selectedAdProvider = m_iAd;
		} else {
			t_selectedAdProvider = c_AdManagerHelper.m_GetRandomProvider(this.m_adProviders, this.m_adProvidersWeight);
		}
	
	
		if (t_selectedAdProvider != null) {
			// respect cooldown
			if (p_ShowNextAd() == false) {
				return;
			}
		} else {
			return;
		}
	
		boolean t_result = false;
		int t_c = 0;
		// Tries up to about 11 picks; providers already tried are skipped, and the loop ends when
		// one succeeds or no provider is returned.
		do {
			t_c += 1;
	
			if (t_alreadyUsed.p_Contains5(t_selectedAdProvider) == false) {
				t_result = t_selectedAdProvider.p_ShowFullscreenAd();
			}
	
			// mark as already tried
			t_alreadyUsed.p_AddLast38(t_selectedAdProvider);
	
			// select next random one
			t_selectedAdProvider = c_AdManagerHelper.m_GetRandomProvider(this.m_adProviders, this.m_adProvidersWeight);
	
			// continue search if not successful
		} while (!(t_result == true || t_c > 10 || t_selectedAdProvider == null));
	
		// Cooldown restarts only after a successful show.
		if (t_result) {
			p_ReportAdWasShown();
		}
	}
}
