/*
 * Callback that receives a response code and the owned products once the product query completes.
 */
package com.zenlera.botsboombang;

interface c_IOnGetOwnedProductsComplete
{
	void p_OnGetOwnedProductsComplete(int t_responseCode,c_Product[] t_ownedProducts);
}
