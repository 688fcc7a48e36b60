/*
 * Writes injected values into a WebViewFragment that already exists. injectMembers resolves five
 * providers and assigns each result, starting with the inherited field and then setting presenter,
 * view, fileChooser and webChromeClient. The fields are assigned directly from this class, so they
 * must stay visible to this package rather than private. Each call resolves every provider again
 * and overwrites the earlier values.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.webkit.WebChromeClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.web.WebViewContract.FileChooser;

/**
 * Fills the injectable fields of a WebViewFragment; the inherited field goes through BaseFragment_MembersInjector.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<WebViewContract.Presenter> presenterProvider;

  private final Provider<WebViewContract.View> viewProvider;

  private final Provider<FileChooser> fileChooserProvider;

  /**
   * Typed as the framework WebChromeClient, so the graph must bind WebChromeClient itself; a
   * binding for ExtendedWebChromeClient alone would not match this key.
   */
  private final Provider<WebChromeClient> webChromeClientProvider;

  public WebViewFragment_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider, Provider<WebViewContract.Presenter> presenterProvider, Provider<WebViewContract.View> viewProvider, Provider<FileChooser> fileChooserProvider, Provider<WebChromeClient> webChromeClientProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.fileChooserProvider = fileChooserProvider;
    this.webChromeClientProvider = webChromeClientProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface; nothing is injected until
   * injectMembers runs.
   */
  public static MembersInjector<WebViewFragment> create(Provider<ApplicationObservable> applicationObservableProvider, Provider<WebViewContract.Presenter> presenterProvider, Provider<WebViewContract.View> viewProvider, Provider<FileChooser> fileChooserProvider, Provider<WebChromeClient> webChromeClientProvider) {
    return new WebViewFragment_MembersInjector(applicationObservableProvider, presenterProvider, viewProvider, fileChooserProvider, webChromeClientProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The base-class field is set before the fragment's own fields, so the presenter and view
    // providers run only after applicationObservable has been resolved.
    BaseFragment_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectFileChooser(instance, fileChooserProvider.get());
    injectWebChromeClient(instance, webChromeClientProvider.get());
  }

  /**
   * The static setters let a caller set one field alone, without providers; each overwrites
   * whatever the field held.
   */
  public static void injectPresenter(WebViewFragment instance, WebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(WebViewFragment instance, WebViewContract.View view) {
    instance.view = view;
  }

  public static void injectFileChooser(WebViewFragment instance, FileChooser fileChooser) {
    instance.fileChooser = fileChooser;
  }

  public static void injectWebChromeClient(WebViewFragment instance, WebChromeClient webChromeClient) {
    instance.webChromeClient = webChromeClient;
  }
}
