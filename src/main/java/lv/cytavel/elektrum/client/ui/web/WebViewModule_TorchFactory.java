/*
 * Supplies the Torch interface by passing a TorchImpl, taken from torchProvider, to
 * WebViewModule.torch. The implementation is resolved on each get() and then handed to the static
 * helper. Code that depends on Torch therefore receives whatever the module returns for that
 * TorchImpl and never sees torchProvider itself.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.torch.Torch;
import lv.cytavel.elektrum.common.torch.TorchImpl;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_TorchFactory implements Factory<Torch> {
  private final WebViewModule module;

  private final Provider<TorchImpl> torchProvider;

  public WebViewModule_TorchFactory(WebViewModule module, Provider<TorchImpl> torchProvider) {
    this.module = module;
    this.torchProvider = torchProvider;
  }

  @Override
  public Torch get() {
    return torch(module, torchProvider.get());
  }

  public static WebViewModule_TorchFactory create(WebViewModule module, Provider<TorchImpl> torchProvider) {
    return new WebViewModule_TorchFactory(module, torchProvider);
  }

  public static Torch torch(WebViewModule instance, TorchImpl torch) {
    return Preconditions.checkNotNullFromProvides(instance.torch(torch));
  }
}
