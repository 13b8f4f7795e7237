/*
 * Base for store products. It holds an in-game id, a native id, a disabled flag, and links to a
 * provider and a service. p_Purchase hands the native id to the provider, then asks the service to
 * watch the in-game id.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
abstract class c_PaymentProduct
//--------------------------------------------------
{
	String m_nativeId = "";
	String m_id = "";
	boolean m_disabled = false;
	c_PaymentProvider m_paymentProvider = null;
	c_PaymentService m_paymentService = null;
	
	public final c_PaymentProduct m_PaymentProduct_new()
	{
		return this;
	}
	
	public final void p_SetNativeId(String _nativeId)
	{
		m_nativeId = _nativeId;
	}
	
	public final void p_SetId(String _id)
	{
		m_id = _id;
	}
	
	public final void p_SetDisabled()
	{
		m_disabled = true;
	}
	
	public final void p_Purchase()
	{
		if (m_paymentProvider == null) bb_std_lang.error("Paymentprovider not set");
		m_paymentProvider.p_Purchase2(m_nativeId);
		// The service is given m_id, not the native id, so m_paymentService must be set as well.
		m_paymentService.p_WatchPurchase(m_id);
	}
	
	public final String p_GetId()
	{
		return m_id;
	}
	
}
