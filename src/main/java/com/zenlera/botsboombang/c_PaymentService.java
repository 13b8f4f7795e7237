/*
 * Loads in-app products from an INI file into a singleton kept per file path, hands their store
 * ids to a c_PaymentProviderMonkeyStore, and reports purchase state to a c_PurchaseStateChanged
 * receiver. m_Init parses the sections, builds the products and an optional loading animation,
 * then starts the provider. Each update first asks whether the provider is processing. While it
 * is, the service raises itself in the event manager and animates the loader. When processing
 * ends, the stored products are reported. When idle, watched ids are reported and dropped.
 * p_OnPostRender draws the loader in screen space while processing.
 */
package com.zenlera.botsboombang;

class c_PaymentService implements c_Updateable,c_IOnPostRender{
	/**
	 * Creates the empty product map and watch set that m_Init then fills.
	 */
	public final c_PaymentService m_PaymentService_new(){
		m_products=(new c_StringMapPaymentProduct()).m_StringMap_new();
		m_watchPurchase=(new c_StringSet()).m_StringSet_new();
		m_timeout=0;
		return this;
	}
	String m_iniFile;
	c_StringMapPaymentProduct m_products;
	/**
	 * Product ids whose state an idle update reports to m_paymentReceiver; each id is removed
	 * after its report.
	 */
	c_StringSet m_watchPurchase;
	int m_timeout;
	c_PaymentProvider m_paymentProvider;
	c_Actor m_loadingImage;
	c_EventManagerInterface m_eventManager;
	c_PurchaseStateChanged m_paymentReceiver;
	public c_PaymentService(){
		m_iniFile="";
		m_products=null;
		m_watchPurchase=null;
		m_timeout=0;
		m_paymentProvider=null;
		m_loadingImage=null;
		m_eventManager=null;
		m_paymentReceiver=null;
		m_processed=false;
	}
	public final void p_WatchPurchase(String t_id){
		m_watchPurchase.p_Insert14(t_id);
	}
	public final void p_StartService(){
		// m_Init sets the provider before calling this, so the error branch matters only for other
		// callers.
		if(m_paymentProvider==null){
			bb_std_lang.error("No PaymentProvider set!");
		}
		m_paymentProvider.p_Init();
	}
	static c_PaymentService m_instance;
	public static c_PaymentService m_Init(String t_iniFile){
		// An instance built from another INI path is discarded, while the same path returns the
		// existing one without reading the file again. For example, Init("a.ini") twice parses
		// once, then Init("b.ini") rebuilds.
		if(m_instance!=null && m_instance.m_iniFile.compareTo(t_iniFile)!=0){
			m_instance=null;
		}
		if(m_instance==null){
			m_instance=(new c_PaymentService()).m_PaymentService_new();
			m_instance.m_iniFile=t_iniFile;
			c_IniReader t_config=c_IniReader.m_Load(t_iniFile);
			// The provider is always the MonkeyStore type here, which the bb_std_lang.as casts
			// below rely on.
			m_instance.m_paymentProvider=(new c_PaymentProviderMonkeyStore()).m_PaymentProviderMonkeyStore_new();
			c_Enumerator23 t_sectionEnumerator=t_config.m_sections.p_ObjectEnumerator();
			while(t_sectionEnumerator.p_HasNext()){
				c_IniSection t_section=t_sectionEnumerator.p_NextObject();
				// The "general" section is skipped, "loadingImage" configures the animation, and
				// every other section describes one product.
				if(t_section.m_name.compareTo("general")!=0){
					if(t_section.m_name.compareTo("loadingImage")==0){
						String t_filename=t_config.p_GetValue2("loadingImage","file");
						int t_imgWidth=t_config.p_GetValueAsInt("loadingImage","width");
						int t_imgHeight=t_config.p_GetValueAsInt("loadingImage","height");
						int t_imgFrames=t_config.p_GetValueAsInt("loadingImage","frames");
						int t_speed=t_config.p_GetValueAsInt("loadingImage","duration");
						m_instance.m_loadingImage=(new c_Actor()).m_Actor_new2(t_filename,t_imgWidth,t_imgHeight,t_imgFrames);
						// Loops frames 0 to frames-1 linearly over "duration" milliseconds; for
						// example, frames 8 plays frames 0 through 7.
						m_instance.m_loadingImage.p_Animate(0.0f,t_imgFrames-1,true).p_SetTransition((new c_TransitionLinear()).m_TransitionLinear_new()).p_SetDurationInMillisecs(t_speed);
						// Places the image at x equal to its width and y at device height minus
						// its height, so 64x64 on a 720-high screen gives (64, 656).
						m_instance.m_loadingImage.p_Set13(t_imgWidth,(int)(bb_app.g_DeviceHeight()-t_imgHeight));
					}else{
						c_PaymentProduct t_product=null;
						// The type key must be "consumable" or "non-consumable" for t_product to
						// be set.
						if(t_config.p_GetValue2(t_section.m_name,"type").compareTo("consumable")==0){
							t_product=(new c_PaymentProductConsumable()).m_PaymentProductConsumable_new();
						}else{
							if(t_config.p_GetValue2(t_section.m_name,"type").compareTo("non-consumable")==0){
								t_product=(new c_PaymentProductNonConsumable()).m_PaymentProductNonConsumable_new();
							}
						}
						String t_googlePlayId=t_config.p_GetValue2(t_section.m_name,"googlePlayId");
						// Sections with an empty googlePlayId are not registered, watched or
						// stored.
						if(t_googlePlayId.compareTo("")!=0){
							t_product.p_SetNativeId(t_googlePlayId);
							if(bb_std_lang.as(c_PaymentProductConsumable.class,t_product )!=null){
								// Grows the consumable id array by one and writes the new id into
								// its last slot, so two ids become three with the new one at index
								// 2.
								bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsConsumables=(String[])bb_std_lang.resize(bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsConsumables,bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsConsumables)+1);
								bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsConsumables[bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsConsumables)-1]=t_googlePlayId;
							}else{
								bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsNonConsumables=(String[])bb_std_lang.resize(bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsNonConsumables,bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsNonConsumables)+1);
								bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsNonConsumables[bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_instance.m_paymentProvider).m_productsNonConsumables)-1]=t_googlePlayId;
							}
							// Watching each registered product means its state is reported on a
							// later update even if no purchase happens.
							m_instance.p_WatchPurchase(t_section.m_name);
							t_product.p_SetId(t_section.m_name);
							if(t_config.p_GetValue2(t_section.m_name,"disabled").compareTo("1")==0){
								t_product.p_SetDisabled();
							}
							t_product.m_paymentProvider=m_instance.m_paymentProvider;
							t_product.m_paymentService=m_instance;
							// Products are keyed by section name, the same key p_GetProduct and
							// the watch set use.
							m_instance.m_products.p_Set(t_section.m_name,t_product);
						}
					}
				}
			}
			// The provider starts only when a new instance was built.
			m_instance.p_StartService();
		}
		return m_instance;
	}
	public final void p_SetPaymentReceiver(c_PurchaseStateChanged t_paymentReceiver){
		m_paymentReceiver=t_paymentReceiver;
	}
	public final c_PaymentProduct p_GetProduct(String t_name){
		return m_products.p_Get(t_name);
	}
	/**
	 * Set while the provider is processing and cleared by the first update after it stops, so the
	 * post-processing report runs once per processing spell.
	 */
	boolean m_processed;
	@Override
	public final void p_OnUpdate(float t_delta){
		if(m_paymentProvider.p_IsProcessing()){
			m_processed=true;
			if(m_eventManager!=null){
				m_eventManager.p_ComponentToFront(this);
			}
			if(m_loadingImage!=null){
				m_loadingImage.p_OnUpdate(t_delta);
			}
		}else{
			if(m_processed){
				m_processed=false;
				// After processing, every product with a non-null map value is reported and its id
				// dropped from the watch set, so the idle branch does not report it again.
				c_NodeEnumeratorPaymentProduct t_productEnumerator=m_products.p_ObjectEnumerator();
				while(t_productEnumerator.p_HasNext()){
					c_NodePaymentProduct t_p=t_productEnumerator.p_NextObject();
					if(t_p.p_Value()!=null){
						if(m_paymentReceiver!=null){
							m_paymentReceiver.p_OnPurchaseStateChanged(t_p.p_Value());
						}
						m_watchPurchase.p_Remove4(t_p.p_Key());
					}
				}
			}else{
				c_KeyEnumerator6 t_watchEnumerator=m_watchPurchase.p_ObjectEnumerator();
				while(t_watchEnumerator.p_HasNext()){
					String t_changeStateId=t_watchEnumerator.p_NextObject();
					// A watched id missing from m_products triggers error, for example one added
					// through p_WatchPurchase with an unknown name.
					if(p_GetProduct(t_changeStateId)==null){
						bb_std_lang.error("Product "+t_changeStateId+" not available");
					}
					if(m_paymentReceiver!=null){
						m_paymentReceiver.p_OnPurchaseStateChanged(p_GetProduct(t_changeStateId));
					}
					m_watchPurchase.p_Remove4(t_changeStateId);
				}
			}
		}
	}
	@Override
	public final void p_OnPostRender(){
		if(m_paymentProvider.p_IsProcessing() && m_loadingImage!=null){
			// Saves the current transform and replaces it with identity so the loader draws in
			// device coordinates, then restores the six saved values so later drawing is
			// unaffected.
			float t_a[]=bb_graphics.g_GetMatrix();
			bb_graphics.g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			m_loadingImage.p_OnRender();
			bb_graphics.g_SetMatrix(t_a[0],t_a[1],t_a[2],t_a[3],t_a[4],t_a[5]);
		}
	}
}
