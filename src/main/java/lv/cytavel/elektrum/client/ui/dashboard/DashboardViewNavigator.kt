/*
 * Opens the login, notification archive and terms screens for the dashboard, building each intent
 * from the injected activity context.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.main.di.LoginResultLauncher
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveActivity
import lv.cytavel.elektrum.client.ui.terms.TermsActivity
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

class DashboardViewNavigator @Inject constructor(
    @ClientActivityContext
    private val ctx: Context,
    @LoginResultLauncher
    private val loginResultLauncher: ActivityResultLauncher<Intent>
) : DashboardContract.ViewNavigator {

    override fun openLoginView(
        country: Country,
        language: Language,
        authenticationType: AuthenticationType,
        sessionType: SessionType
    ) {
        // All four login arguments pass unchanged into the login screen's intent.
        val intent = LoginActivity.newIntent(
            ctx,
            country,
            language,
            authenticationType,
            sessionType
        )
        // Login goes through the registered result launcher rather than startActivity, so its
        // result is delivered to that launcher's callback.
        loginResultLauncher.launch(intent)
    }

    override fun openNotificationArchiveView(customerType: CustomerType) {
        // Started directly from the context, so no result comes back to the dashboard.
        ctx.startActivity(NotificationArchiveActivity.newIntent(ctx, customerType))
    }

    override fun openTermsView() {
        // Opened the same way as the archive, with false as the second newIntent argument.
        ctx.startActivity(TermsActivity.newIntent(ctx, false))
    }
}
