/*
 * Payment backend that keeps a per-product purchase count in a JSON file in internal storage and
 * fills it from a store object. p_Init loads the file, registers the consumable and non-consumable
 * ids, and opens the store asynchronously. If the file was missing or unreadable, the
 * open-complete handler then queries owned products. A successful purchase increments a consumable
 * or sets a non-consumable to 1, and every change is saved. p_Consume changes only the local count
 * and never calls the store.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
class c_PaymentProviderMonkeyStore implements c_PaymentProvider, c_IOnOpenStoreComplete, c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_ParentalGateCallback, c_AlertCallback
//--------------------------------------------------
{
	String[] m_productsConsumables = bb_std_lang.emptyStringArray;
	String[] m_productsNonConsumables = bb_std_lang.emptyStringArray;
	/**
	 * Maps each native product id to a count; ids not present read as 0.
	 */
	c_JsonObject2 m_purchases = new c_JsonObject2().m_JsonObject_new();
	/**
	 * Set when no local record could be read, so that owned products are queried after the store
	 * opens.
	 */
	boolean m_receiveProductsFromGoogle = false;
	c_MonkeyStore m_store = null;
	boolean m_useParentalGate = false;
	String m_parentalGateLastProductId = "";
	
	public final c_PaymentProviderMonkeyStore m_PaymentProviderMonkeyStore_new()
	{
		return this;
	}
	

	public final void p_LoadPurchases()
	{
		c_FileStream file = c_FileStream.m_Open("monkey://internal/.purchases", "r");
		// A null stream is treated like a lost record.
		if (file != null)
		{
			String json = file.p_ReadString2("utf8");

			try
			{
				// On a parse error the assignment is skipped, so m_purchases keeps its earlier
				// object, which starts empty.
				m_purchases = (new c_JsonObject2().m_JsonObject_new3(json));
			}
			catch (ThrowableObject parserError)
			{
				m_receiveProductsFromGoogle = true;
			}

			file.p_Close();
		}
		else m_receiveProductsFromGoogle = true;
	}
	
	@Override
	public final void p_Init()
	{
		// This runs first so that m_receiveProductsFromGoogle is settled before the open-complete
		// handler reads it.
		p_LoadPurchases();

		m_store = new c_MonkeyStore().m_MonkeyStore_new();
		// 1 = consumable, 2 = non-consumable
		m_store.p_AddProducts(m_productsConsumables, 1);
		m_store.p_AddProducts(m_productsNonConsumables, 2);
		m_store.p_OpenStoreAsync(this); 
	}
	
	@Override
	public final boolean p_IsProcessing()
	{
		// Returns false while the store is null or closed, so a failed open never reads as busy.
		return (m_store != null && m_store.p_IsOpen() && m_store.p_IsBusy());
	}
	
	@Override
	public final void p_Purchase2(String nativeId)
	{
		if (m_store != null && m_store.p_IsOpen() )
		{
			if (m_store.p_GetProduct(nativeId) == null)
			{
				// A missing product is only logged; the check below repeats the lookup, so no
				// purchase starts.
				bb_std_lang.debugLog("Product "+nativeId+" not found!");
			}
			if (m_store != null && m_store.p_IsOpen() && !m_store.p_IsBusy() && m_store.p_GetProduct(nativeId) != null)
			{
				if (m_useParentalGate)
				{
					// The id is stored because the gate answers through p_OnParentalGate;
					// c_ParentalGate.m_Show reports success at once, so the purchase continues
					// right away.
					m_parentalGateLastProductId = nativeId;
					c_ParentalGate.m_Show(this);
				} else
				{
					m_store.p_BuyProductAsync(m_store.p_GetProduct(nativeId), this);
				}
			}
		}
		else
		{
			// Reached when the store is null after a failed open or is not yet open; this object's
			// alert callback does nothing.
			c_DeviceNonNative.m_ShowAlert("Connection Error", "Could not connect to the store. Please try again later", new String[]{"Ok"}, this);
		}
	}
	
	@Override
	public final void p_OnParentalGate(boolean success)
	{
		if (success)
		{
			if (m_store != null && m_store.p_IsOpen() && !m_store.p_IsBusy())
			{
				m_store.p_BuyProductAsync(m_store.p_GetProduct(m_parentalGateLastProductId), this);
			}
		}
	}
	
	@Override
	public final int p_GetQuantity(String nativeId)
	{
		// Reads only the local record; an unknown id gives 0.
		return m_purchases.p_GetInt2(nativeId, 0);
	}
	
	public final void p_SavePurchases()
	{
		c_FileStream file = c_FileStream.m_Open("monkey://internal/.purchases", "w");
		if (file != null)
		{
			String json = m_purchases.p_ToJson();
			file.p_WriteString(json, "utf8");
			file.p_Close();
		}
	}
	
	@Override
	public final boolean p_Consume(String nativeId, int quantity)
	{
		int i = p_GetQuantity(nativeId);

		// Example: with 3 stored, consuming 2 leaves 1 and saves, while consuming 4 gives -1 and
		// returns false with nothing changed.
		i -= quantity;
		if (i >= 0)
		{
			m_purchases.p_SetInt(nativeId, i);
			p_SavePurchases();
			return true;
		}
		return false;
	}
	
	@Override
	public final void p_OnAlertCallback(int buttonIndex, String buttonTitle)	{}
	
	@Override
	public final void p_OnOpenStoreComplete(int resultCode, c_Product[] interrupted)
	{
		if (resultCode != 0)
		{
			// Dropping the store makes p_Purchase2 show the connection alert and makes
			// p_IsProcessing return false.
			m_store = null;
		}
		else
		{
			c_Product[] storeProducts = m_store.p_GetProducts();
			for (int i = 0; i < bb_std_lang.length(storeProducts); i++)
			{
				bb_std_lang.debugLog("Product found: "+storeProducts[i].p_Title());
			}
			if (m_receiveProductsFromGoogle)
			{
				// The flag is cleared before the query, so each load triggers it at most once.
				m_receiveProductsFromGoogle = false;
				m_store.p_GetOwnedProductsAsync(this);
			}
		}
	}
	
	@Override
	public final void p_OnBuyProductComplete(int resultCode, c_Product product)
	{
		if (resultCode == 0)
		{
			int type = product.p_Type();
			// Type 1 and type 2 match the codes passed to p_AddProducts in p_Init.
			if (type == 1)
			{
				// Consumables accumulate; for example, 2 stored plus one purchase gives 3.
				m_purchases.p_SetInt(product.p_Identifier(), m_purchases.p_GetInt2(product.p_Identifier(), 0) + 1);
			}
			else if (type == 2)
			{
				// Non-consumables act as flags, so buying again still leaves 1.
				m_purchases.p_SetInt(product.p_Identifier(), 1);
			}
			p_SavePurchases();
		}
	}
	
	@Override
	public final void p_OnGetOwnedProductsComplete(int resultCode, c_Product[] products)
	{
		// An empty list leaves both the record and the file untouched.
		if (resultCode == 0 && products.length != 0)
		{
			for (c_Product product : products)
			{
				// Every owned product is set to 1 whatever its type, replacing any consumable
				// count already stored.
				m_purchases.p_SetInt(product.p_Identifier(), 1);
			}
			p_SavePurchases();
		}
	}
	
}
