package com.zenlera.botsboombang;

/**
 * Stand-in for the phone's app store (billing) behind c_MonkeyStore. Nothing is ever paid: a buy
 * ends without success and nothing is owned, unless a test calls SucceedNextBuy first. Each request
 * runs until the game thread polls IsRunning once.
 */
class BBMonkeyStore
{
	static boolean m_succeedNextBuy=false;
	boolean m_running=false;
	int m_result=0;

	/**
	 * Test hook: the next buy, in any store, succeeds.
	 */
	static void SucceedNextBuy()
	{
		m_succeedNextBuy=true;
	}
	void OpenStoreAsync(BBProduct[] t_products)
	{
		for(BBProduct t_product : t_products){
			t_product.valid=true;
			t_product.title=t_product.identifier;
		}
		p_Finish(0);
	}
	void BuyProductAsync(BBProduct t_product)
	{
		// -1: not paid
		p_Finish(m_succeedNextBuy ? 0 : -1);
		m_succeedNextBuy=false;
	}
	void GetOwnedProductsAsync()
	{
		// Succeeds without marking any product owned.
		p_Finish(0);
	}
	boolean IsRunning()
	{
		boolean t_running=m_running;
		m_running=false;
		return t_running;
	}
	int GetResult()
	{
		return m_result;
	}
	private void p_Finish(int t_result)
	{
		m_result=t_result;
		m_running=true;
	}
}
