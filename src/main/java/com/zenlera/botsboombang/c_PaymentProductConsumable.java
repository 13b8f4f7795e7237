/*
 * Product whose quantity can be read and reduced; both operations are delegated to the provider
 * using the native id.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
class c_PaymentProductConsumable extends c_PaymentProduct
//--------------------------------------------------
{
	public final c_PaymentProductConsumable m_PaymentProductConsumable_new()
	{
		super.m_PaymentProduct_new();
		return this;
	}
	
	public final int p_GetQuantity2()
	{
		return m_paymentProvider.p_GetQuantity(m_nativeId);
	}
	
	/**
	 * With the store provider, this is true only when the stored count would stay at zero or above
	 * after subtracting.
	 */
	public final boolean p_Consume2(int _quantity)	// Returns whether the quantity could be consumed...
	{
		return m_paymentProvider.p_Consume(m_nativeId, _quantity);
	}
	
}
