/*
 * Opens an email composer addressed to the given email, with an optional subject and body. start
 * first tries a mailto: URI that carries the subject and body as query parameters. If no activity
 * handles it, start retries with a bare mailto: URI and passes them as intent extras instead.
 * After either launch succeeds it stores the animation flag in App.PENDING_EMAIL_ANIMATION; if
 * both fail, nothing happens.
 */
package lv.cytavel.elektrum.client.action

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import lv.cytavel.elektrum.App

class EmailAction(
  private val ctx: Context,
  private val email: String?,
  private val subject: String?,
  private val body: String?,
  ignoreEmailAnimation: Boolean
) : Action {

  /**
   * This shorter constructor passes true, which turns the completion animation on.
   */
  constructor(ctx: Context, email: String?, subject: String?, body: String?) :
    this(ctx, email, subject, body, true)

  private val enableEmailCompletionAnimation: Boolean

  override val isResolvable: Boolean
    get() = !email.isNullOrBlank()

  override fun start() {
    try {
      val intent: Intent = createIntent()
      ctx.startActivity(intent)
      App.PENDING_EMAIL_ANIMATION = enableEmailCompletionAnimation
    } catch (ignored: ActivityNotFoundException) {
      try {
        val intent: Intent = createFallbackIntent()
        ctx.startActivity(intent)
        App.PENDING_EMAIL_ANIMATION = enableEmailCompletionAnimation
      } catch (ignored1: ActivityNotFoundException) {
      }
    }
  }

  private fun createIntent(): Intent {
    val builder: Uri.Builder = Uri.Builder()
    // A blank subject or body is left out. With neither present the query is null, and the URI is
    // just mailto: followed by the address.
    if (!subject.isNullOrBlank()) builder.appendQueryParameter("subject", Uri.encode(subject))
    if (!body.isNullOrBlank()) builder.appendQueryParameter("body", Uri.encode(body))

    val query: String? = builder.build().query
    val uri = Uri.parse(
      if (query == null) "mailto:$email" else String.format("mailto:%s?%s", email, query)
    )
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = uri
    return intent
  }

  private fun createFallbackIntent(): Intent {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:$email")
    if (!subject.isNullOrBlank()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (!body.isNullOrBlank()) intent.putExtra(Intent.EXTRA_TEXT, body)
    return intent
  }

  init {
    enableEmailCompletionAnimation = ignoreEmailAnimation
  }
}
