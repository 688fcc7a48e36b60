/*
 * Exposes a nullable e-shop binding to Dagger and derives from it the views and interface bindings
 * that the e-shop and contacts code need. Each binding is cached per EShopScope component.
 */
package lv.cytavel.elektrum.client.ui.eshop.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsAnchorView
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsBlurView
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.eshop.EShopContract
import lv.cytavel.elektrum.client.ui.eshop.EShopPresenter
import lv.cytavel.elektrum.client.ui.eshop.EShopView
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding

@Module(
	includes = [ContactsModule::class]
)
/**
 * The binding is passed in at construction, so one module instance serves one inflated layout.
 */
class EShopModule(
	private val eshopBinding: ClientFragmentEshopBinding?
) {
	
	@Provides
	@EShopScope
	fun activityEshopBinding(): ClientFragmentEshopBinding? {
		return eshopBinding
	}
	
	@Provides
	@ContactsBlurView
	@EShopScope
	fun contactsBlurView(eshopBinding: ClientFragmentEshopBinding?): View {
		// The blur view and the content view are both the layout root. Both providers throw
		// NullPointerException when the module was given a null binding.
		return eshopBinding!!.root
	}
	
	@Provides
	@ContactsAnchorView
	@EShopScope
	fun contactsAnchorView(eshopBinding: ClientFragmentEshopBinding?): View {
		// The contacts UI anchors to the same button that EShopView wires to open contacts.
		return eshopBinding!!.eshopContactsImageButton
	}
	
	@Provides
	@EShopScope
	fun historyListener(eShopView: EShopContract.View): WebViewContract.HistoryListener {
		// The same scoped EShopView instance serves as the web view's history listener, so history
		// changes reach its onHistoryUpdate.
		return eShopView
	}
	
	@Provides
	@EShopScope
	fun contentView(eshopBinding: ClientFragmentEshopBinding?): View {
		return eshopBinding!!.root
	}
	
	@Provides
	@EShopScope
	fun eShopPresenter(eShopPresenter: EShopPresenter): EShopContract.Presenter {
		return eShopPresenter
	}
	
	@Provides
	@EShopScope
	fun eShopView(eShopView: EShopView): EShopContract.View {
		return eShopView
	}
	
	@Provides
	@EShopScope
	fun contactsClickListener(eShopPresenter: EShopContract.Presenter): EShopContract.OnContactsClickListener {
		// Contacts clicks are routed to the presenter, which implements the listener interface.
		return eShopPresenter
	}
	
}
