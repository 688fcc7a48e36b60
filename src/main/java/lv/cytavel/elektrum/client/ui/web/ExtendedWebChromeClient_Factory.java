/*
 * Supplies ExtendedWebChromeClient objects for the web screen. Each get() resolves eight
 * dependencies in declared order and passes them to newInstance. They include a list of progress
 * listeners, the WebViewFragment, both coroutine scopes and an ActivityResultLauncher<String>.
 * Nothing is cached, so any sharing between clients comes from how the providers were built.
 * WebViewModule_FileChooserFactory, WebViewModule_ProgressListenersFactory and
 * WebViewModule_FragmentFactory each implement Factory for a type this class takes, so they can
 * fill the matching providers.
 */
package lv.cytavel.elektrum.client.ui.web;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.ErrorLogger;

/**
 * Each get call builds a new ExtendedWebChromeClient from the held providers.
 */
public final class ExtendedWebChromeClient_Factory implements Factory<ExtendedWebChromeClient> {
  private final Provider<WebViewContract.FileChooser> fileChooserProvider;

  /**
   * The list arrives as a single value and is passed on without copying or filtering; an empty
   * list reaches the client unchanged.
   */
  private final Provider<List<WebViewContract.ProgressListener>> progressListenersProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * The main and background scopes share a type, so swapping their argument order still compiles.
   * Keep the order the same in the constructor, create, get and newInstance.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<WebViewFragment> webViewFragmentProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<ActivityResultLauncher<String>> recordAudioPermissionResultLauncherProvider;

  /**
   * Only stores the providers; a null one shows up later as a NullPointerException in get().
   */
  public ExtendedWebChromeClient_Factory(Provider<WebViewContract.FileChooser> fileChooserProvider, Provider<List<WebViewContract.ProgressListener>> progressListenersProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<WebViewFragment> webViewFragmentProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<ActivityResultLauncher<String>> recordAudioPermissionResultLauncherProvider) {
    this.fileChooserProvider = fileChooserProvider;
    this.progressListenersProvider = progressListenersProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.webViewFragmentProvider = webViewFragmentProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.recordAudioPermissionResultLauncherProvider = recordAudioPermissionResultLauncherProvider;
  }

  @Override
  public ExtendedWebChromeClient get() {
    // Resolution follows the parameter list: the file chooser is asked first and the
    // audio-permission launcher last.
    return newInstance(fileChooserProvider.get(), progressListenersProvider.get(), authorizationUseCaseProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get(), webViewFragmentProvider.get(), errorLoggerProvider.get(), recordAudioPermissionResultLauncherProvider.get());
  }

  public static ExtendedWebChromeClient_Factory create(Provider<WebViewContract.FileChooser> fileChooserProvider, Provider<List<WebViewContract.ProgressListener>> progressListenersProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<WebViewFragment> webViewFragmentProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<ActivityResultLauncher<String>> recordAudioPermissionResultLauncherProvider) {
    return new ExtendedWebChromeClient_Factory(fileChooserProvider, progressListenersProvider, authorizationUseCaseProvider, mainThreadScopeProvider, backgroundThreadScopeProvider, webViewFragmentProvider, errorLoggerProvider, recordAudioPermissionResultLauncherProvider);
  }

  /**
   * Works with values already built; each argument goes to the same position in the
   * ExtendedWebChromeClient constructor.
   */
  public static ExtendedWebChromeClient newInstance(WebViewContract.FileChooser fileChooser, List<WebViewContract.ProgressListener> progressListeners, AuthorizationUseCase authorizationUseCase, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope, WebViewFragment webViewFragment, ErrorLogger errorLogger, ActivityResultLauncher<String> recordAudioPermissionResultLauncher) {
    return new ExtendedWebChromeClient(fileChooser, progressListeners, authorizationUseCase, mainThreadScope, backgroundThreadScope, webViewFragment, errorLogger, recordAudioPermissionResultLauncher);
  }
}
