/*
 * Supplies the ImageLoader binding from a GlideImageLoader. get() takes a GlideImageLoader from
 * imageLoaderProvider and passes it to the module's imageLoader(...), whose non-null result is
 * returned. Consumers depend only on ImageLoader, and this factory is the single path from the
 * Glide-based implementation to that type.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.imageloader.GlideImageLoader;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;

public final class ClientApplicationModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final ClientApplicationModule module;

  private final Provider<GlideImageLoader> imageLoaderProvider;

  public ClientApplicationModule_ImageLoaderFactory(ClientApplicationModule module,
      Provider<GlideImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImageLoader get() {
    // The implementation is looked up on every call, and any sharing comes from the provider's
    // scope.
    return imageLoader(module, imageLoaderProvider.get());
  }

  public static ClientApplicationModule_ImageLoaderFactory create(ClientApplicationModule module,
      Provider<GlideImageLoader> imageLoaderProvider) {
    return new ClientApplicationModule_ImageLoaderFactory(module, imageLoaderProvider);
  }

  public static ImageLoader imageLoader(ClientApplicationModule instance,
      GlideImageLoader imageLoader) {
    // checkNotNullFromProvides throws a NullPointerException when imageLoader(...) returns null.
    return Preconditions.checkNotNullFromProvides(instance.imageLoader(imageLoader));
  }
}
