/*
 * Wires the version dialog's object graph. Builder collects a VersionDialogModule and a
 * ClientApplicationComponent, and build returns a VersionDialogComponentImpl whose initialize
 * links the providers for the binding, fragment, click listener, view and presenter. The listener
 * needs the presenter, the presenter needs the view, and the view needs the listener. This cycle
 * is broken by a DelegateFactory placeholder that is filled at the end of initialize, and by the
 * view taking the listener lazily. inject then gives the fragment the one presenter instance held
 * by the component.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di;

import androidx.fragment.app.DialogFragment;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogContract;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogFragment;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogPresenter;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogPresenter_Factory;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogView;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogView_Factory;
import lv.cytavel.elektrum.databinding.ClientDialogLatestVersionBinding;

public final class DaggerVersionDialogComponent {
  private DaggerVersionDialogComponent() {
  }

  /**
   * versionDialogModule and clientApplicationComponent must both be set before build. The
   * deprecated clientActivityModule is not required.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VersionDialogModule versionDialogModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder versionDialogModule(VersionDialogModule versionDialogModule) {
      // Rejects null right away, so a bad argument fails at this call rather than later in build.
      this.versionDialogModule = Preconditions.checkNotNull(versionDialogModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws if a required setter was never called. For example, calling
     * only versionDialogModule(...) and then build fails on the ClientApplicationComponent check.
     */
    public VersionDialogComponent build() {
      Preconditions.checkBuilderRequirement(versionDialogModule, VersionDialogModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new VersionDialogComponentImpl(versionDialogModule, clientApplicationComponent);
    }
  }

  private static final class VersionDialogComponentImpl implements VersionDialogComponent {
    private final VersionDialogComponentImpl versionDialogComponentImpl = this;

    private Provider<ClientDialogLatestVersionBinding> dialogLatestVersionBindingProvider;

    private Provider<DialogFragment> dialogFragmentProvider;

    private Provider<VersionDialogContract.OnDialogClickListener> dialogClickListenerProvider;

    private Provider<VersionDialogPresenter> versionDialogPresenterProvider;

    /**
     * Unscoped: each get builds a new VersionDialogView, but only the scoped provider below reads
     * it, so the component ends up with one view.
     */
    private Provider<VersionDialogView> versionDialogViewProvider;

    /**
     * Contract-typed view obtained through the module's versionDialogView method and scoped with
     * DoubleCheck. The presenter factory reads this provider, so the presenter and the component
     * share one view.
     */
    private Provider<VersionDialogContract.View> versionDialogViewProvider2;

    /**
     * Contract-typed presenter. It starts as an empty DelegateFactory and is the provider that
     * inject and the click listener read.
     */
    private Provider<VersionDialogContract.Presenter> versionDialogPresenterProvider2;

    private VersionDialogComponentImpl(VersionDialogModule versionDialogModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {

      initialize(versionDialogModuleParam, clientApplicationComponentParam);
    }

    private void initialize(final VersionDialogModule versionDialogModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // The binding and the fragment are DoubleCheck-scoped, so the module is asked once for each
      // and every view built here gets the same objects.
      this.dialogLatestVersionBindingProvider = DoubleCheck.provider(VersionDialogModule_DialogLatestVersionBindingFactory.create(versionDialogModuleParam));
      this.dialogFragmentProvider = DoubleCheck.provider(VersionDialogModule_DialogFragmentFactory.create(versionDialogModuleParam));
      // The presenter depends on the click listener through the view, so it is bound later
      this.versionDialogPresenterProvider2 = new DelegateFactory<>();
      // The listener captures the still-empty delegate. This works because wrapping a factory in
      // DoubleCheck does not call get, and nothing calls get until initialize has returned.
      this.dialogClickListenerProvider = DoubleCheck.provider(VersionDialogModule_DialogClickListenerFactory.create(versionDialogModuleParam, versionDialogPresenterProvider2));
      this.versionDialogViewProvider = VersionDialogView_Factory.create(dialogLatestVersionBindingProvider, dialogFragmentProvider, dialogClickListenerProvider);
      this.versionDialogViewProvider2 = DoubleCheck.provider(VersionDialogModule_VersionDialogViewFactory.create(versionDialogModuleParam, versionDialogViewProvider));
      this.versionDialogPresenterProvider = VersionDialogPresenter_Factory.create(versionDialogViewProvider2);
      // Fills the placeholder created earlier. From here on, every provider holding
      // versionDialogPresenterProvider2 reaches the scoped presenter, so this line must run before
      // any get on them.
      DelegateFactory.setDelegate(versionDialogPresenterProvider2, DoubleCheck.provider(VersionDialogModule_VersionDialogPresenterFactory.create(versionDialogModuleParam, versionDialogPresenterProvider)));
    }

    /**
     * On the first call the chain runs: scoped presenter, then module.versionDialogPresenter, then
     * VersionDialogPresenter_Factory, then the scoped view, then VersionDialogView_Factory with a
     * Lazy listener. When the view later calls that Lazy, the listener factory asks the delegate
     * and gets back the presenter already built.
     */
    @Override
    public void inject(VersionDialogFragment versionDialogFragment) {
      injectVersionDialogFragment(versionDialogFragment);
    }

    private VersionDialogFragment injectVersionDialogFragment(
        VersionDialogFragment instance) {
      VersionDialogFragment_MembersInjector.injectPresenter(instance, versionDialogPresenterProvider2.get());
      return instance;
    }
  }
}
