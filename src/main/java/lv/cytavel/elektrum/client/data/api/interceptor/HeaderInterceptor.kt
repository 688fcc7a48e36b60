/*
 * Adds language, device OS and app version headers to every outgoing request before passing it on.
 */
package lv.cytavel.elektrum.client.data.api.interceptor

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.common.localization.Localization
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class HeaderInterceptor @Inject constructor(
  private val localization: Localization,
  private val features: Features,
  private val appInfo: AppInfo
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // The user's selected language is sent when set. Otherwise the feature default is sent, using
    // its string form.
    val chosenLanguage = localization.selectedLanguage ?: features.defaultLanguage
    // addHeader appends rather than replaces, so a request that already carries one of these
    // headers ends up with two values for it.
    val newRequest = request.newBuilder()
      .addHeader("Accept-Language", "$chosenLanguage")
      .addHeader("X-App-Device-OS", "android")
      .addHeader("X-App-Version-Name", appInfo.versionName())
      .addHeader("X-App-Version-Code", "${appInfo.versionCode()}")
      .build()
    return chain.proceed(newRequest)
  }
}
