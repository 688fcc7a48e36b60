/*
 * Turns a SubmissionSourceImpl into the SubmissionSource interface. get() resolves the
 * implementation and hands it to SourceModule.submissionsSource, returning that method's result.
 * Code that depends on the interface sees only SubmissionSource.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.submission.SubmissionSource;
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSourceImpl;

@SuppressWarnings("unchecked")
public final class SourceModule_SubmissionsSourceFactory implements Factory<SubmissionSource> {
  private final SourceModule module;

  private final Provider<SubmissionSourceImpl> submissionSourceProvider;

  public SourceModule_SubmissionsSourceFactory(SourceModule module, Provider<SubmissionSourceImpl> submissionSourceProvider) {
    this.module = module;
    this.submissionSourceProvider = submissionSourceProvider;
  }

  @Override
  public SubmissionSource get() {
    // Each call resolves the provider anew; this class keeps no instance.
    return submissionsSource(module, submissionSourceProvider.get());
  }

  public static SourceModule_SubmissionsSourceFactory create(SourceModule module, Provider<SubmissionSourceImpl> submissionSourceProvider) {
    return new SourceModule_SubmissionsSourceFactory(module, submissionSourceProvider);
  }

  public static SubmissionSource submissionsSource(SourceModule instance, SubmissionSourceImpl submissionSource) {
    // Static so a caller holding the implementation can call it directly. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.submissionsSource(submissionSource));
  }
}
