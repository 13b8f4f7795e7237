package com.zenlera.botsboombang;

abstract class c_AdManagerHelper {

	/**
	 * Weighted random pick among providers that offer fullscreen ads; returns null when no such
	 * provider exists.
	 */
	public static c_FullscreenAd m_GetRandomProvider(c_StringMap19 t_adProviders, c_StringMap6 t_adProvidersWeight) {
		// calculate sum of weight for all provider that has a fullscreen ad
		float t_sumWeight = 0.0f;
		{
			c_NodeEnumerator4 t_ = t_adProviders.p_ObjectEnumerator();
			while(t_.p_HasNext()) {
				c_Node60 t_adProvider = t_.p_NextObject();
	
				// skip provider with no fullscreen ad
				if (bb_std_lang.as(c_FullscreenAd.class, t_adProvider.p_Value()) == null) {
					continue;
				}
				
				t_sumWeight += (float)t_adProvidersWeight.p_Get(t_adProvider.p_Key());
			}
		}
	
		// select a random one from the basket of ad providers
		c_AdProvider t_selectedAdProvider = null;
		{
			// generate random number between 0 and sum of all weights
			float t_randomNumber = bb_random.g_Rnd2(0, t_sumWeight);
			c_NodeEnumerator4 t_adProviderEnum = t_adProviders.p_ObjectEnumerator();
			while(t_adProviderEnum.p_HasNext()) {
				c_Node60 t_adProvider = t_adProviderEnum.p_NextObject();
	
				// skip provider with no fullscreen ad
				// (e.g. we only need providers with fullscreen ads here)
				if (bb_std_lang.as(c_FullscreenAd.class, t_adProvider.p_Value()) == null) {
					continue;
				}
	
				// get weight and substract from randomNumber
				t_randomNumber -= (float)t_adProvidersWeight.p_Get(t_adProvider.p_Key());
				
				if (t_randomNumber < 0) {
					// we found our random provider
					t_selectedAdProvider = t_adProvider.p_Value();
					break;
				}
			}
		}
	
		return bb_std_lang.as(c_FullscreenAd.class, t_selectedAdProvider);
	}
}
