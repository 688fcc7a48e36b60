/*
 * Assembles the object graph for the report screen and injects it into a ReportActivity. The
 * Builder collects one ReportModule, one ClientActivityModule and one ClientApplicationComponent.
 * It hands them to ReportComponentImpl, whose initialize wires a chain of providers. Values owned
 * by the parent component are read from it on every request, while the binding, navigator,
 * presenter, listeners and view are wrapped in DoubleCheck, so each is created once per component.
 * The view and presenter form a cycle that is closed at the end of initialize, and build only
 * returns the component after that has happened. inject fills the base activity fields from the
 * parent component, then the report view, the content view and the presenter.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import android.content.Context;
import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.report.ReportActivity;
import lv.cytavel.elektrum.client.ui.report.ReportActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.report.ReportPresenter;
import lv.cytavel.elektrum.client.ui.report.ReportPresenter_Factory;
import lv.cytavel.elektrum.client.ui.report.ReportView;
import lv.cytavel.elektrum.client.ui.report.ReportViewNavigator;
import lv.cytavel.elektrum.client.ui.report.ReportViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.report.ReportView_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityReportBinding;

/**
 * Only holds the builder entry point and the implementation; the private constructor keeps it from
 * being instantiated.
 */
public final class DaggerReportComponent {
  private DaggerReportComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with NullPointerException and replaces any earlier value;
   * build then requires that all three were set.
   */
  public static final class Builder {
    private ReportModule reportModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing requirement, checked in the order
     * shown; a builder missing both modules reports ReportModule.
     */
    public ReportComponent build() {
      Preconditions.checkBuilderRequirement(reportModule, ReportModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new ReportComponentImpl(reportModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * The providers wrapped in DoubleCheck cache their first result, so objects taken from one
   * component instance are shared. Every build call makes a new instance with its own set of
   * providers.
   */
  private static final class ReportComponentImpl implements ReportComponent {
    /**
     * Kept for injectReportActivity, which reads the base activity dependencies straight from the
     * parent rather than through the provider fields.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final ReportComponentImpl reportComponentImpl = this;

    /**
     * Cached so that ReportView and the content view receive the same binding object.
     */
    private Provider<ClientActivityReportBinding> activityReportBindingBindingProvider;

    /**
     * Passed to the presenter factory before it can yield anything, so the presenter factory must
     * not call get on it while initialize is still running.
     */
    private Provider<ReportContract.View> reportViewProvider;

    private Provider<View> contentViewProvider;

    /**
     * The concrete view factory; it is only reached through the cached wrapper installed as the
     * delegate, so one component yields one ReportView.
     */
    private Provider<ReportView> reportViewProvider2;

    private Provider<Context> ctxProvider;

    /**
     * Not cached: every get asks the parent component again.
     */
    private Provider<Localization> localizationProvider;

    private Provider<ReportViewNavigator> reportViewNavigatorProvider;

    private Provider<ReportContract.ViewNavigator> reportViewNavigatorProvider2;

    private Provider<ReportNodeSource> reportNodesSourceProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * Unscoped; it is reached only through reportPresenterProvider2, whose DoubleCheck wrapper
     * gives the three listeners and the activity one shared presenter.
     */
    private Provider<ReportPresenter> reportPresenterProvider;

    private Provider<ReportContract.Presenter> reportPresenterProvider2;

    private Provider<ReportContract.OnReportNodeClickListener> reportClickListenerProvider;

    private Provider<ReportContract.OnStClickListener> reportStClickListenerProvider;

    private Provider<ReportContract.OnBackClickListener> backClickListenerProvider;

    /**
     * Stores the parent component for later injection, then builds every provider before the
     * constructor returns.
     */
    private ReportComponentImpl(ReportModule reportModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(reportModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * The order matters because each provider must exist before it is passed to a later factory.
     * That is why the navigator and presenter chains come before the listeners, and the listeners
     * come before ReportView_Factory. No object is created here: the factories only capture
     * providers, and values are produced on the first get.
     */
    private void initialize(final ReportModule reportModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      this.activityReportBindingBindingProvider = DoubleCheck.provider(ReportModule_ActivityReportBindingBindingFactory.create(reportModuleParam));
      // The view and the presenter depend on each other, so the view is bound later through a delegate
      this.reportViewProvider = new DelegateFactory<>();
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      // Kept in a local so the same factory instance feeds both the field and the cached contract
      // wrapper.
      ReportViewNavigator_Factory reportViewNavigatorProviderParam = ReportViewNavigator_Factory.create(ctxProvider, localizationProvider);
      this.reportViewNavigatorProvider = reportViewNavigatorProviderParam;
      // The module adapts the concrete navigator to the contract type, and the result is cached
      // once per component.
      this.reportViewNavigatorProvider2 = DoubleCheck.provider(ReportModule_ReportViewNavigatorFactory.create(reportModuleParam, reportViewNavigatorProviderParam));
      this.reportNodesSourceProvider = new ReportNodesSourceProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // The presenter factory receives the delegate view provider, the cached navigator, and three
      // providers that read from the parent component.
      ReportPresenter_Factory reportPresenterProviderParam = ReportPresenter_Factory.create(reportViewProvider, reportViewNavigatorProvider2, reportNodesSourceProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      this.reportPresenterProvider = reportPresenterProviderParam;
      this.reportPresenterProvider2 = DoubleCheck.provider(ReportModule_ReportPresenterFactory.create(reportModuleParam, reportPresenterProviderParam));
      // All three listeners are built from the same cached presenter provider, so a click on any
      // of them reaches one presenter.
      this.reportClickListenerProvider = DoubleCheck.provider(ReportModule_ReportClickListenerFactory.create(reportModuleParam, reportPresenterProvider2));
      this.reportStClickListenerProvider = DoubleCheck.provider(ReportModule_ReportStClickListenerFactory.create(reportModuleParam, reportPresenterProvider2));
      this.backClickListenerProvider = DoubleCheck.provider(ReportModule_BackClickListenerFactory.create(reportModuleParam, reportPresenterProvider2));
      ReportView_Factory reportViewProviderParam = ReportView_Factory.create(activityReportBindingBindingProvider, reportClickListenerProvider, reportStClickListenerProvider, backClickListenerProvider, localizationProvider);
      this.reportViewProvider2 = reportViewProviderParam;
      // Closes the cycle: from here on, reportViewProvider.get returns the single cached contract
      // view. A second setDelegate on the same DelegateFactory would throw.
      DelegateFactory.setDelegate(reportViewProvider, DoubleCheck.provider(ReportModule_ReportViewFactory.create(reportModuleParam, reportViewProviderParam)));
      // Built from the same cached binding instance that ReportView_Factory receives.
      this.contentViewProvider = DoubleCheck.provider(ReportModule_ContentViewFactory.create(reportModuleParam, activityReportBindingBindingProvider));
    }

    @Override
    public void inject(ReportActivity activity) {
      injectReportActivity(activity);
    }

    /**
     * Fills the BaseActivity fields first and throws NullPointerException if a parent method
     * returns null. Because the view, content and presenter providers are cached, injecting a
     * second activity from one component hands it the same three objects.
     */
    private ReportActivity injectReportActivity(ReportActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // If building the view already created the presenter through the listeners, the presenter
      // get below returns that same cached instance.
      ReportActivity_MembersInjector.injectView(instance, reportViewProvider.get());
      ReportActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      ReportActivity_MembersInjector.injectPresenter(instance, reportPresenterProvider2.get());
      return instance;
    }

    /**
     * Each of the four nested providers forwards get to one parent component method without
     * caching. Each throws NullPointerException if that method returns null.
     */
    private static final class LocalizationProvider implements Provider<Localization> {
      private final ClientApplicationComponent clientApplicationComponent;

      LocalizationProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Localization get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization());
      }
    }

    private static final class ReportNodesSourceProvider implements Provider<ReportNodeSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ReportNodesSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ReportNodeSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.reportNodesSource());
      }
    }

    private static final class MainThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      MainThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope());
      }
    }

    private static final class BackgroundThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      BackgroundThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope());
      }
    }
  }
}
