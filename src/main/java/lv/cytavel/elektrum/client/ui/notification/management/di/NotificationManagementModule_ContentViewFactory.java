/*
 * Produces the screen's root View by handing the data binding to the module's contentView()
 * method. get() obtains the binding from its provider and then calls the static contentView(),
 * which throws NullPointerException if the module returns null. The factory caches nothing;
 * because the component passes its scoped binding provider, the content view and the notification
 * view come from the same binding.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationManagementBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationManagementModule_ContentViewFactory implements Factory<View> {
  private final NotificationManagementModule module;

  private final Provider<ClientActivityNotificationManagementBinding> notificationsBindingProvider;

  public NotificationManagementModule_ContentViewFactory(NotificationManagementModule module,
      Provider<ClientActivityNotificationManagementBinding> notificationsBindingProvider) {
    this.module = module;
    this.notificationsBindingProvider = notificationsBindingProvider;
  }

  @Override
  public View get() {
    // The binding is fetched on every call, so whether it is shared depends entirely on the
    // provider handed in.
    return contentView(module, notificationsBindingProvider.get());
  }

  public static NotificationManagementModule_ContentViewFactory create(
      NotificationManagementModule module,
      Provider<ClientActivityNotificationManagementBinding> notificationsBindingProvider) {
    return new NotificationManagementModule_ContentViewFactory(module, notificationsBindingProvider);
  }

  public static View contentView(NotificationManagementModule instance,
      ClientActivityNotificationManagementBinding notificationsBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(notificationsBinding));
  }
}
