/*
 * Injects a WebViewDialogFragment with an event logger, an Optional map controller, the background
 * executor, a lazy listener set and a WebViewManagerFactory. Unlike the interactive variant, it
 * sets no navigator but adds listenerSet. Providers come from the activity or app component and
 * are created and stored there on first need, so repeated injections share them. A null from any
 * of the parent getters stops the injection part way.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.webview.WebViewController;
import com.google.android.apps.gmm.shared.webview.WebViewManagerFactory;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.curvular.Binder2;
import java.util.concurrent.Executor;

final class WebViewMembersInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl appComponent;

    @Override
    public final void a(Object object) {

        com.google.android.apps.gmm.shared.webview.WebViewDialogFragment instance =
                (com.google.android.apps.gmm.shared.webview.WebViewDialogFragment) object;
        EventLogger eventLogger =
                this.appComponent.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.eventLogger = eventLogger;
        // mapComponentCache().isReady() supplies the controller, and a null throws before the
        // executor is fetched.
        MapController mapController =
                this.appComponent.mapComponentCache().isReady();
        if (mapController == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        if (mapController == null) throw new NullPointerException();
        instance.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor2 =
                this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (executor2 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.executor = executor2;
        ActivityComponentImpl activityComponentImpl1 = this.appComponent;
        f.b.b_2 provider2 = activityComponentImpl1.webViewListenersProvider;
        // If the activity component has no listener provider, one is built with id 87 and stored
        // for reuse.
        if (provider2 == null) {

            SwitchingProvider27 provider3 = new SwitchingProvider27<>(activityComponentImpl1, 87);
            activityComponentImpl1.webViewListenersProvider = provider3;
            provider2 = provider3;
        }
        // DoubleCheck.lazy builds the listener set once, on the fragment's first get(), rather
        // than during injection.
        instance.listenerSet =
                dagger.internal.DoubleCheck.lazy(provider2);
        ActivityComponentImpl activityComponentImpl2 = this.appComponent;
        f.b.b_2<WebViewController> provider4 = activityComponentImpl2.webViewProvider;
        // These are the same provider fields the interactive dialog uses (ids 778 and 99), so both
        // fragment types share these providers within an activity component.
        if (provider4 == null) {

            SwitchingProvider27<WebViewController> provider5 = new SwitchingProvider27<>(activityComponentImpl2, 778);
            activityComponentImpl2.webViewProvider = provider5;
            provider4 = provider5;
        }
        ActivityComponentImpl activityComponentImpl3 = this.appComponent;
        f.b.b_2<Binder2> provider6 = activityComponentImpl3.curvularProvider;
        if (provider6 == null) {

            SwitchingProvider27<Binder2> provider7 = new SwitchingProvider27<>(activityComponentImpl3, 99);
            activityComponentImpl3.curvularProvider = provider7;
            provider6 = provider7;
        }
        ActivityComponentImpl activityComponentImpl4 = this.appComponent;
        // activityProvider is read as it is, with no fallback creation here.
        f.b.b_2 provider8 = activityComponentImpl4.activityProvider;
        AppComponentImpl appComponent2 = activityComponentImpl4.appComponent;
        f.b.b_2<ImageLoader> provider9 = appComponent2.imageLoaderProvider;
        // The image loader provider (id 271) sits on the app component and is shared across
        // activity components.
        if (provider9 == null) {

            SwitchingProvider32<ImageLoader> provider10 = new SwitchingProvider32<>(appComponent2, 271);
            appComponent2.imageLoaderProvider = provider10;
            provider9 = provider10;
        }
        // Argument order matters: controller, binder, activity, then image loader, matching the
        // interactive injector's call.
        instance.controllerFactory =
                new WebViewManagerFactory(provider4, provider6, provider8, provider9);
    }

    WebViewMembersInjector(ActivityComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }
}
