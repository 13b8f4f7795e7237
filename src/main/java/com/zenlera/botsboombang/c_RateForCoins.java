/*
 * Shows a rate-for-coins alert only when the marker file rateForCoins.dat opens with zero length.
 * The object passes itself as the alert callback, so the stream opened in the constructor stays
 * open until p_OnAlertCallback closes it. A yes answer adds m_REWARD_HAMMER to slot count 1,
 * stamps that slot's reload time, saves the profile, opens m_googlePlayLink, shows the thank-you
 * alert and writes one byte into the marker file.
 */
package com.zenlera.botsboombang;

class c_RateForCoins implements c_AlertCallback{
    c_Stream m_stream=null;
    boolean m_dialogStarted=false;
    public c_RateForCoins(){
    }
    static int m_REWARD_HAMMER;
    public final c_RateForCoins m_RateForCoins_new(){
        m_stream=new c_FileStream().m_FileStream_new("monkey://internal/rateForCoins.dat","u");
        if(m_stream!=null && m_stream.p_Length2()==0){
            //Is there the saved dat file and was it empty
            m_dialogStarted=true;
            c_DeviceNonNative.m_ShowAlert(bb_localization.g__("dialogs","rateForCoinsHead").p_ToString(),bb_localization.g__("dialogs","rateForCoinsText").p_Assign("coins",String.valueOf(m_REWARD_HAMMER)).p_ToString(),new String[]{bb_localization.g__("dialogs","no").p_ToString(),bb_localization.g__("dialogs","yes").p_ToString()},this);
        }else if(m_stream!=null){
            // No dialog, so no callback closes the stream.
            m_stream.p_Close();
        }
        return this;
    }
    static String m_googlePlayLink;
    /**
     * Index 1 is the second button, which the constructor labels yes. Any other index only closes
     * the stream.
     */
    public final void p_OnAlertCallback(int t_index,String t_title){
        if(t_index==1){
            // The reward is applied and saved before the link opens, so leaving the app does not
            // lose it.
            c_UserProfile.m_currentUser.m_slotCount[1]+=m_REWARD_HAMMER;
            c_UserProfile.m_currentUser.m_lastReload[1]=Device.GetTimestamp();
            c_UserProfile.m_Save();
            Http.OpenUrl(m_googlePlayLink);
            new c_RateForCoinsThankYou().m_RateForCoinsThankYou_new();
            if(m_stream!=null){
                m_stream.p_WriteByte(1);
            }
        }
        if(m_stream!=null){
            m_stream.p_Close();
        }
    }
}
