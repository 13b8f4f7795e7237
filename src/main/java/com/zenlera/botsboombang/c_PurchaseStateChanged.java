/*
 * Callback that c_PaymentService invokes with each product whose state it reports.
 */
package com.zenlera.botsboombang;

interface c_PurchaseStateChanged{
	public abstract void p_OnPurchaseStateChanged(c_PaymentProduct t_paymentProduct);
}
