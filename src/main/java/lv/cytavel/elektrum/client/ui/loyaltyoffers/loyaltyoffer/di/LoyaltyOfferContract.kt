/*
 * Defines the MVP contract for the screen that shows a single loyalty offer. The presenter renders
 * content and errors through View. It leaves the screen through ViewNavigator, which opens the
 * offer list, login or a document file. It reads State for the customer type and offer id that
 * survive through SavedState. The presenter also extends all three click listener interfaces.
 * Click handlers can therefore depend on a narrow listener type while still reaching the same
 * presenter.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

interface LoyaltyOfferContract {
    interface View : MvpView {
        val context: Context

        fun showErrorMessage(ex: Exception)

        fun showNeedLogin()
        fun requestStoragePermission()
        /**
         * Takes both the offer and the current user's customer type, so the buttons shown can vary
         * with either one.
         */
        fun updateButtons(loyaltyOffer: LoyaltyOffer, currentUserType: CustomerType)

        fun updateAppearance(loyaltyOffer: LoyaltyOffer)

        fun setup()

        fun close()

        /**
         * The flag tells the caller whether the list of loyalty offers changed while this screen
         * was open.
         */
        fun setResultOk(updatedLoyaltyOffers: Boolean)
    }

    interface ViewNavigator {
        fun openLoyaltyOffers(navigationUserType: CustomerType)

        fun openLogin(
            country: Country,
            language: Language,
            authType: AuthenticationType,
            sessionType: SessionType
        )

        fun openDocumentFile(file: DocumentFile)
    }

    /**
     * Because the presenter inherits every listener interface, the module can bind one presenter
     * instance to each listener type.
     */
    interface Presenter : MvpStatefulPresenter<View, State>, LoyaltyOfferClickListener,
        OnShowAllOffersClickListener, OnLoyaltyOfferActionClickListener {

        fun onCreate()

        fun cleanup()
    }

    interface State : SavedState {
        val customerType: CustomerType
        val loyaltyOfferId: String
        fun isFromList(): Boolean
    }

    interface LoyaltyOfferClickListener {
        fun onLogin()
    }

    interface OnShowAllOffersClickListener {
        fun onShowAllOffersClick()
    }

    interface OnLoyaltyOfferActionClickListener {
        fun onViewClick()
        fun onSaveClick()
        fun onDeleteClick()
    }

}
