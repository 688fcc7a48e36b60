/*
 * Sends the user on from the contacts-accept screen, or back to the language screen through
 * openStartView. A primary user whose state asks for notifications goes to notification
 * activation. Everyone else goes to the main screen.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptContract
import lv.cytavel.elektrum.client.ui.language.LanguageActivity
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity

class ContactsAcceptViewNavigator @Inject constructor(
    private val activity: AppCompatActivity
) : ContactsAcceptContract.ViewNavigator {

    override fun openNextView(state: ContactsAcceptContract.State, customer : Customer) {
        // Both conditions must hold, so a customer who is not primary skips notifications even
        // when the state asks for them.
        if (customer.primaryUser && state.continueToNotifications()) {
            val intent = NotificationsActivationActivity.newIntent(activity)
            activity.startActivity(intent)
        } else {
            val intent = MainActivity.newIntent(activity, customer.type)
            // NEW_TASK combined with CLEAR_TASK throws away the existing back stack, so Back from
            // the main screen cannot return here. The notifications branch leaves the stack
            // intact.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }

    override fun openStartView() {
        val intent = LanguageActivity.newIntent(activity)
        // The same pair of flags clears the task, so the language screen starts on an empty stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
