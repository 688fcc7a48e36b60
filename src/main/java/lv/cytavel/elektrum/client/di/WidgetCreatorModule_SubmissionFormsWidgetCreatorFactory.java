/*
 * Supplies a WidgetCreator backed by a SubmissionWidgetCreator. get() resolves it and passes it to
 * WidgetCreatorModule.submissionFormsWidgetCreator. The module method and this factory carry the
 * name submissionForms while the input type is SubmissionWidgetCreator, so a search by either name
 * finds only half of the binding.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.SubmissionWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class WidgetCreatorModule_SubmissionFormsWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final WidgetCreatorModule module;

  private final Provider<SubmissionWidgetCreator> submissionWidgetCreatorProvider;

  public WidgetCreatorModule_SubmissionFormsWidgetCreatorFactory(WidgetCreatorModule module, Provider<SubmissionWidgetCreator> submissionWidgetCreatorProvider) {
    this.module = module;
    this.submissionWidgetCreatorProvider = submissionWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Each call resolves the provider and reruns the module method.
    return submissionFormsWidgetCreator(module, submissionWidgetCreatorProvider.get());
  }

  public static WidgetCreatorModule_SubmissionFormsWidgetCreatorFactory create(WidgetCreatorModule module, Provider<SubmissionWidgetCreator> submissionWidgetCreatorProvider) {
    return new WidgetCreatorModule_SubmissionFormsWidgetCreatorFactory(module, submissionWidgetCreatorProvider);
  }

  public static WidgetCreator submissionFormsWidgetCreator(WidgetCreatorModule instance, SubmissionWidgetCreator submissionWidgetCreator) {
    // Static so a caller holding the creator can skip the Provider. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.submissionFormsWidgetCreator(submissionWidgetCreator));
  }
}
