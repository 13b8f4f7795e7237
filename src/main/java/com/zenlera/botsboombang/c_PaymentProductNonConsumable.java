/*
 * Product that adds no behaviour to the base class; its constructor only runs the base
 * initializer.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
class c_PaymentProductNonConsumable extends c_PaymentProduct
//--------------------------------------------------
{
	public final c_PaymentProductNonConsumable m_PaymentProductNonConsumable_new()
	{
		super.m_PaymentProduct_new();
		return this;
	}
	
}
