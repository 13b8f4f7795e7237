/*
 * Callback receiving an error number and the c_Product array once opening completes.
 */
package com.zenlera.botsboombang;

interface c_IOnOpenStoreComplete{
	void p_OnOpenStoreComplete(int t_errNo, c_Product[] t_products);
}
