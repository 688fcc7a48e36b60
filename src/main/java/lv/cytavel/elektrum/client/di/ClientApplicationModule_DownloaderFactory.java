/*
 * Provides the Downloader binding from a DownloaderImpl. get() pulls the implementation from
 * downloaderProvider, hands it to the module's downloader(...) and rejects a null return. The
 * constructor and create() do no work, and each get() repeats the full lookup.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.downloader.Downloader;
import lv.cytavel.elektrum.common.downloader.DownloaderImpl;

public final class ClientApplicationModule_DownloaderFactory implements Factory<Downloader> {
  private final ClientApplicationModule module;

  private final Provider<DownloaderImpl> downloaderProvider;

  public ClientApplicationModule_DownloaderFactory(ClientApplicationModule module,
      Provider<DownloaderImpl> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Downloader get() {
    // The implementation must be obtained first, because the module method needs it to produce the
    // interface-typed result.
    return downloader(module, downloaderProvider.get());
  }

  public static ClientApplicationModule_DownloaderFactory create(ClientApplicationModule module,
      Provider<DownloaderImpl> downloaderProvider) {
    return new ClientApplicationModule_DownloaderFactory(module, downloaderProvider);
  }

  /**
   * Being static, the mapping and null check can run with a module and an implementation passed in
   * directly.
   */
  public static Downloader downloader(ClientApplicationModule instance, DownloaderImpl downloader) {
    return Preconditions.checkNotNullFromProvides(instance.downloader(downloader));
  }
}
