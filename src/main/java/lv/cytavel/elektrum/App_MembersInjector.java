/*
 * Fills the four injectable fields of an App instance from Dagger providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers then calls get on each provider and
 * passes the result to a static setter that writes the field directly, so these fields must be
 * reachable from this package. The static setters can also be called on their own to set one field
 * without touching the others.
 */
package lv.cytavel.elektrum;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AuthorizationObservable> authorizationObservableProvider;

  private final Provider<LifecycleCallbacks> lifecycleCallbacksProvider;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<CampaignSource> campaignSourceProvider;

  public App_MembersInjector(Provider<AuthorizationObservable> authorizationObservableProvider,
      Provider<LifecycleCallbacks> lifecycleCallbacksProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<CampaignSource> campaignSourceProvider) {
    this.authorizationObservableProvider = authorizationObservableProvider;
    this.lifecycleCallbacksProvider = lifecycleCallbacksProvider;
    this.notificationProvider = notificationProvider;
    this.campaignSourceProvider = campaignSourceProvider;
  }

  public static MembersInjector<App> create(
      Provider<AuthorizationObservable> authorizationObservableProvider,
      Provider<LifecycleCallbacks> lifecycleCallbacksProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<CampaignSource> campaignSourceProvider) {
    return new App_MembersInjector(authorizationObservableProvider, lifecycleCallbacksProvider, notificationProvider, campaignSourceProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each get runs at injection time, so a provider that yields a new object on every call gives
    // this App its own instance. Fields are filled in this order: authorization observable,
    // lifecycle callbacks, notification provider, campaign source.
    injectAuthorizationObservable(instance, authorizationObservableProvider.get());
    injectLifecycleCallbacks(instance, lifecycleCallbacksProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
    injectCampaignSource(instance, campaignSourceProvider.get());
  }

  public static void injectAuthorizationObservable(App instance,
      AuthorizationObservable authorizationObservable) {
    // This is a plain field write with no null check, so whatever the provider returned is stored
    // as is.
    instance.authorizationObservable = authorizationObservable;
  }

  public static void injectLifecycleCallbacks(App instance, LifecycleCallbacks lifecycleCallbacks) {
    instance.lifecycleCallbacks = lifecycleCallbacks;
  }

  public static void injectNotificationProvider(App instance,
      NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectCampaignSource(App instance, CampaignSource campaignSource) {
    instance.campaignSource = campaignSource;
  }
}
