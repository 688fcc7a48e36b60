/*
 * Hosts the login web page. onCreate injects through a freshly built Dagger component, builds a
 * LoginState from intent extras with defaults, and hands it to the presenter. On a fresh start it
 * then adds a WebViewFragment that loads either an e-signature deep link or the computed login
 * URL. Deep links that arrive later through onNewIntent are loaded into the existing fragment.
 * Authorization results from the fragment are passed to the presenter, and reload rebuilds the
 * login URL for a new customer type.
 */
package lv.cytavel.elektrum.client.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.login.di.DaggerLoginComponent
import lv.cytavel.elektrum.client.ui.login.di.LoginComponent
import lv.cytavel.elektrum.client.ui.login.di.LoginComponentProvider
import lv.cytavel.elektrum.client.ui.login.di.LoginContract
import lv.cytavel.elektrum.client.ui.login.di.LoginModule
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.databinding.ClientActivityLoginBinding
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LoginActivity : BaseActivity(), LoginComponentProvider, WebViewContract.OnAuthorizationListener {

	companion object {
		/**
		 * When true, onCreate adds the web fragment again even when restoring saved state.
		 * onCreate clears the flag after using it.
		 */
		const val EXTRA_RECREATION = "recreation"

		private const val EXTRA_COUNTRY = "country"
		private const val EXTRA_LANGUAGE = "language"
		private const val EXTRA_AUTHORIZATION_TYPE = "authenticationType"
		private const val EXTRA_SESSION_TYPE = "sessionType"
		private const val EXTRA_RE_AUTHORIZATION = "reAuthorization"

		/**
		 * Copies only the extras, including the recreation flag, not the data URI, so a deep link
		 * in originalIntent is not carried over.
		 */
		fun newIntent(ctx: Context, originalIntent: Intent): Intent {
			return Intent(ctx, LoginActivity::class.java).apply {
				putExtras(originalIntent)
			}
		}

		/**
		 * Same as the full overload with reAuthorization set to false.
		 */
		fun newIntent(
				ctx: Context,
				country: Country,
				language: Language,
				authenticationType: AuthenticationType,
				sessionType: SessionType
		): Intent {
			return newIntent(ctx, country, language, authenticationType, sessionType, reAuthorization = false)
		}

		fun newIntent(
				ctx: Context,
				country: Country,
				language: Language,
				authenticationType: AuthenticationType,
				sessionType: SessionType,
				reAuthorization: Boolean
		): Intent {
			// Enums are stored by name and read back with valueOf in createState. A name that
			// matches no constant throws IllegalArgumentException there.
			return Intent(ctx, LoginActivity::class.java).apply {
				putExtra(EXTRA_COUNTRY, country.name)
				putExtra(EXTRA_LANGUAGE, language.name)
				putExtra(EXTRA_AUTHORIZATION_TYPE, authenticationType.name)
				putExtra(EXTRA_SESSION_TYPE, sessionType.name)
				putExtra(EXTRA_RE_AUTHORIZATION, reAuthorization)
			}
		}
	}

	@Inject
	lateinit var analytics: Analytics

	@Inject
	lateinit var content: View

	@Inject
	lateinit var features: Features

	@Inject
	lateinit var presenter: LoginContract.Presenter

	@Inject
	lateinit var view: LoginContract.View

	@Inject
	lateinit var viewNavigator: LoginContract.ViewNavigator

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before any @Inject field below is used.
		loginComponent(savedInstanceState).inject(this)
		analytics.logEvent(Event.LOGIN)
		setContentView(content)
		val state = createState()
		// The state is set before presenter.onCreate, so the presenter already has it when
		// onCreate runs.
		presenter.setState(state)
		presenter.onCreate()

		// On an ordinary restore the fragment manager brings back the existing fragment. Adding
		// another here would stack a second one.
		if (savedInstanceState == null || isRecreation()) {
			intent.putExtra(EXTRA_RECREATION, false)

			// A valid deep link takes priority over the computed login URL.
			val url = getUrlFromIntent(intent) ?: createInitialUrl(state)

			// If newInstance returns null, no fragment is added.
			WebViewFragment.newInstance(url, authorization = null)?.run {
				supportFragmentManager.beginTransaction()
						.replace(R.id.web_view_container, this)
						.commit()
			}
		}
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)

		// Intents without an accepted e-signature link are ignored.
		val url = getUrlFromIntent(intent) ?: return

		supportFragmentManager.fragments.forEach { fragment ->
			if (fragment is WebViewFragment) {
				fragment.webViewView.loadUrl(url)
				// Returns from onNewIntent itself, so only the first WebViewFragment found loads
				// the URL.
				return
			}
		}
	}

	// Turns an e-signature deep link back into its https address
	private fun getUrlFromIntent(intent: Intent?): String? {
		val uri = intent?.dataString ?: return null
		val expectedScheme = getString(R.string.e_signature_scheme)

		if (uri.startsWith(expectedScheme)) {
			val regex = String.format("%s://", expectedScheme)
			val httpsUrl = uri.replace(regex, "https://")
			val host = httpsUrl.toHttpUrlOrNull()?.host ?: return null
			// Only hosts of the login URLs for the authentication types are accepted. Any other
			// host, or an address that fails to parse, gives null.
			val loginHosts = AuthenticationType.values().map { createInitialUrl(it).host }

			return if (host in loginHosts) httpsUrl else null
		}

		return null
	}

	/**
	 * Each missing extra has a fallback: the country from features, the selected language (the !!
	 * throws if none is selected), PRIVATE, PERSISTENT, and false.
	 */
	private fun createState(): LoginContract.State {
		return LoginState(
				country = intent.getStringExtra(EXTRA_COUNTRY)?.let { Country.valueOf(it) } ?: features.country,
				language = intent.getStringExtra(EXTRA_LANGUAGE)?.let { Language.valueOf(it) } ?: localization.selectedLanguage!!,
				authenticationType = intent.getStringExtra(EXTRA_AUTHORIZATION_TYPE)?.let { AuthenticationType.valueOf(it) }
						?: AuthenticationType.PRIVATE,
				sessionType = intent.getStringExtra(EXTRA_SESSION_TYPE)?.let { SessionType.valueOf(it) }
						?: SessionType.PERSISTENT,
				isReAuthorization = intent.getBooleanExtra(EXTRA_RE_AUTHORIZATION, false)
		)
	}

	/**
	 * savedInstanceState is not used. Each call inflates a new binding and builds a new component
	 * around it.
	 */
	override fun loginComponent(savedInstanceState: Bundle?): LoginComponent {
		val binding = ClientActivityLoginBinding.inflate(layoutInflater)
		val module = LoginModule(binding)

		return DaggerLoginComponent.builder()
				.clientApplicationComponent((applicationContext as App).clientApplicationComponent)
				.loginModule(module)
				.clientActivityModule(ClientActivityModule(this))
				.build()
	}

	override fun onAuthorizationCompleted(authorization: Authorization, customer: Customer, termsVersion: TermsVersion?) {
		presenter.onAuthorizationCompleted(authorization, customer, termsVersion)
	}

	override fun onAuthorizationFailed() {
		presenter.onAuthorizationFailed()
	}

	/**
	 * For each WebViewFragment, this overwrites the presenter's state authorizationType, so later
	 * URL builds use the new type. The fragment then decides whether to reload. With no fragment,
	 * the state stays unchanged.
	 */
	fun reload(authorization: Authorization?, customerType: CustomerType) {
		supportFragmentManager.fragments.forEach { fragment ->
			if (fragment is WebViewFragment) {
				val state = presenter.state()
				state.authorizationType = customerType.toAuthenticationType()
				val initialUrl = createInitialUrl(state)

				fragment.reloadIfRequired(initialUrl, authorization)
			}
		}
	}

	private fun createInitialUrl(loginState: LoginContract.State): String {
		val authorizationType: AuthenticationType = loginState.authorizationType
		val url: HttpUrl = createInitialUrl(authorizationType)

		// Query parameters are added only when features.country is LV, but their values come from
		// the state. An example result is
		// ".../form?countryCode=..&locale=..&authenticationType=..&sessionType=..".
		val children: HttpUrl = if (features.country == Country.LV) {
			url.newBuilder()
					.addQueryParameter("countryCode", loginState.country.toString())
					.addQueryParameter("locale", loginState.language.toString())
					.addQueryParameter("authenticationType", authorizationType.toString())
					.addQueryParameter("sessionType", loginState.sessionType.toString())
					.build()
		} else {
			url
		}

		return children.toString()
	}

	/**
	 * The elektrum.loginUrl system property, when set, overrides the string resource for both
	 * types. A blank value falls back to a fixed form URL, and toHttpUrl throws
	 * IllegalArgumentException on a malformed one.
	 */
	private fun createInitialUrl(authenticationType: AuthenticationType): HttpUrl = when (authenticationType) {
		AuthenticationType.PRIVATE -> {
			val url = System.getProperty("elektrum.loginUrl") ?: getString(R.string.url_login_private)

			if (url.isBlank()) {
				"https://cms.login.example/authentication/form".toHttpUrl()
			} else {
				url.toHttpUrl()
			}
		}
		AuthenticationType.BUSINESS -> {
			val url = System.getProperty("elektrum.loginUrl") ?: getString(R.string.url_login_business)

			if (url.isBlank()) {
				"https://cms.login.example/authentication/form".toHttpUrl()
			} else {
				url.toHttpUrl()
			}
		}
	}

	/**
	 * A missing extras bundle or flag reads as false.
	 */
	private fun isRecreation() = intent.extras?.getBoolean(EXTRA_RECREATION, false) ?: false
}
