/*
 * Callback that receives the response code and the product when a purchase finishes.
 */
package com.zenlera.botsboombang;

interface c_IOnBuyProductComplete
{
	void p_OnBuyProductComplete(int t_responseCode,c_Product t_product);
}
