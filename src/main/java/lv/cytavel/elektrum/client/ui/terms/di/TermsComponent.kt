/*
 * Dagger component under TermsScope that builds the terms screen from TermsModule and the
 * application component's bindings, then injects TermsActivity.
 */
package lv.cytavel.elektrum.client.ui.terms.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.terms.TermsActivity

@TermsScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [TermsModule::class]
)
interface TermsComponent {

    fun inject(termsActivity: TermsActivity)
}
