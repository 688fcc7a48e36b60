/*
 * Derives the activity's content View from the layout binding via the module's contentView(). The
 * binding provider is read on each get(). The component passes its cached binding provider, so the
 * content view and the screen view come from one binding.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationReadingsBinding;

/**
 * Yields a plain android View rather than a screen-specific type.
 */
public final class NotificationReadingsModule_ContentViewFactory implements Factory<View> {
  private final NotificationReadingsModule module;

  private final Provider<ClientActivityNotificationReadingsBinding> notificationsBindingProvider;

  public NotificationReadingsModule_ContentViewFactory(NotificationReadingsModule module,
      Provider<ClientActivityNotificationReadingsBinding> notificationsBindingProvider) {
    this.module = module;
    this.notificationsBindingProvider = notificationsBindingProvider;
  }

  @Override
  public View get() {
    // Binding is fetched at call time; if the provider given is unscoped, each call may see a new
    // binding.
    return contentView(module, notificationsBindingProvider.get());
  }

  public static NotificationReadingsModule_ContentViewFactory create(
      NotificationReadingsModule module,
      Provider<ClientActivityNotificationReadingsBinding> notificationsBindingProvider) {
    // Same as the constructor; it exists so callers can build the factory through a static method.
    return new NotificationReadingsModule_ContentViewFactory(module, notificationsBindingProvider);
  }

  public static View contentView(NotificationReadingsModule instance,
      ClientActivityNotificationReadingsBinding notificationsBinding) {
    // Throws NullPointerException if the module maps the binding to a null view.
    return Preconditions.checkNotNullFromProvides(instance.contentView(notificationsBinding));
  }
}
