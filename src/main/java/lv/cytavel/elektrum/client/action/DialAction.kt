/*
 * Opens the phone dialer with the given number filled in. start builds an ACTION_DIAL intent with
 * a tel: URI and does nothing when no app can handle it.
 */
package lv.cytavel.elektrum.client.action

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class DialAction(private val ctx: Context, private val phoneNumber: String?) : Action {

  /**
   * Only emptiness is checked, so a number made only of spaces still counts as resolvable.
   */
  override val isResolvable: Boolean
    get() = (phoneNumber != null && phoneNumber.isNotEmpty())

  override fun start() {
    try {
      val intent: Intent = createDialIntent(phoneNumber)
      ctx.startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
    }
  }

  private fun createDialIntent(phoneNumber: String?): Intent {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse(String.format("tel:%s", phoneNumber))
    return intent
  }
}
