/*
 * Yields a FragmentManager by resolving the activity from activityProvider, handing it to
 * ClientActivityModule.fragmentManager, and null-checking the result. It chains onto the activity
 * binding, so the FragmentManager comes from whichever AppCompatActivity that provider supplies.
 */
package lv.cytavel.elektrum.client.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ClientActivityModule_FragmentManagerFactory implements Factory<FragmentManager> {
  private final ClientActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ClientActivityModule_FragmentManagerFactory(ClientActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager(module, activityProvider.get());
  }

  public static ClientActivityModule_FragmentManagerFactory create(ClientActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ClientActivityModule_FragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager fragmentManager(ClientActivityModule instance, AppCompatActivity activity) {
    // Throws a NullPointerException if the module yields no FragmentManager for the given
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.fragmentManager(activity));
  }
}
