/*
 * Builds a new WebViewManager on each createController call. Its ChartRenderer, Binder2, activity
 * and ImageLoader come from providers, which are checked for null when the factory is built and
 * again when each value is fetched.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.curvular.Binder2;

public final class WebViewManagerFactory {
    private final f.b.b_2<Binder2> curvularProvider;
    private final f.b.b_2<android.support.v4.app.s> activityProvider;
    private final f.b.b_2<ImageLoader> eventLoggerProvider;
    private final f.b.b_2<ChartRenderer> webViewHostProvider;

    @f.b.a_2
    public WebViewManagerFactory(f.b.b_2<ChartRenderer> webViewHostProvider, f.b.b_2<Binder2> curvularProvider, f.b.b_2<android.support.v4.app.s> activityProvider, f.b.b_2<ImageLoader> eventLoggerProvider) {
        this.webViewHostProvider = checkNotNull(webViewHostProvider, 1);
        this.curvularProvider = checkNotNull(curvularProvider, 2);
        this.activityProvider = checkNotNull(activityProvider, 3);
        this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 4);
    }

    public final WebViewManager createController(@f.a.a_2 WebViewController webViewController) {
        // The controller argument may be null; WebViewManager then creates its own controller
        // through the ChartRenderer.
        return new WebViewManager(checkNotNull(this.webViewHostProvider.a(), 1), checkNotNull(this.curvularProvider.a(), 2), checkNotNull(this.activityProvider.a(), 3), checkNotNull(this.eventLoggerProvider.a(), 4), webViewController);
    }

    /**
     * Throws NullPointerException naming index i, which follows constructor parameter order; for
     * example, a null activity gives index 3.
     */
    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
