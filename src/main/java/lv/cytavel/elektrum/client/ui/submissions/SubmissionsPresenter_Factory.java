/*
 * Builds SubmissionsPresenter instances from thirteen dependencies. The factory holds one provider
 * per constructor parameter; get pulls a value from each provider in parameter order and hands
 * them to newInstance, which calls the presenter constructor directly. create and the public
 * constructor build the factory in the same way, and newInstance can be used alone when the caller
 * already holds the dependency values. Nothing is cached, so every get returns a new presenter.
 */
package lv.cytavel.elektrum.client.ui.submissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSource;
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

public final class SubmissionsPresenter_Factory implements Factory<SubmissionsPresenter> {
  /**
   * view and viewNavigator are the two SubmissionsContract roles the presenter is given; each is
   * taken from its provider on every get.
   */
  private final Provider<SubmissionsContract.View> viewProvider;

  private final Provider<SubmissionsContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CustomerType> customerTypeProvider;

  private final Provider<SubmissionSource> submissionSourceProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ContractBillStatesSource> contractBillStatesSourceProvider;

  private final Provider<NodeGroupSource> nodeGroupSourceProvider;

  /**
   * features is passed in at construction, so the presenter sees whatever that provider returns at
   * the moment get runs.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * The main and background scope providers share the CoroutineScope type and are told apart only
   * by position. Swapping them in a call would still compile and would exchange the two scopes.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * The constructor only stores the providers and calls none of them until get, so building the
   * factory never triggers the creation of any dependency.
   */
  public SubmissionsPresenter_Factory(Provider<SubmissionsContract.View> viewProvider,
      Provider<SubmissionsContract.ViewNavigator> viewNavigatorProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<SubmissionSource> submissionSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<ContractBillStatesSource> contractBillStatesSourceProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider, Provider<Features> featuresProvider,
      Provider<Logger> loggerProvider, Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.submissionSourceProvider = submissionSourceProvider;
    this.localizationProvider = localizationProvider;
    this.contractBillStatesSourceProvider = contractBillStatesSourceProvider;
    this.nodeGroupSourceProvider = nodeGroupSourceProvider;
    this.featuresProvider = featuresProvider;
    this.loggerProvider = loggerProvider;
    this.appInfoProvider = appInfoProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  /**
   * Each provider is called exactly once per get, in constructor order; if any of them throws, no
   * presenter is built and the values already fetched are dropped.
   */
  @Override
  public SubmissionsPresenter get() {
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), authorizationUseCaseProvider.get(), customerTypeProvider.get(), submissionSourceProvider.get(), localizationProvider.get(), contractBillStatesSourceProvider.get(), nodeGroupSourceProvider.get(), featuresProvider.get(), loggerProvider.get(), appInfoProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static SubmissionsPresenter_Factory create(
      Provider<SubmissionsContract.View> viewProvider,
      Provider<SubmissionsContract.ViewNavigator> viewNavigatorProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<SubmissionSource> submissionSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<ContractBillStatesSource> contractBillStatesSourceProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider, Provider<Features> featuresProvider,
      Provider<Logger> loggerProvider, Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new SubmissionsPresenter_Factory(viewProvider, viewNavigatorProvider, authorizationUseCaseProvider, customerTypeProvider, submissionSourceProvider, localizationProvider, contractBillStatesSourceProvider, nodeGroupSourceProvider, featuresProvider, loggerProvider, appInfoProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * newInstance performs no null checks and passes all thirteen values straight through to the
   * SubmissionsPresenter constructor, whose parameter order this argument list must match.
   */
  public static SubmissionsPresenter newInstance(SubmissionsContract.View view,
      SubmissionsContract.ViewNavigator viewNavigator, AuthorizationUseCase authorizationUseCase,
      CustomerType customerType, SubmissionSource submissionSource, Localization localization,
      ContractBillStatesSource contractBillStatesSource, NodeGroupSource nodeGroupSource,
      Features features, Logger logger, AppInfo appInfo, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new SubmissionsPresenter(view, viewNavigator, authorizationUseCase, customerType, submissionSource, localization, contractBillStatesSource, nodeGroupSource, features, logger, appInfo, mainThreadScope, backgroundThreadScope);
  }
}
