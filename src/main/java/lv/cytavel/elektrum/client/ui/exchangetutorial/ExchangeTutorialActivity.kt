/*
 * Shows a swipeable, four-step tutorial. Each page pairs an image with a text. onCreate builds two
 * parallel resource arrays and hands them to ExchangeTutorialFragmentStateAdapter, which creates
 * one fragment per page. It then connects the ViewPager2 to a page indicator and to the previous,
 * next and back buttons. A page-change callback and one direct call at start keep the button
 * visibility and the step number in line with the current page.
 */
package lv.cytavel.elektrum.client.ui.exchangetutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.databinding.ClientActivityExchangeTutorialBinding

/**
 * Exchange tutorial activity
 */
class ExchangeTutorialActivity : BaseActivity() {

    /**
     * Exchange tutorial view binding
     */
    private lateinit var exchangeTutorialBinding: ClientActivityExchangeTutorialBinding

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be inflated before setContentView, and every later view access goes
        // through it.
        exchangeTutorialBinding = ClientActivityExchangeTutorialBinding.inflate(layoutInflater)
        setContentView(exchangeTutorialBinding.root)

        // The drawable and string arrays are paired by index and must be the same length, or the
        // adapter's init throws IllegalStateException.
        val drawables = intArrayOf(
                R.drawable.client_img_exchange_tutorial_step_1,
                R.drawable.client_img_exchange_tutorial_step_2,
                R.drawable.client_img_exchange_tutorial_step_3,
                R.drawable.client_img_exchange_tutorial_step_4
        )
        val strings = intArrayOf(
                R.string.client_exchange_app_widget_tutorial_step_1,
                R.string.client_exchange_app_widget_tutorial_step_2,
                R.string.client_exchange_app_widget_tutorial_step_3,
                R.string.client_exchange_app_widget_tutorial_step_4
        )
        val adapter = ExchangeTutorialFragmentStateAdapter(this, drawables, strings)
        exchangeTutorialBinding.exchangeTutorialViewPager.adapter = adapter
        exchangeTutorialBinding.exchangeTutorialViewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {

                    // Runs on every page change, including one triggered by the arrow buttons, so
                    // the indicator, the arrows and the step label never fall behind the pager.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        exchangeTutorialBinding.exchangeTutorialPageIndicator.invalidate()
                        updatePageButtonVisiblity(position)
                        updateStepNumber(position)
                    }
                }
        )
        exchangeTutorialBinding.exchangeTutorialPageIndicator.setViewPager2(
                exchangeTutorialBinding.exchangeTutorialViewPager
        )
        // The first page's controls are set here directly, so they are correct before any page
        // change arrives.
        updatePageButtonVisiblity(0)
        updateStepNumber(0)
        // The previous button is invisible on page 0, and invisible views take no touches, so in
        // normal use the index does not go below zero.
        exchangeTutorialBinding.exchangeTutorialPreviousImageButton.setOnSingleClickListener {
            exchangeTutorialBinding.exchangeTutorialViewPager.also { viewPager ->
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
            }
        }
        // The next button is hidden on the last page, so in normal use the index stays below
        // itemCount.
        exchangeTutorialBinding.exchangeTutorialNextImageButton.setOnSingleClickListener {
            exchangeTutorialBinding.exchangeTutorialViewPager.also { viewPager ->
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
        }
        exchangeTutorialBinding.exchangeTutorialBackImageButton.setOnSingleClickListener {
            finish()
        }
    }

    /**
     * Updates the page button visibilities
     *
     * @param position The position
     */
    private fun updatePageButtonVisiblity(position: Int) {
        // Uses INVISIBLE rather than GONE, so the hidden arrow keeps its layout space and the
        // other controls do not shift.
        exchangeTutorialBinding.exchangeTutorialPreviousImageButton.visibility =
                if (position == 0) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        val adapter = exchangeTutorialBinding.exchangeTutorialViewPager.adapter
        // With four pages, position 3 gives 3 + 1 == 4, which hides the next button; with no
        // adapter attached, the button stays visible.
        exchangeTutorialBinding.exchangeTutorialNextImageButton.visibility =
                if (adapter != null && position + 1 == adapter.itemCount) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
    }

    /**
     * Updates the step number.
     *
     * @param position The position
     */
    private fun updateStepNumber(position: Int) {
        // Pager positions count from zero, so position 2 shows "3".
        exchangeTutorialBinding.exchangeTutorialStepTextView.text = (position + 1).toString()
    }

    companion object {

        /**
         * Creates an intent for exchange tutorial activity
         *
         * @param ctx The calling context
         * @return The intent
         */
        fun newIntent(ctx: Context) = Intent(ctx, ExchangeTutorialActivity::class.java)
    }
}
