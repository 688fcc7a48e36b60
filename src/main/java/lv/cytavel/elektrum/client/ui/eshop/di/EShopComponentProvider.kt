/*
 * Lets a host supply the e-shop component from saved state; the result may be null.
 */
package lv.cytavel.elektrum.client.ui.eshop.di

import android.os.Bundle

interface EShopComponentProvider {
	
	fun eshopComponent(savedInstanceState: Bundle?) : EShopComponent?
	
}
