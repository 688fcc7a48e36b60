/*
 * Shows one loyalty offer by wiring a Dagger component, injecting the activity and handing
 * intent-derived state to the presenter. The component is built lazily from an inflated view
 * binding, the application's client component and an activity module. In onCreate, injection must
 * come before setContentView and the presenter calls. The presenter gets its state before onCreate
 * is called on it. newIntent writes the same extras that createLoyaltyOfferState reads back.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.DaggerLoyaltyOfferComponent
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferComponent
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferComponentProvider
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferContract
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferModule
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOfferBinding

class LoyaltyOfferActivity : BaseActivity(), LoyaltyOfferComponentProvider {

    @Inject
    lateinit var presenter: LoyaltyOfferContract.Presenter

    @Inject
    lateinit var view: LoyaltyOfferContract.View

    @Inject
    lateinit var viewNavigator: LoyaltyOfferContract.ViewNavigator

    @Inject
    lateinit var content: View

    /**
     * Lazy, so the binding is inflated and the component built once per activity, on first access.
     * The cast assumes applicationContext is App.
     */
    private val loyaltyOfferComponent: LoyaltyOfferComponent by lazy {
        val binding = ClientActivityLoyaltyOfferBinding.inflate(layoutInflater)
        DaggerLoyaltyOfferComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .loyaltyOfferModule(LoyaltyOfferModule(binding))
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    override fun loyatlyOfferComponent(): LoyaltyOfferComponent = loyaltyOfferComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields; reading content or presenter before this line throws.
        loyatlyOfferComponent().inject(this)
        setContentView(content)

        // State is set first so the presenter already has the offer id and flags during its own
        // onCreate.
        presenter.setState(createLoyaltyOfferState())
        presenter.onCreate()
    }

    /**
     * A missing id or customer-type extra throws at the !!. An unknown type name makes valueOf
     * throw. A missing fromList extra defaults to false.
     */
    private fun createLoyaltyOfferState(): LoyaltyOfferContract.State = LoyaltyOfferState(
        intent.getStringExtra(EXTRA_LOYALTY_OFFER_ID)!!,
        intent.getBooleanExtra(EXTRA_FROM_LIST, false),
        CustomerType.valueOf(intent.getStringExtra(EXTRA_CUSTOMER_TYPE)!!)
    )

    companion object {
        private const val EXTRA_LOYALTY_OFFER_ID = "loyaltyOfferId"
        private const val EXTRA_FROM_LIST = "fromList"
        private const val EXTRA_CUSTOMER_TYPE = "customerType"

        fun newIntent(
            ctx: Context,
            loyaltyOfferId: String,
            fromList: Boolean,
            customerType: CustomerType
        ) = Intent(ctx, LoyaltyOfferActivity::class.java).apply {
            putExtra(EXTRA_LOYALTY_OFFER_ID, loyaltyOfferId)
            // Stored as the enum name so valueOf can parse it back in createLoyaltyOfferState.
            putExtra(EXTRA_CUSTOMER_TYPE, customerType.name)
            putExtra(EXTRA_FROM_LIST, fromList)
        }
    }

}
