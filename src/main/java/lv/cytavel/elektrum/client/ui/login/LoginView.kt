/*
 * Binds the login screen's widgets to click handlers and performs the screen-level actions the
 * presenter asks for: an error toast, setting a result, finishing, and switching customer type.
 * setup must run once the layout is bound; it wires the skip and back buttons and fills the
 * customer-type toggle container. Clicks are passed to listeners resolved through Lazy, which the
 * login module maps to the presenter, so they are resolved only on first use. Every action finds
 * its host through the binding root's context and does nothing when that context is not an
 * Activity (or, for reload, not a LoginActivity).
 */
package lv.cytavel.elektrum.client.ui.login

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.ui.login.di.LoginContract
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.databinding.ClientActivityLoginBinding

class LoginView @Inject constructor(
    private val loginBinding: ClientActivityLoginBinding,
    private val lazySkipClickListener: Lazy<LoginContract.OnSkipClickListener>,
    private val lazyOnCustomerTypeClickListener: Lazy<LoginContract.OnCustomerTypeClickListener>,
    private val features: Features
) : LoginContract.View {

    override fun setup(
        state: LoginContract.State,
        availableAuthorizations: List<Authorization>
    ) {
        with(state) {
            // Skipping notifies the listener first and then finishes the screen, so the listener
            // runs before the Activity closes.
            loginBinding.loginSkipButton.setOnSingleClickListener {
                lazySkipClickListener.get().onSkipClick()
                close()
            }
            loginBinding.imageBack.setOnSingleClickListener {
                val context = loginBinding.root.context
                if (context is Activity) {
                    context.onBackPressed()
                }
            }
            updateCustomerToggle(authorizationType, availableAuthorizations)
        }
    }

    override fun showAuthorizationError() {
        Toast.makeText(
            loginBinding.root.context,
            R.string.client_login_error_authentication_error,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun setResultOk() {
        val context = loginBinding.root.context
        if (context is Activity) {
            context.setResult(Activity.RESULT_OK, Intent())
        }
    }

    /**
     * Selects the button whose tag equals customerType and asks LoginActivity to reload for it;
     * tags are the CustomerType values set in updateCustomerToggle.
     */
    override fun toggle(authorization: Authorization?, customerType: CustomerType) {
        val container = loginBinding.loginCustomerToggleContainer
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child?.isSelected == true && child.tag == customerType) {
                // avoid reload if user clicked on already toggled button
                return
            }
        }

        // Exactly the buttons tagged with customerType become selected and all others are cleared,
        // so at most one type looks active.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            child?.isSelected = child?.tag == customerType
        }
        val context = loginBinding.root.context
        if (context is LoginActivity) {
            context.reload(authorization, customerType)
        }
    }

    override fun close() {
        val context = loginBinding.root.context
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * Adds one button for each CustomerType that has no entry in availableAuthorizations; types
     * that already have an authorization get no button.
     */
    private fun updateCustomerToggle(
        authenticationType: AuthenticationType,
        availableAuthorizations: List<Authorization>
    ) {
        val container = loginBinding.loginCustomerToggleContainer
        if (features.showCustomerToggleForLogin()) {
            val inflater = LayoutInflater.from(container.context)
            CustomerType.values().forEach { customerType ->
                if (availableAuthorizations.none { it.customerType == customerType }) {
                    val toggle = (inflater
                        .inflate(R.layout.client_view_customer_toggle_button, container, false) as Button)
                        .apply {
                            tag = customerType
                            // Any other CustomerType keeps the text set in the inflated layout.
                            when (customerType) {
                                CustomerType.PRIVATE -> {
                                    setText(R.string.client_login_private)
                                }
                                CustomerType.BUSINESS -> {
                                    setText(R.string.client_login_business)
                                }
                                else -> Unit
                            }
                            setOnSingleClickListener { view ->
                                val tag = view.tag as CustomerType
                                lazyOnCustomerTypeClickListener.get().onCustomerTypeClick(tag)
                            }
                        }
                    // The initial selection comes from the saved state's authentication type, not
                    // from a click.
                    toggle.isSelected = authenticationType.toCustomerType() == customerType
                    container.addView(toggle)
                }
            }
            // A toggle needs at least two choices: if two types lack an authorization, two buttons
            // are added and the container is shown, but with one button it stays hidden.
            container.visibility = if (container.childCount > 1) View.VISIBLE else View.GONE
        } else {
            container.visibility = View.GONE
        }
    }
}
