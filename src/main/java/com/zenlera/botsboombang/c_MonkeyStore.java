/*
 * Wraps the native BBMonkeyStore in a state machine driven by async polling. Products are added
 * while closed, then p_OpenStoreAsync hands them to the native store. Each async start sets a
 * state, registers this object as an event source and calls the native method. p_UpdateAsyncEvents
 * waits until the native call stops running, unregisters, and dispatches the result by state to
 * the stored callback.
 */
package com.zenlera.botsboombang;

class c_MonkeyStore implements c_IAsyncEventSource
{
	BBMonkeyStore m__store = null;
	/**
	 * 0 closed, 1 open and idle, 2 opening, 3 buying, 4 fetching owned products; negative values
	 * are rejected as unavailable.
	 */
	int m__state = 0;
	c_Stack13 m__products = (new c_Stack13()).m_Stack_new();
	BBProduct[] m__bbproducts = new BBProduct[0];
	c_IOnOpenStoreComplete m__onOpen = null;
	c_StringMap22 m__prods = (new c_StringMap22()).m_StringMap_new();
	c_Product m__buying = null;
	c_IOnBuyProductComplete m__onBuy = null;
	c_Product[] m__all = new c_Product[0];
	c_Product[] m__cons = new c_Product[0];
	c_Product[] m__ncons = new c_Product[0];
	c_IOnGetOwnedProductsComplete m__onGetOwned = null;
	public final c_MonkeyStore m_MonkeyStore_new()
	{
		m__store = new BBMonkeyStore();
		return this;
	}
	/**
	 * Allowed only in state 0 and only for types 1 or 2; each identifier becomes a new c_Product
	 * appended to m__products.
	 */
	public final void p_AddProducts(final String[] f_identifiers, int f_type)
	{
		if (m__state < 0)
		{
			bb_std_lang.error("Store unavailable");
		}
		if (m__state != 0)
		{
			bb_std_lang.error("Store already open");
		}
		if (f_type != 1 && f_type != 2)
		{
			bb_std_lang.error("Invalid product type");
		}
		String[] arr = f_identifiers;
		for (int i = 0; i < bb_std_lang.length(arr); i = i + 1)
		{
			final String t_id = arr[i];
			c_Product t_product = (new c_Product()).m_Product_new();
			t_product.identifier = t_id;
			t_product.type = f_type;
			m__products.p_Push40(t_product);
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete f_onOpenComplete)
	{
		if (m__state < 0)
		{
			bb_std_lang.error("Store unavailable");
		}
		if (m__state != 0)
		{
			bb_std_lang.error("Store already open");
		}
		// Copies the queued products into the array the native store takes; each c_Product is
		// stored directly as a BBProduct.
		m__bbproducts = new BBProduct[m__products.p_Length2()];
		for (int t_i = 0; t_i < m__products.p_Length2(); t_i = t_i + 1)
		{
			m__bbproducts[t_i] = m__products.p_Get2(t_i);
		}
		m__onOpen = f_onOpenComplete;
		m__state = 2;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.OpenStoreAsync(m__bbproducts);
	}
	public final boolean p_IsOpen()
	{
		// Open covers idle, buying and owned-product fetches, but not a pending open (state 2).
		return m__state > 0 && m__state != 2;
	}
	public final boolean p_IsBusy()
	{
		// True for any pending async operation, states 2, 3 and 4.
		return m__state > 1;
	}
	public final c_Product p_GetProduct(final String f_identifier)
	{
		return m__prods.p_Get(f_identifier);
	}
	/**
	 * Requires state 1; any other state is rejected as not open or busy.
	 */
	public final void p_BuyProductAsync(c_Product f_product, c_IOnBuyProductComplete f_onBuyComplete)
	{
		if (m__state < 0)
		{
			bb_std_lang.error("Store unavailable");
		}
		if (m__state == 0)
		{
			bb_std_lang.error("Store not open");
		}
		if (m__state != 1)
		{
			bb_std_lang.error("Store currently busy");
		}
		m__buying = f_product;
		m__onBuy = f_onBuyComplete;
		m__state = 3;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.BuyProductAsync(f_product);
	}
	@Override
	public final void p_UpdateAsyncEvents()
	{
		// Nothing happens until the native operation finishes; then the source is removed, so
		// completion is handled once.
		if (!m__store.IsRunning())
		{
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			int t_res = m__store.GetResult();
			int t_1 = m__state;
			if (t_1 == 2)
			{
				c_Stack13 t_all = (new c_Stack13()).m_Stack_new();
				c_Stack13 t_cons = (new c_Stack13()).m_Stack_new();
				c_Stack13 t_ncons = (new c_Stack13()).m_Stack_new();
				c_Stack13 t_interrupted = (new c_Stack13()).m_Stack_new();
				// On success, only products the native call marked valid are listed and indexed by
				// identifier. Type 1 products go to m__cons, type 2 to m__ncons, and interrupted
				// ones are reported separately.
				if (t_res == 0)
				{
					c_Enumerator29 t_=m__products.p_ObjectEnumerator();
					while (t_.p_HasNext())
					{
						c_Product t_product = t_.p_NextObject();
						if (t_product.valid)
						{
							t_all.p_Push40(t_product);
							m__prods.p_Set32(t_product.identifier, t_product);
							if (t_product.type == 1)
							{
								t_cons.p_Push40(t_product);
							}
							if (t_product.type == 2)
							{
								t_ncons.p_Push40(t_product);
							}
							if (t_product.interrupted)
							{
								t_interrupted.p_Push40(t_product);
							}
						}
					}
					m__state = 1;
				}
				else
				{
					// On failure the store returns to closed, yet valid interrupted products are
					// still passed to the callback.
					c_Enumerator29 t_2=m__products.p_ObjectEnumerator();
					while (t_2.p_HasNext())
					{
						c_Product t_product2 = t_2.p_NextObject();
						if (t_product2.valid && t_product2.interrupted)
						{
							t_interrupted.p_Push40(t_product2);
						}
					}
					m__state = 0;
				}
				// After a failed open these arrays end up empty, because only the success branch
				// fills the stacks.
				m__all = t_all.p_ToArray();
				m__cons = t_cons.p_ToArray();
				m__ncons = t_ncons.p_ToArray();
				// The callback is cleared before it is invoked, and the state is already settled,
				// so the callback may start another operation.
				c_IOnOpenStoreComplete t_op = m__onOpen;
				m__onOpen = null;
				t_op.p_OnOpenStoreComplete(t_res, t_interrupted.p_ToArray());
			}
			else
			{
				if (t_1 == 3)
				{
					// Only type 2 products are marked owned after a successful purchase.
					if (t_res == 0 && m__buying.type == 2)
					{
						m__buying.owned = true;
					}
					// The state goes back to idle before the callback, so it can begin a new
					// request without a busy error.
					m__state = 1;
					c_IOnBuyProductComplete t_op2 = m__onBuy;
					m__onBuy = null;
					t_op2.p_OnBuyProductComplete(t_res, m__buying);
				}
				else
				{
					if (t_1 == 4)
					{
						c_Stack13 t_owned = (new c_Stack13()).m_Stack_new();
						if (t_res == 0)
						{
							// Owned products are collected only from the type 2 list, using each
							// product's owned flag; on failure the callback receives an empty
							// array.
							c_Product[] arr = m__ncons;
							for (int i = 0; i < bb_std_lang.length(arr); i = i + 1)
							{
								c_Product t_product3 = arr[i];
								if (t_product3.owned)
								{
									t_owned.p_Push40(t_product3);
								}
							}
						}
						m__state = 1;
						c_IOnGetOwnedProductsComplete t_op3 = m__onGetOwned;
						m__onGetOwned = null;
						t_op3.p_OnGetOwnedProductsComplete(t_res, t_owned.p_ToArray());
					}
					else
					{
						bb_std_lang.error("INTERNAL ERROR");
					}
				}
			}
		}
	}
	public final c_Product[] p_GetProducts()
	{
		return m__all;
	}
	public final c_Product[] p_GetProducts2(int f_type)
	{
		if (f_type != 1 && f_type != 2)
		{
			bb_std_lang.error("Invalid product type");
		}
		// Any type that passes the check and is not 1 returns the type 2 list.
		return f_type == 1 ? m__cons : m__ncons;
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete f_onGetOwnedComplete)
	{
		if (m__state < 0)
		{
			bb_std_lang.error("Store unavailable");
		}
		if (m__state == 0)
		{
			bb_std_lang.error("Store not open");
		}
		if (m__state != 1)
		{
			bb_std_lang.error("Store currently busy");
		}
		m__onGetOwned = f_onGetOwnedComplete;
		m__state = 4;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.GetOwnedProductsAsync();
	}
}
