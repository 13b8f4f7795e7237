/*
 * Shows a single-button alert with the m_REWARD_HAMMER reward filled into its text. The object is
 * its own callback, and that callback does nothing.
 */
package com.zenlera.botsboombang;

class c_RateForCoinsThankYou implements c_AlertCallback{
    public c_RateForCoinsThankYou(){
    }
    public final c_RateForCoinsThankYou m_RateForCoinsThankYou_new(){
        c_DeviceNonNative.m_ShowAlert(bb_localization.g__("dialogs","rateForCoinsThanks").p_ToString(),bb_localization.g__("dialogs","rateForCoinsSuccess").p_Assign("coins",String.valueOf(c_RateForCoins.m_REWARD_HAMMER)).p_ToString(),new String[]{bb_localization.g__("dialogs","ok").p_ToString()},this);
        return this;
    }
    public final void p_OnAlertCallback(int t_index,String t_title){
    }
}
