/*
 * Builds WebViewController instances from injected providers. Each create call pulls current
 * values from the providers and checks each required one for null, tagging it with a numbered
 * argument index. It then passes them, together with the caller's config, listener, preload flag
 * and focus handler, to the controller constructor.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.auth.WebViewAuthService;
import com.google.android.apps.gmm.shared.webview.controller.WebViewClosable;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.curvular.az;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class WebViewControllerFactory {
    private final Provider<BaseFragmentActivity> fragmentHostProvider;

    private final Provider<az> controllerProvider;

    private final Provider<WebViewClientFactory> viewFactoryProvider;

    private final Provider<WebViewAuthService> webViewServiceProvider;

    private final Provider<ViewModelFactory> stateProvider;

    private final Provider<ImageLoader> eventLoggerProvider;

    private final Provider<PreferenceStore> settingsProvider;

    /**
     * The providers themselves are null-checked here, so a missing binding fails at construction
     * instead of on the first create.
     */
    @Inject
    public WebViewControllerFactory(Provider<BaseFragmentActivity> fragmentHostProvider, Provider<az> controllerProvider, Provider<WebViewClientFactory> viewFactoryProvider, Provider<WebViewAuthService> webViewServiceProvider, Provider<ViewModelFactory> stateProvider, Provider<ImageLoader> eventLoggerProvider, Provider<PreferenceStore> settingsProvider) {
      this.fragmentHostProvider = checkNotNull(fragmentHostProvider, 1);
      this.controllerProvider = checkNotNull(controllerProvider, 2);
      this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 3);
      this.webViewServiceProvider = checkNotNull(webViewServiceProvider, 4);
      this.stateProvider = checkNotNull(stateProvider, 5);
      this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 6);
      this.settingsProvider = checkNotNull(settingsProvider, 7);
    }

    /**
     * Only listener may be null; a null request fails with index 8 and a null focus handler with
     * index 11, while preloaded is a primitive and needs no check.
     */
    public WebViewController create(WebViewConfigProto request, @Nullable WebViewSpec listener, boolean preloaded, WebViewClosable focusHandler) {
      // Providers are read on every call, so each controller gets whatever instance each provider
      // yields at that moment.
      BaseFragmentActivity fragmentHost = checkNotNull(fragmentHostProvider.get(), 1);
      az controller = checkNotNull(controllerProvider.get(), 2);
      WebViewClientFactory viewFactory = checkNotNull(viewFactoryProvider.get(), 3);
      WebViewAuthService webViewService = checkNotNull(webViewServiceProvider.get(), 4);
      checkNotNull(stateProvider.get(), 5);
      ImageLoader eventLogger = checkNotNull(eventLoggerProvider.get(), 6);
      PreferenceStore settings = checkNotNull(settingsProvider.get(), 7);
      WebViewConfigProto checkedRequest = checkNotNull(request, 8);
      WebViewClosable checkedFocusHandler = checkNotNull(focusHandler, 11);
      return new WebViewController(fragmentHost, controller, viewFactory, webViewService, eventLogger, settings, checkedRequest, listener, preloaded, checkedFocusHandler);
    }

    /**
     * Returns its argument unchanged so checks can be written inline; for example, a null from
     * settingsProvider throws a NullPointerException whose message ends in "Argument index: 7".
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
      if (reference == null) {
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable."
            + " Argument index: " + argumentIndex);
      }
      return reference;
    }
}
