/*
 * Builds a new OfflineAreaCallback on every call to a(), gathering seventeen constructor arguments
 * from the SettingsInjector it belongs to and from that injector's activity and application
 * graphs. Some arguments are plain values, checked for null when they come from the base
 * component. Others are f.b.b_2 instances that are created on first use and stored back on graph
 * fields, so later calls and other code reading those fields reuse them. The OfflineAreaActions is
 * cached on the injector and shared with it, while the two factories and the callback itself are
 * new on each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.offline.api.OfflineAreaStore;
import com.google.android.apps.gmm.offline.core.OfflineManager;
import com.google.android.apps.gmm.offline.core.OfflineProvider;
import com.google.android.apps.gmm.offline.instance.api.OfflineInstanceManager;
import com.google.android.apps.gmm.offline.management.CancelSavingPresenterFactory;
import com.google.android.apps.gmm.offline.management.OfflineAreaActions;
import com.google.android.apps.gmm.offline.management.OfflineAreaCallback;
import com.google.android.apps.gmm.offline.management.OfflineSettingsFragment;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.storage.RegionStatus;
import com.google.android.apps.gmm.offline.tripsappbanner.TripsAppBannerController;
import com.google.android.apps.gmm.offline.tripsappbanner.TripsAppBannerFactory;
import com.google.android.apps.gmm.offline.tripsappbanner.TripsAppBannerPrefs;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.common.UiUtils;
import com.google.android.libraries.observe.value.ObservableValue;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import java.util.concurrent.Executor;

/** Creates the {@link OfflineAreaCallback} for the offline settings screen. */
final class SettingsProvider<T> implements f.b.b_2<T> {
    /**
     * The injector supplies the captured fragment, its fragment provider, the cached
     * OfflineAreaActions and the graph.
     */
    private final SettingsInjector injector;
    // Binding index; this provider serves a single binding.
    private final int id;

    /**
     * id is always 0 and a() does not read it.
     */
    SettingsProvider(SettingsInjector injector) {
        this.injector = injector;
        this.id = 0;
    }

