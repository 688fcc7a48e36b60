/*
 * Shows a chatbot web page inside a WebViewFragment and asks the user to confirm before closing
 * it. The fragment is loaded from the string resource R.string.url_chatbot and placed in
 * R.id.web_view_container. Confirming the close wipes the WebView web storage and then finishes
 * the activity. The activity also serves as the WebViewContract.CustomViewListener and supplies
 * its root view as the place where custom views attach.
 */
package lv.cytavel.elektrum.client.ui.chatbot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebStorage
import androidx.appcompat.app.AlertDialog
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientActivityChatbotBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ChatbotActivity : BaseActivity(), WebViewContract.CustomViewListener {

    private lateinit var chatbotBinding: ClientActivityChatbotBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatbotBinding = ClientActivityChatbotBinding.inflate(layoutInflater)
        setContentView(chatbotBinding.root)
        // The fragment is added only on a fresh start because after recreation the fragment
        // manager restores the existing fragment, and adding another would replace it and reload
        // the page.
        if (savedInstanceState == null) addChatbotWebView()
        chatbotBinding.chatbotCloseButton.setOnSingleClickListener { showCloseConfirmationDialog() }
    }

    private fun addChatbotWebView() {
        val chatbotUrl = getString(R.string.url_chatbot)
        val webViewFragment = WebViewFragment.newInstance(url = chatbotUrl, htmlCode = null)
        supportFragmentManager.beginTransaction()
            .replace(R.id.web_view_container, webViewFragment)
            .commit()
    }

    private fun showCloseConfirmationDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.chatbot_close_dialog_message)
            .setPositiveButton(R.string.chatbot_close_dialog_positive_button) { _, _ ->
                WebStorage.getInstance().deleteAllData()
                // deleteAllData clears web storage for every origin used by this process's
                // WebViews, not only the chatbot's, before the screen closes.
                finish()
            }
            .setNegativeButton(R.string.chatbot_close_dialog_negative_button) { _, _ ->
            }
            .show()
    }

    /**
     * Custom views requested through WebViewContract are attached to the whole activity layout.
     */
    override fun getViewToAttach(): ViewGroup = chatbotBinding.root

    companion object {
        fun newInstance(ctx: Context) = Intent(ctx, ChatbotActivity::class.java)
    }

}
