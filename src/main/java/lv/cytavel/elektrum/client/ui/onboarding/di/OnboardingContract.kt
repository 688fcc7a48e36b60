/*
 * Defines the MVP roles for onboarding: a View the presenter drives through setup, animation,
 * close and cleanup; a ViewNavigator for leaving to login or terms; and a Presenter that also
 * handles close clicks. OnboardingView calls OnCloseClickListener from skip, next on the last page
 * and swipe-out.
 */
package lv.cytavel.elektrum.client.ui.onboarding.di

import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

interface OnboardingContract {

    interface ViewNavigator {
        fun openLoginView(country: Country, language: Language, authenticationType: AuthenticationType, sessionType: SessionType)
        fun openTermView()
    }

    interface View : MvpView {
        fun setup()
        fun startAnimation()
        fun close()
        fun cleanup()
    }

    interface Presenter : MvpPresenter<View>, OnCloseClickListener {
        fun onCreate()
        fun cleanup()
    }

    interface OnCloseClickListener {
        fun onCloseClick()
    }
}