    @Override
    public final T a() {
        SettingsInjector injector = this.injector;
        // This is the fragment captured when the injector was built, not one passed to the
        // injector's a(Object).
        OfflineSettingsFragment fragment = injector.fragment;
        PreferenceStore preferenceStore = injector.graph.appGraph.baseComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Clock clock = injector.graph.appGraph.baseComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        OfflineManager offlineManager = injector.graph.appGraph.offlineManager();
        Executor executor = injector.graph.appGraph.baseComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The same builder fragment reaches CancelSavingPresenterFactory through this wrapper,
        // while the callback gets it directly.
        f.b.b_2 fragmentProvider = injector.fragmentProvider;
        f.b.b_2<OfflineManager> offlineManagerProvider = injector.graph.appGraph.offlineManagerProvider();
        ApplicationGraph appGraph = injector.graph.appGraph;
        // This is shared with every other reader of appGraph.eventLoggerProvider; the index 56 is
        // used only when the field is still null.
        f.b.b_2<EventLogger> eventLoggerProvider = appGraph.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new AppGraphProvider<>(appGraph, 56);
            appGraph.eventLoggerProvider = eventLoggerProvider;
        }
        f.b.b_2<Executor> executorProvider = injector.graph.appGraph.executorProvider();
        ApplicationGraph statusGraph = injector.graph.appGraph;
        // It is created with index 453 only once, then stored on the application graph for later
        // calls.
        f.b.b_2 offlineStatusProvider = statusGraph.offlineStatusProvider;
        if (offlineStatusProvider == null) {
            offlineStatusProvider = new AppGraphProvider<>(statusGraph, 453);
            statusGraph.offlineStatusProvider = offlineStatusProvider;
        }
        // The factory receives providers rather than resolved values, so apart from the fragment
        // wrapper, none of its inputs is resolved while this callback is built.
        CancelSavingPresenterFactory cancelSavingPresenterFactory = new CancelSavingPresenterFactory(fragmentProvider,
                offlineManagerProvider, eventLoggerProvider, executorProvider, offlineStatusProvider);
        UiUtils uiUtils = injector.graph.uiUtils();
        ActivityGraph graph = injector.graph;
        // This is the same field and index 50 that LoginUiInjector uses, so both share one
        // login-state provider per ActivityGraph.
        f.b.b_2 loginStateProvider = graph.loginStateProvider;
        if (loginStateProvider == null) {
            loginStateProvider = new ActivityGraphProvider<>(graph, 50);
            graph.loginStateProvider = loginStateProvider;
        }
        // dagger.internal.a_2.a is applied to the shared provider once per callback built.
        dagger.b_2 loginState = dagger.internal.a_2.a(loginStateProvider);
        ServerParameters serverParameters = injector.graph.appGraph.baseComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        CacheSizeLimits cacheSizeLimits = injector.graph.cacheSizeLimits();
        // The banner controller goes to the callback directly here, and the banner factory below
        // receives a provider of the same type.
        TripsAppBannerController tripsAppBannerController = injector.graph.appGraph.tripsAppBannerController();
        ActivityGraph bannerGraph = injector.graph;
        // The activity provider is read as stored on the graph, with no creation step here.
        f.b.b_2 activityProvider = bannerGraph.activityProvider;
        ApplicationGraph controllerGraph = bannerGraph.appGraph;
        // It is created with index 454 only if the application graph has none, then stored for
        // reuse.
        f.b.b_2 bannerControllerProvider = controllerGraph.tripsAppBannerControllerProvider;
        if (bannerControllerProvider == null) {
            f.b.b_2<TripsAppBannerController> newControllerProvider = new AppGraphProvider<>(controllerGraph, 454);
            controllerGraph.tripsAppBannerControllerProvider = newControllerProvider;
            bannerControllerProvider = newControllerProvider;
        }
        ApplicationGraph prefsGraph = injector.graph.appGraph;
        // Same pattern with index 455, stored on tripsAppBannerPrefsProvider.
        f.b.b_2 bannerPrefsProvider = prefsGraph.tripsAppBannerPrefsProvider;
        if (bannerPrefsProvider == null) {
            f.b.b_2<TripsAppBannerPrefs> newPrefsProvider = new AppGraphProvider<>(prefsGraph, 455);
            prefsGraph.tripsAppBannerPrefsProvider = newPrefsProvider;
            bannerPrefsProvider = newPrefsProvider;
        }
        ApplicationGraph loggerGraph = injector.graph.appGraph;
        // This reads the same field filled above, so the banner factory and the cancel-saving
        // factory get the same event-logger provider.
        f.b.b_2 bannerEventLoggerProvider = loggerGraph.eventLoggerProvider;
        if (bannerEventLoggerProvider == null) {
            f.b.b_2<EventLogger> newLoggerProvider = new AppGraphProvider<>(loggerGraph, 56);
            loggerGraph.eventLoggerProvider = newLoggerProvider;
            bannerEventLoggerProvider = newLoggerProvider;
        }
        ApplicationGraph parametersGraph = injector.graph.appGraph;
        // It is created with index 72 only when absent and then kept on the application graph.
        f.b.b_2 serverParametersProvider = parametersGraph.serverParametersProvider;
        if (serverParametersProvider == null) {
            f.b.b_2<ServerParameters> newParametersProvider = new AppGraphProvider<>(parametersGraph, 72);
            parametersGraph.serverParametersProvider = newParametersProvider;
            serverParametersProvider = newParametersProvider;
        }
        // Like the cancel-saving factory, this one receives only providers, and a new factory is
        // built per call.
        TripsAppBannerFactory tripsAppBannerFactory = new TripsAppBannerFactory(activityProvider,
                bannerControllerProvider, bannerPrefsProvider, bannerEventLoggerProvider, serverParametersProvider);
        OfflineInstanceManager offlineInstanceManager = injector.graph.appGraph.offlineInstanceManager();
        // This is the cache SettingsInjector holds: the actions are built once per injector and
        // then shared by every callback this provider creates.
        OfflineAreaActions offlineAreaActions = injector.offlineAreaActions;
        if (offlineAreaActions == null) {
            // The actions are bound to the builder-time fragment, the same one the callback
            // receives.
            OfflineSettingsFragment actionsFragment = injector.fragment;
            EventLogger eventLogger = injector.graph.appGraph.baseComponent.eventLogger();
            if (eventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ToastManager toastManager = injector.graph.appGraph.baseComponent.toastManager();
            if (toastManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            OfflineManager actionsOfflineManager = injector.graph.appGraph.offlineManager();
            OfflineProvider offlineProvider = injector.graph.offlineProvider();
            OfflineAreaStore offlineAreaStore = injector.graph.offlineAreaStore();
            // The chained assignment stores the new actions on the injector and uses them in the
            // same step; if a null check above throws, nothing is stored.
            offlineAreaActions = injector.offlineAreaActions = new OfflineAreaActions(actionsFragment, eventLogger,
                    toastManager, actionsOfflineManager, offlineProvider, offlineAreaStore);
        }
        OfflineSwitch offlineSwitch = injector.graph.appGraph.offlineSwitch();
        ApplicationGraph serviceGraph = injector.graph.appGraph;
        f.b.b_2 offlineServiceProvider = serviceGraph.offlineServiceProvider;
        if (offlineServiceProvider == null) {
            // It is created with index 9 on first use and stored on the application graph.
            offlineServiceProvider = new AppGraphProvider<>(serviceGraph, 9);
            serviceGraph.offlineServiceProvider = offlineServiceProvider;
        }
        // dagger.internal.a_2.a is applied to the shared provider once per callback built.
        dagger.b_2 offlineService = dagger.internal.a_2.a(offlineServiceProvider);
        ObservableValue<RegionStatus> regionStatus = injector.graph.appGraph.regionStatusObservable();
        // The cast to T is unchecked, and the arguments must stay in this order to match the
        // OfflineAreaCallback constructor.
        return (T) new OfflineAreaCallback(fragment, preferenceStore, clock, offlineManager, executor,
                cancelSavingPresenterFactory, uiUtils, loginState, serverParameters, cacheSizeLimits,
                tripsAppBannerController, tripsAppBannerFactory, offlineInstanceManager, offlineAreaActions,
                offlineSwitch, offlineService, regionStatus);
    }
}
