/*
 * Supplies the submissions-screen objects to Dagger: the activity binding, its root view, and the
 * customer type read from the launching Intent. It also binds the contract interfaces to the
 * presenter, view and navigator classes. Every provider is scoped, so one component yields one
 * instance of each.
 */
package lv.cytavel.elektrum.client.ui.submissions.di

import android.content.Intent
import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsPresenter
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsView
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivitySubmissionsBinding

@Module(includes = [ClientActivityModule::class])
class SubmissionsModule(private val submissionsBinding: ClientActivitySubmissionsBinding, private val intent: Intent) {

    @Provides
    @SubmissionsScope
    fun customerType() : CustomerType {
        // Requires a "customerType" string extra. If it is missing, !! throws. If it is not the
        // exact name of a CustomerType constant, valueOf throws IllegalArgumentException.
        val customerType = intent.getStringExtra("customerType")!!
        return CustomerType.valueOf(customerType)
    }

    @Provides
    @SubmissionsScope
    fun activitySubmissionsBinding(): ClientActivitySubmissionsBinding {
        return submissionsBinding
    }

    @Provides
    @SubmissionsScope
    fun contentView(submissionsBinding: ClientActivitySubmissionsBinding): View {
        return submissionsBinding.root
    }

    @Provides
    @SubmissionsScope
    fun submissionsPresenter(submissionsPresenter: SubmissionsPresenter): SubmissionsContract.Presenter {
        return submissionsPresenter
    }

    @Provides
    @SubmissionsScope
    fun submissionsView(submissionsView: SubmissionsView): SubmissionsContract.View {
        return submissionsView
    }

    @Provides
    @SubmissionsScope
    fun submissionsViewNavigator(submissionsViewNavigator: SubmissionsViewNavigator): SubmissionsContract.ViewNavigator {
        return submissionsViewNavigator
    }

    @Provides
    @SubmissionsScope
    fun submissionClickListener(submissionsPresenter: SubmissionsContract.Presenter): SubmissionsContract.OnSubmissionClickListener {
        return submissionsPresenter
    }

    @Provides
    @SubmissionsScope
    fun backClickListener(submissionsPresenter: SubmissionsContract.Presenter): SubmissionsContract.OnBackClickListener {
        return submissionsPresenter
    }
}
