/*
 * Moves the exchange screen between its day and month fragments and opens the notification
 * settings screen. Each switch runs in one transaction that adds or shows the target fragment and
 * hides any other visible one. A result from the notification screen is passed to a lazily
 * resolved listener.
 */
package lv.cytavel.elektrum.client.ui.exchange

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import dagger.Lazy

import javax.inject.Inject

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayFragment
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthFragment
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeActivity

class ExchangeViewNavigator @Inject constructor(
    private val activity: AppCompatActivity,
    private val lazyResultListener: Lazy<ExchangeContract.OnResultListener>
) : ExchangeContract.ViewNavigator {

    /**
     * The activity-result API requires registration before the activity is started, so this
     * navigator must be built early. The listener is resolved only when a result arrives.
     */
    private val exchangeResult =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or other non-OK results are ignored, so the notification button is
            // refreshed only after an OK return.
            if (it?.resultCode == Activity.RESULT_OK) {
                lazyResultListener.get().afterExchangeNotificationsChange()
            }
        }

    override fun showExchange(exchange: ExchangeContract.Exchange) {
        // Values other than DAY and MONTH do nothing.
        when (exchange) {
            ExchangeContract.Exchange.DAY -> showDayFragment()
            ExchangeContract.Exchange.MONTH -> showMonthFragment()
            else -> Unit
        }
    }

    override fun openExchangeNotifications() {
        val intent = NotificationExchangeActivity.newIntent(activity)
        exchangeResult.launch(intent)
    }

    private fun showDayFragment() {
        val fragmentManager = activity.supportFragmentManager
        // A transaction committed after the state is saved throws, so the request is dropped
        // instead.
        if (fragmentManager.isStateSaved) {
            return
        }

        val tag = ExchangeDayFragment::class.java.simpleName
        val dayFragment = fragmentManager.findFragmentByTag(tag)
        // The fragment is created only on first use. Later calls show the existing instance, which
        // keeps its state.
        if (dayFragment == null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            val fragment = ExchangeDayFragment.newInstance()
            fragmentTransaction.add(
                R.id.exchange_fragment_container,
                fragment,
                tag
            )
            hideFragments(fragmentTransaction, tag)
            fragmentTransaction.commit()
        } else {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.show(dayFragment)
            hideFragments(fragmentTransaction, tag)
            fragmentTransaction.commit()
        }
    }

    private fun showMonthFragment() {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) {
            return
        }

        val tag = ExchangeMonthFragment::class.java.simpleName
        val monthFragment = fragmentManager.findFragmentByTag(tag)
        if (monthFragment == null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            val fragment = ExchangeMonthFragment.newInstance()
            fragmentTransaction.add(R.id.exchange_fragment_container, fragment, tag)
            hideFragments(fragmentTransaction, tag)
            fragmentTransaction.commit()
        } else {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.show(monthFragment)
            hideFragments(fragmentTransaction, tag)
            fragmentTransaction.commit()
        }
    }

    /**
     * Every visible fragment, including untagged ones, is hidden except the one matching the tag.
     * Hiding in the caller's transaction makes the switch apply together with the add or show.
     */
    private fun hideFragments(fragmentTransaction: FragmentTransaction, tagToIgnore: String) {
        val fragmentManager = activity.supportFragmentManager
        val fragments = fragmentManager.fragments
        fragments.forEach { fragment ->
            if (fragment.tag != null && fragment.tag == tagToIgnore) {
                return@forEach
            }

            if (fragment.isVisible) {
                fragmentTransaction.hide(fragment)
            }
        }
    }
}
