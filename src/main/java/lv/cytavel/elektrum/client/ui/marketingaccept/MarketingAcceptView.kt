/*
 * Binds the marketing-accept layout to the contract's View operations. Setup reshapes the bottom
 * card and wires the back, continue and logout buttons. The continue and logout listeners come
 * through Dagger Lazy and are resolved only when a button is clicked. Closing finishes the
 * activity's whole affinity, not only this screen. Web fragment replacement is delegated to the
 * hosting activity.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept

import android.app.Activity
import android.view.View

import com.google.android.material.shape.CornerFamily

import javax.inject.Inject

import dagger.Lazy

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptContract
import lv.cytavel.elektrum.databinding.ClientActivityMarketingAcceptBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class MarketingAcceptView @Inject constructor(
  private val marketingAcceptBinding: ClientActivityMarketingAcceptBinding,
  private val lazyContinueClickListener: Lazy<MarketingAcceptContract.OnContinueClickListener>,
  private val lazyLogoutClickListener: Lazy<MarketingAcceptContract.OnLogoutClickListener>,
) : MarketingAcceptContract.View {

  override fun setup() {
    val cornerRadius = getCornerRadius()
    val shapeAppearanceModelBuilder = marketingAcceptBinding.bottomCardView.shapeAppearanceModel.toBuilder()
      .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
      .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
      .setBottomRightCorner(CornerFamily.CUT, 0f)
      .setBottomLeftCorner(CornerFamily.CUT, 0f)

    marketingAcceptBinding.bottomCardView.shapeAppearanceModel = shapeAppearanceModelBuilder.build()
    // The back arrow uses the same close as the presenter, so it also leaves the whole task.
    marketingAcceptBinding.imageBack.setOnSingleClickListener { close() }
    marketingAcceptBinding.marketingAcceptContinueButton.setOnSingleClickListener {
      lazyContinueClickListener.get().onContinueClick()
    }
    marketingAcceptBinding.marketingAcceptLogoutButton.setOnSingleClickListener {
      lazyLogoutClickListener.get().onLogoutClickListener()
    }
  }

  override fun close() {
    val context = marketingAcceptBinding.root.context
    if (context is Activity) {
      // finishAffinity also finishes the activities below this one that share its affinity, so
      // nothing of the app remains to return to.
      context.finishAffinity()
    }
  }

  override fun setProgressVisibility(visible: Boolean) {
    // GONE rather than INVISIBLE removes the progress bar from the layout while it is hidden.
    marketingAcceptBinding.marketingAcceptProgressBarRound.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setMarketingAcceptViewVisibility(visible: Boolean) {
    marketingAcceptBinding.bottomCardView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun replaceWebFragment(initialUrl: String, authorization: Authorization) {
    val context = marketingAcceptBinding.root.context
    // If the binding's context is not a MarketingAcceptActivity, this call silently does nothing.
    if (context is MarketingAcceptActivity) {
      context.replaceWebFragment(initialUrl, authorization)
    }
  }

  private fun getCornerRadius(): Float {
    // getDimensionPixelSize rounds the dimension to whole pixels before it is converted to the
    // Float that the shape builder needs.
    return marketingAcceptBinding.bottomCardView.context.resources.getDimensionPixelSize(R.dimen.client_bottom_card_view_corner).toFloat()
  }
}
