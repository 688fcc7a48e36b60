/*
 * Opens the single-offer screen for a chosen offer through the injected result launcher, so that
 * screen's result goes to the callback registered with that launcher.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferActivity

class LoyaltyOffersListViewNavigator @Inject constructor(
    private val activity: AppCompatActivity,
    private val loyaltyOfferResultLauncher: ActivityResultLauncher<Intent>
) : LoyaltyOffersListContract.ViewNavigator {

    override fun openLoyaltyOfferView(
        loyaltyOfferId: String,
        fromList: Boolean,
        customerType: CustomerType
    ) {
        // The intent carries the offer id, the fromList flag and the customer type; the list
        // presenter always passes true for fromList.
        loyaltyOfferResultLauncher.launch(
            LoyaltyOfferActivity.newIntent(activity, loyaltyOfferId, fromList, customerType)
        )
    }
}
