/*
 * Fills the injectable fields of a ConsumptionActivity from eleven Dagger providers. The
 * constructor and create only store the providers. injectMembers later resolves each provider once
 * per call and writes the results into the activity. The six base-class fields are set through
 * BaseActivity_MembersInjector before the five fields declared for the consumption screen. The
 * static inject methods perform the single field writes and can also be called on their own.
 */
package lv.cytavel.elektrum.client.ui.consumption;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

@SuppressWarnings("all")
public final class ConsumptionActivity_MembersInjector implements MembersInjector<ConsumptionActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Both scopes are CoroutineScope, so only argument position separates them. Here background
   * comes before main, and swapping the two would still compile.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<ConsumptionContract.View> viewProvider;

  private final Provider<View> contentProvider;

  private final Provider<ConsumptionContract.Presenter> presenterProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Nothing is resolved here; providers are only called when injectMembers runs.
   */
  public ConsumptionActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<ConsumptionContract.View> viewProvider, Provider<View> contentProvider,
      Provider<ConsumptionContract.Presenter> presenterProvider,
      Provider<Device> deviceProvider, Provider<Features> featuresProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static MembersInjector<ConsumptionActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<ConsumptionContract.View> viewProvider, Provider<View> contentProvider,
      Provider<ConsumptionContract.Presenter> presenterProvider,
      Provider<Device> deviceProvider, Provider<Features> featuresProvider) {
    return new ConsumptionActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, deviceProvider, featuresProvider);
  }

  @Override
  public void injectMembers(ConsumptionActivity instance) {
    // Base-class fields are written first, then this class's own fields. Each provider's get is
    // called exactly once per injection, in this order, and whether that yields a new object
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The other static
   * inject methods follow the same one-assignment pattern.
   */
  public static void injectView(ConsumptionActivity instance, ConsumptionContract.View view) {
    instance.view = view;
  }

  public static void injectContent(ConsumptionActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(ConsumptionActivity instance,
      ConsumptionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDevice(ConsumptionActivity instance, Device device) {
    instance.device = device;
  }

  public static void injectFeatures(ConsumptionActivity instance, Features features) {
    instance.features = features;
  }
}
