/*
 * Holds the login screen's settings, which are fixed at construction. The authorization type is
 * the only value that can change afterward.
 */
package lv.cytavel.elektrum.client.ui.login

import lv.cytavel.elektrum.client.ui.login.di.LoginContract
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

/**
 * Default [LoginContract.State] implementation.
 */
class LoginState(override val country: Country, override val language: Language,
                 authenticationType: AuthenticationType, override val sessionType: SessionType,
                 override val isReAuthorization: Boolean) : LoginContract.State {

    /**
     * Starts from the constructor's authenticationType; the setter only stores the new value.
     */
    override var authorizationType = authenticationType
        set(value) {
            field = value
        }
}
