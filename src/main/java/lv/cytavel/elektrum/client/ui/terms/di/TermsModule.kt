/*
 * Supplies the terms screen's bindings to Dagger: the view binding passed in at construction, its
 * root as the content View, and interface-to-implementation bindings for presenter, view and
 * navigator. Every provider is TermsScope-scoped, so within one component the continue and reload
 * listeners resolve to the same presenter instance given out for TermsContract.Presenter.
 */
package lv.cytavel.elektrum.client.ui.terms.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.terms.TermsPresenter
import lv.cytavel.elektrum.client.ui.terms.TermsView
import lv.cytavel.elektrum.client.ui.terms.TermsViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityTermsBinding

@Module(includes = [ClientActivityModule::class])
class TermsModule(
    private val termsBinding: ClientActivityTermsBinding,
) {

    @Provides
    @TermsScope
    fun activityTermsBinding(): ClientActivityTermsBinding {
        return termsBinding
    }

    @Provides
    @TermsScope
    fun contentView(termsBinding: ClientActivityTermsBinding): View {
        return termsBinding.root
    }

    @Provides
    @TermsScope
    fun termsPresenter(termsPresenter: TermsPresenter): TermsContract.Presenter {
        return termsPresenter
    }

    @Provides
    @TermsScope
    fun termsView(termsView: TermsView): TermsContract.View {
        return termsView
    }

    @Provides
    @TermsScope
    fun termsViewNavigator(termsViewNavigator: TermsViewNavigator): TermsContract.ViewNavigator {
        return termsViewNavigator
    }

    /**
     * The presenter already implements both listener interfaces, so views that only need a click
     * callback can depend on the narrow type.
     */
    @Provides
    @TermsScope
    fun continueClickListener(
        termsPresenter: TermsContract.Presenter,
    ): TermsContract.OnContinueClickListener {
        return termsPresenter
    }

    @Provides
    @TermsScope
    fun reloadClickListener(
        termsPresenter: TermsContract.Presenter,
    ): TermsContract.OnReloadClickListener {
        return termsPresenter
    }
}
