/*
 * Fills the fields of a StreetViewFragment from the activity component and its parent component.
 * Each value from the parent component is fetched and null-checked before it is assigned, so the
 * first null stops injection with a NullPointerException and leaves the later fields unset. The
 * last field receives a provider that is cached on the activity component and shared with
 * StreetViewSecondaryFragmentMembersInjector, which reads and writes the same statsLoggerProvider
 * field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.fragment.StreetViewFragment;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.util.concurrent.Executor;

/**
 * Holds only the activity component and caches nothing of its own, so one instance can inject any
 * number of fragments.
 */
final class StreetViewFragmentMembersInjector
implements dagger.a.b_2 {
    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object instance) {
        // A wrong argument type fails here with ClassCastException before any field is written.
        StreetViewFragment streetViewFragment = (StreetViewFragment) instance;
        EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewFragment.eventLogger = eventLogger;
        MapController mapController = this.activityComponent.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, so mapController always holds a present Optional once
        // assigned.
        streetViewFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.activityComponent.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewFragment.executor = executor;
        streetViewFragment.menuDelegate = this.activityComponent.provideActivityStateModule();
        streetViewFragment.layoutFactory = this.activityComponent.getViewBinder();
        AnalyticsLogger analyticsLogger = this.activityComponent.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewFragment.trackingLogger = analyticsLogger;
        streetViewFragment.cardManager = this.activityComponent.appServices();
        EventBus eventBus = this.activityComponent.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewFragment.eventBus = eventBus;
        // The event logger getter is called a second time here, for elementBinder, separately from
        // the call whose result went into eventLogger.
        EventLogger elementLogger = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (elementLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewFragment.elementBinder = elementLogger;
        ExecutorProvider executorProvider = this.activityComponent.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewFragment.backgroundExecutor = executorProvider;
        streetViewFragment.panoModelFactory = this.activityComponent.provideStreetViewHelper();
        streetViewFragment.animationManager = this.activityComponent.getTimer();
        ActivityComponentImpl activityComponent = this.activityComponent;
        // Created with id 813 on first use and stored back on the activity component, so later
        // injections through this class or the secondary fragment injector reuse the same object.
        f.b.b_2 provider = activityComponent.statsLoggerProvider;
        if (provider == null) {
            provider = new ActivitySwitchingProvider<>(activityComponent, 813);
            activityComponent.statsLoggerProvider = provider;
        }
        // The cached provider is passed through dagger.internal.a_2.a rather than assigned
        // directly.
        streetViewFragment.eventBusProvider = dagger.internal.a_2.a(provider);
    }

    StreetViewFragmentMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }
}
