/*
 * Contract for a payment backend: set it up, report whether it is busy, start a purchase, and read
 * or consume stored quantities by native id.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
interface c_PaymentProvider
//--------------------------------------------------
{
	abstract void p_Init();
	
	abstract boolean p_IsProcessing();
	
	abstract void p_Purchase2(String nativeId);
	
	abstract int p_GetQuantity(String nativeId);
	
	abstract boolean p_Consume(String nativeId, int quantity);
	
}
