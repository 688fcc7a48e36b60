/*
 * Opens a WhatsApp chat with the given phone number, spaces stripped, through a link restricted to
 * the WhatsApp package. If that fails, it opens WhatsApp's store page, first through the market:
 * scheme and then through the web store link. If neither opens, nothing happens.
 */
package lv.cytavel.elektrum.client.action

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class WhatsappAction(private val ctx: Context, private val phone: String?) : Action {

  override val isResolvable: Boolean
    get() = phone != null && phone.replace(" ", "").isNotEmpty()

  override fun start() {
    try {
      val intent: Intent = createIntent()
      ctx.startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
      openGooglePlay()
    }
  }

  private fun openGooglePlay() {
    try {
      val googlePlayIntent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp"))
      ctx.startActivity(googlePlayIntent)
    } catch (e: ActivityNotFoundException) {
      try {
        val linkIntent = Intent(
          Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
        )
        ctx.startActivity(linkIntent)
      } catch (ignore: ActivityNotFoundException) {
      }
    }
  }

  private fun createIntent(): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(
      "https://api.whatsapp.com/send?phone=${
        phone!!.replace(
          " ",
          ""
        )
      }"
    )
    // Setting the package makes the launch throw ActivityNotFoundException when WhatsApp is
    // absent, which sends start to the store fallback.
    intent.setPackage("com.whatsapp")
    return intent
  }
}
