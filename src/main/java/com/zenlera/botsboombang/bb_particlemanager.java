/*
 * Creates a c_tlParticleManager sized by the given particle count, passing 1 as its second
 * argument.
 */
package com.zenlera.botsboombang;

class bb_particlemanager{
	public static c_tlParticleManager g_CreateParticleManager(int t_particles){
		return(new c_tlParticleManager()).m_tlParticleManager_new(t_particles,1);
	}
}
