/*
 * Injects an InteractiveWebViewDialogFragment with an event logger, map controller, executor,
 * navigator and a WebViewManagerFactory. The factory is assembled from four providers: the
 * web-view controller and binder from the activity component, the activity provider, and an image
 * loader from the app component. Missing providers are created on their component and stored
 * there, so later injections reuse them.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.webview.WebViewController;
import com.google.android.apps.gmm.shared.webview.WebViewManagerFactory;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.curvular.Binder2;
import java.util.concurrent.Executor;

final class WebViewLayerMembersInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl appComponent;

    @Override
    public final void a(Object object) {

        com.google.android.apps.gmm.shared.webview.InteractiveWebViewDialogFragment instance =
                (com.google.android.apps.gmm.shared.webview.InteractiveWebViewDialogFragment) object;
        EventLogger eventLogger =
                this.appComponent.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.eventLogger = eventLogger;
        // The map controller comes from mapComponentCache().isReady(). A null here stops the
        // injection after the event logger has already been set.
        MapController mapController =
                this.appComponent.mapComponentCache().isReady();
        if (mapController == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        if (mapController == null) throw new NullPointerException();
        // Wrapped in a present Optional, since null was ruled out above.
        instance.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor2 =
                this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (executor2 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.executor = executor2;
        // navigator is assigned without any null check.
        instance.navigator = this.appComponent.getNavigator();
        ActivityComponentImpl activityComponentImpl1 = this.appComponent;
        f.b.b_2<WebViewController> provider2 = activityComponentImpl1.webViewProvider;
        // The web-view controller provider (id 778) and binder provider (id 99) are created on the
        // activity component when absent and stored for reuse.
        if (provider2 == null) {

            SwitchingProvider27<WebViewController> provider3 = new SwitchingProvider27<>(activityComponentImpl1, 778);
            activityComponentImpl1.webViewProvider = provider3;
            provider2 = provider3;
        }
        ActivityComponentImpl activityComponentImpl2 = this.appComponent;
        f.b.b_2<Binder2> provider4 = activityComponentImpl2.curvularProvider;
        if (provider4 == null) {

            SwitchingProvider27<Binder2> provider5 = new SwitchingProvider27<>(activityComponentImpl2, 99);
            activityComponentImpl2.curvularProvider = provider5;
            provider4 = provider5;
        }
        ActivityComponentImpl activityComponentImpl3 = this.appComponent;
        // activityProvider is passed as it is, without the create-if-null step used for the other
        // providers.
        f.b.b_2 provider6 = activityComponentImpl3.activityProvider;
        AppComponentImpl appComponent2 = activityComponentImpl3.appComponent;
        f.b.b_2<ImageLoader> provider7 = appComponent2.imageLoaderProvider;
        // The image loader provider uses id 271 and is stored on the app component, so every
        // activity component reads the same field.
        if (provider7 == null) {

            SwitchingProvider32<ImageLoader> provider8 = new SwitchingProvider32<>(appComponent2, 271);
            appComponent2.imageLoaderProvider = provider8;
            provider7 = provider8;
        }
        // The factory gets providers, not instances, so this code builds no web-view object during
        // injection.
        instance.controllerFactory =
                new WebViewManagerFactory(provider2, provider4, provider6, provider7);
    }

    WebViewLayerMembersInjector(ActivityComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }
}
