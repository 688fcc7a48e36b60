/*
 * Hosts the loyalty offers list screen and builds its Dagger component from an inflated layout,
 * the customer type passed in the Intent, and a result launcher for screens it opens. onCreate
 * injects the presenter, view, content view, navigator and observable, then shows the content. It
 * registers the presenter with the offers observable and removes it in onDestroy. Screens that
 * return RESULT_OK either trigger a refresh of saved offers on the presenter or switch the view to
 * all offers.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservable
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObserver
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.DaggerLoyaltyOffersListComponent
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListComponent
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListComponentProvider
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListModule
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOffersListBinding

class LoyaltyOffersListActivity : BaseActivity(), LoyaltyOffersListComponentProvider {

    @Inject
    lateinit var presenter: LoyaltyOffersListContract.Presenter

    @Inject
    lateinit var view: LoyaltyOffersListContract.View

    @Inject
    lateinit var content: View

    @Inject
    lateinit var viewNavigator: LoyaltyOffersListContract.ViewNavigator

    @Inject
    lateinit var loyaltyOffersObservable: LoyaltyOffersObservable

    /**
     * First accessed by inject in onCreate. A missing customer-type extra throws at !!, and a name
     * that is not a CustomerType constant throws IllegalArgumentException from valueOf.
     */
    private val loyaltyOfferListComponent: LoyaltyOffersListComponent by lazy {
        val binding = ClientActivityLoyaltyOffersListBinding.inflate(layoutInflater)
        // Passing the launcher forces its lazy registration here, during onCreate, before the
        // activity is started, which AndroidX requires for registerForActivityResult.
        val module = LoyaltyOffersListModule(
            loyaltyOffersListBinding = binding,
            customerType = CustomerType.valueOf(intent.getStringExtra(EXTRA_CUSTOMER_TYPE)!!),
            loyaltyOfferResultLauncher = loyaltyOfferResultLauncher
        )
        DaggerLoyaltyOffersListComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .loyaltyOffersListModule(module)
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    /**
     * Handles only RESULT_OK. If the flag is true in the result data, the presenter reloads saved
     * offers. If the data is missing or the flag is false, the view shows all offers through tab
     * 1.
     */
    private val loyaltyOfferResultLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.takeIf { it.resultCode == RESULT_OK }?.let { activityResult ->
                activityResult.data?.takeIf { it.getBooleanExtra(EXTRA_UPDATED_SAVED_LOYALTY_OFFERS, false) }?.let {
                    presenter.onUpdatedSavedLoyaltyOffers()
                } ?: view.showAllLoyaltyOffers()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView and the presenter calls, because content and presenter
        // are lateinit and only set by injection.
        loyaltyOfferListComponent.inject(this)
        setContentView(content)
        presenter.onCreate()
        // Assumes the injected presenter also implements LoyaltyOffersObserver, or the cast throws
        // ClassCastException.
        loyaltyOffersObservable.add(presenter as LoyaltyOffersObserver)
    }

    override fun onDestroy() {
        // Mirrors the add in onCreate and comes before cleanup, so the presenter is unregistered
        // before it is cleaned up.
        loyaltyOffersObservable.remove(presenter as LoyaltyOffersObserver)
        presenter.cleanup()
        super.onDestroy()
    }

    override fun loyaltyOffersListComponent(): LoyaltyOffersListComponent = loyaltyOfferListComponent

    companion object {
        private const val EXTRA_CUSTOMER_TYPE = "customerType"
        /**
         * Public so screens launched from here can set it in their result Intent.
         */
        const val EXTRA_UPDATED_SAVED_LOYALTY_OFFERS = "updatedSavedLoyaltyOffers"

        /**
         * Stores the enum's name, which the component setup turns back into a CustomerType with
         * valueOf.
         */
        fun newIntent(ctx: Context, customerType: CustomerType) =
            Intent(ctx, LoyaltyOffersListActivity::class.java)
                .putExtra(EXTRA_CUSTOMER_TYPE, customerType.name)
    }
}
