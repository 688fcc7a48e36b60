/*
 * Produces the screen's root View by passing the binding from its provider to the module's
 * contentView method. Each get asks the binding provider again; when that provider is cached, as
 * in the component, the root view and the screen view come from one binding.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationArchiveBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationArchiveModule_ContentViewFactory implements Factory<View> {
  private final NotificationArchiveModule module;

  private final Provider<ClientActivityNotificationArchiveBinding> notificationsBindingProvider;

  public NotificationArchiveModule_ContentViewFactory(NotificationArchiveModule module,
      Provider<ClientActivityNotificationArchiveBinding> notificationsBindingProvider) {
    this.module = module;
    this.notificationsBindingProvider = notificationsBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, notificationsBindingProvider.get());
  }

  public static NotificationArchiveModule_ContentViewFactory create(
      NotificationArchiveModule module,
      Provider<ClientActivityNotificationArchiveBinding> notificationsBindingProvider) {
    return new NotificationArchiveModule_ContentViewFactory(module, notificationsBindingProvider);
  }

  public static View contentView(NotificationArchiveModule instance,
      ClientActivityNotificationArchiveBinding notificationsBinding) {
    // A null from the module method throws NullPointerException, so the activity never receives a
    // null content view.
    return Preconditions.checkNotNullFromProvides(instance.contentView(notificationsBinding));
  }
}
