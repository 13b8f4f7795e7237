/*
 * Shared game data built on first access. It sets up ads and the payment service, and it hooks the
 * payment service into the scene manager's event manager with itself as the purchase receiver. It
 * then calls m_Requires for 7 and then 0 through 6, and creates a first user profile when none
 * exists. When a consumable purchase changes state with a positive quantity, it credits the
 * current user by product id, saves the profiles and consumes that quantity. m_slots supplies the
 * per-button refill amounts and refill particles.
 */
package com.zenlera.botsboombang;

class c_GameData implements c_PurchaseStateChanged
{
	c_PaymentService m_paymentService;
	public c_GameData()
	{
		m_paymentService=null;
		m_slots=null;
	}
	public final c_GameData m_GameData_new()
	{
		c_Ads.m_Init();
		m_paymentService=c_PaymentService.m_Init("monkey://data/data/payment.ini");
		// The event manager is assigned before registration, because the registration call goes
		// through that same field. The base application's scene manager must already exist when
		// this runs.
		m_paymentService.m_eventManager=c_BaseApplication.m_GetInstance().m_sceneManager.m_eventManager;
		m_paymentService.p_SetPaymentReceiver(this);
		m_paymentService.m_eventManager.p_RegisterComponent(m_paymentService,String.valueOf("PAYMENT_SERVICE").trim(),127);
		c_UtilApplication.m_Requires(7);
		c_UtilApplication.m_Requires(0);
		c_UtilApplication.m_Requires(1);
		c_UtilApplication.m_Requires(2);
		c_UtilApplication.m_Requires(3);
		c_UtilApplication.m_Requires(4);
		c_UtilApplication.m_Requires(5);
		c_UtilApplication.m_Requires(6);
		// A new user is added only when there is no current user and the profile list is empty, so
		// existing profiles are never replaced here.
		if(c_UserProfile.m_currentUser==null && c_UserProfile.m_allUserProfiles.p_Count()==0){
			c_UserProfile.m_AddNewUser();
		}
		return this;
	}
	static c_GameData m_instance;
	public static c_GameData m_GetInstance()
	{
		if(m_instance==null){
			m_instance=new c_GameData().m_GameData_new();
		}
		return m_instance;
	}
	@Override
	public final void p_OnPurchaseStateChanged(c_PaymentProduct t_paymentItem)
	{
		// Products that are not consumables cast to null and are ignored entirely.
		c_PaymentProductConsumable t_cnsProduct=bb_std_lang.as(c_PaymentProductConsumable.class,t_paymentItem);
		if(t_cnsProduct!=null){
			int t_quantity=t_cnsProduct.p_GetQuantity2();
			// A quantity of zero or less credits nothing, saves nothing and consumes nothing.
			if(t_quantity>0){
				c_UserProfile t_userProfile=c_UserProfile.m_currentUser;
				String t_id=t_cnsProduct.p_GetId();
				// The ids undo, hammer, stopper, arrowrotator and brush map to slots 0 to 4 and
				// add that button's premium refill amount.
				if(t_id.compareTo("undo")==0){
					// The count accumulates. For example, a count of 2 with a refill amount of 3
					// becomes 5, while the state is set to 1 whatever it was before.
					t_userProfile.m_slotState[0]=1;
					t_userProfile.m_slotCount[0]+=m_slots.m_buttons[0].m_PREMIUM_REFILL_AMOUNT;
					if(m_slots!=null){
						m_slots.m_buttons[0].p_LaunchRefillParticle();
					}
				}else{
					if(t_id.compareTo("hammer")==0){
						t_userProfile.m_slotState[1]=1;
						t_userProfile.m_slotCount[1]+=m_slots.m_buttons[1].m_PREMIUM_REFILL_AMOUNT;
						if(m_slots!=null){
							m_slots.m_buttons[1].p_LaunchRefillParticle();
						}
					}else{
						if(t_id.compareTo("stopper")==0){
							t_userProfile.m_slotState[2]=1;
							t_userProfile.m_slotCount[2]+=m_slots.m_buttons[2].m_PREMIUM_REFILL_AMOUNT;
							if(m_slots!=null){
								m_slots.m_buttons[2].p_LaunchRefillParticle();
							}
						}else{
							if(t_id.compareTo("arrowrotator")==0){
								t_userProfile.m_slotState[3]=1;
								t_userProfile.m_slotCount[3]+=m_slots.m_buttons[3].m_PREMIUM_REFILL_AMOUNT;
								if(m_slots!=null){
									m_slots.m_buttons[3].p_LaunchRefillParticle();
								}
							}else{
								if(t_id.compareTo("brush")==0){
									t_userProfile.m_slotState[4]=1;
									t_userProfile.m_slotCount[4]+=m_slots.m_buttons[4].m_PREMIUM_REFILL_AMOUNT;
									if(m_slots!=null){
										m_slots.m_buttons[4].p_LaunchRefillParticle();
									}
								}else{
									// These three ids add fixed amounts instead of button refill
									// amounts: 180 extra time, 10 extra moves or 5 free spins, and
									// spins also play a sound.
									if(t_id.compareTo("extratime")==0){
										t_userProfile.m_extratime+=180;
									}else{
										if(t_id.compareTo("extramoves")==0){
											t_userProfile.m_extramoves+=10;
										}else{
											if(t_id.compareTo("extraspins")==0){
												t_userProfile.m_freeSpins+=5;
												c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_RECOLOUR_HIT,1.0f,0.0f,-1);
											}
										}
									}
								}
							}
						}
					}
				}
				// The save runs for every consumable with a positive quantity, including ids that
				// match no branch. Those unmatched items are still consumed below.
				c_UserProfile.m_Save();
				// This is the same cast as before. The whole quantity is consumed only after the
				// profile has been saved.
				c_PaymentProductConsumable t_item=bb_std_lang.as(c_PaymentProductConsumable.class,t_paymentItem);
				t_item.p_Consume2(t_quantity);
			}
		}
	}
	c_Slots m_slots;
}
