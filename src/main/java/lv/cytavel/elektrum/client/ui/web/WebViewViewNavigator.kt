/*
 * Opens the login screen again for an existing authorization through the launcher the fragment
 * registered, so the login result returns to the fragment's result callback. The session type and
 * the other login options are fixed here; only the authentication type changes, derived from the
 * customer type of the given authorization.
 */
package lv.cytavel.elektrum.client.ui.web

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Localization

class WebViewViewNavigator @Inject constructor(
    @ClientActivityContext private val ctx: Context,
    private val features: Features,
    private val localization: Localization,
    private val loginResultLauncher: ActivityResultLauncher<Intent>
) : WebViewContract.ViewNavigator {

    override fun openLoginViewForReAuthorization(authorization: Authorization) {
        loginResultLauncher.launch(
            LoginActivity.newIntent(
                ctx,
                features.country,
                localization.selectedLanguage!!,
                authorization.customerType.toAuthenticationType(),
                SessionType.PERSISTENT,
                true
            )
        )
    }
}
