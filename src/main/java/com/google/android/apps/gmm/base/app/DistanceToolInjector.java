/*
 * Fills the dependency fields of a DistanceToolFragment from the activity component and its app
 * and map components, and builds the overlay, crosshair picker and view-model factories the
 * fragment needs. a(Object) is the entry point. createTool supplies a new CrosshairPicker, both
 * directly and through a DistanceToolProvider kept in cachedProvider. Providers stored on the
 * components are created on first use and written back, so later injections share them. A required
 * getter that returns null stops injection with a NullPointerException, and the fields set before
 * it stay set.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.distancetool.DistanceToolFragment;
import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;
import com.google.android.apps.gmm.distancetool.overlay.DistanceOverlay;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.AddPointButtonFactory;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.DistanceToolViewModelFactory;
import com.google.android.apps.gmm.distancetool.viewmodelimpl.PointProviderFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.concurrent.ThreadPoolService;
import com.google.android.apps.gmm.shared.util.time.Clock;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import java.util.concurrent.Executor;

final class DistanceToolInjector implements dagger.a.b_2 {
    /**
     * Filled lazily by a(Object) the first time it is needed and reused by later calls on this
     * injector. volatile makes a provider written by one thread visible to others. The
     * check-then-set is not locked, so concurrent first calls may each build one; either works,
     * since each one only calls createTool.
     */
    private volatile f.b.b_2<CrosshairPicker> cachedProvider;
    private final ActivityComponentImpl component;

    /**
     * Builds a new CrosshairPicker on every call from the activity and the wrapped map provider.
     * It is called directly for crosshairHolder and again each time the DistanceToolProvider is
     * asked for a value.
     */
    final CrosshairPicker createTool() {
        ActivityComponentImpl b = this.component;
        android.support.v7.app.p activity = b.activity;
        f.b.b_2 mapProvider = b.mapProvider2;
        // The component field is filled with a SwitchingProvider27 for selector 39 only while it
        // is empty, and is stored back, so this injector and any other reader of mapProvider2
        // share one provider.
        if (mapProvider == null) {
            mapProvider = new SwitchingProvider27<>(b, 39);
            b.mapProvider2 = mapProvider;
        }
        dagger.b_2 lazyMap = dagger.internal.a_2.a(mapProvider);
        return new CrosshairPicker(activity, lazyMap);
    }

    @Override
    public final void a(Object obj) {
        // The cast throws ClassCastException for any other type. A null argument passes the cast
        // and fails with a NullPointerException no later than the first field write.
        DistanceToolFragment distanceToolFragment = (DistanceToolFragment) obj;
        EventLogger baseEventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (baseEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        distanceToolFragment.baseEventLogger = baseEventLogger;
        // The map controller is fetched separately for mapControllerRef, mapViewport and the
        // overlay; no single result is reused across the three.
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        distanceToolFragment.mapControllerRef = com.google.common.base.Optional.of(mapController);
        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        distanceToolFragment.backgroundExecutor = backgroundExecutor;
        // The same getter fills both baseEventLogger and eventLogger, each through its own call.
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        distanceToolFragment.eventLogger = eventLogger;
        MapController mapViewport = this.component.getMapComponent().getMapController();
        if (mapViewport == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        distanceToolFragment.mapViewport = mapViewport;
        ActivityComponentImpl b = this.component;
        f.b.b_2 mapProvider = b.mapProvider2;
        if (mapProvider == null) {
            mapProvider = new SwitchingProvider27<>(b, 39);
            b.mapProvider2 = mapProvider;
        }
        // Uses the same shared provider as createTool, but mapViewProvider gets its own
        // dagger.internal.a_2.a result rather than the one held inside the crosshair picker.
        distanceToolFragment.mapViewProvider = dagger.internal.a_2.a(mapProvider);
        MapController overlayMapController = this.component.getMapComponent().getMapController();
        if (overlayMapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        MapMarkerFactory mapLayerSource = this.component.getMapLayerSource();
        Resources resources = this.component.appComponent.parentComponent.getResources();
        if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The overlay is constructed here on each injection rather than taken from the component,
        // so each injected fragment gets its own DistanceOverlay.
        distanceToolFragment.distanceOverlay = new DistanceOverlay(overlayMapController, mapLayerSource, resources);
        distanceToolFragment.viewBinder = this.component.getViewBinder();
        EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        distanceToolFragment.eventBus = eventBus;
        // pageManager and viewBinder come from component getters with no null check here, unlike
        // the parent-component values above.
        distanceToolFragment.pageManager = this.component.getAppServices();
        AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        distanceToolFragment.latencyTracker = analyticsLogger;
        MapTaskRunner mapTaskRunner = this.component.getMapComponent().getMapTaskRunner();
        if (mapTaskRunner == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        distanceToolFragment.mapListeners = mapTaskRunner;
        // crosshairHolder gets its own CrosshairPicker. The pickers that providerFactory later
        // draws through crosshairProvider are different instances, a new one per request.
        distanceToolFragment.crosshairHolder = createTool();
        f.b.b_2 activityProvider = this.component.activityProvider;
        distanceToolFragment.pointFactory = new PointProviderFactory(activityProvider);
        AppComponentImpl appComponent = this.component.appComponent;
        // clockProvider and executors follow the same create-once-and-store pattern on the app
        // component, with selectors 332 and 5.
        f.b.b_2 clockProvider = appComponent.clockProvider;
        if (clockProvider == null) {
            clockProvider = new SwitchingProvider32<Clock>(appComponent, 332);
            appComponent.clockProvider = clockProvider;
        }
        AppComponentImpl appComponent1 = this.component.appComponent;
        f.b.b_2<ThreadPoolService> executors = appComponent1.executors;
        if (executors == null) {
            executors = new SwitchingProvider32<>(appComponent1, 5);
            appComponent1.executors = executors;
        }
        distanceToolFragment.stateFactory = new DistanceToolViewModelFactory(clockProvider, executors);
        f.b.b_2 activityProvider1 = this.component.activityProvider;
        // The field is read once into a local, so the null check and the later use see the same
        // value even if another thread writes the field in between.
        f.b.b_2<CrosshairPicker> crosshairProvider = this.cachedProvider;
        if (crosshairProvider == null) {
            crosshairProvider = new DistanceToolProvider<>(this);
            this.cachedProvider = crosshairProvider;
        }
        distanceToolFragment.providerFactory = new AddPointButtonFactory(activityProvider1, crosshairProvider);
    }

    DistanceToolInjector(ActivityComponentImpl b) {
        this.component = b;
    }
}
