/*
 * Fills the fields of a StreetViewSecondaryFragment with the same dependencies, in the same order,
 * that StreetViewFragmentMembersInjector gives a StreetViewFragment. Values from the parent
 * component are each null-checked, so the first null throws a NullPointerException and leaves the
 * remaining fields unset. The final provider comes from a cache on the activity component that
 * both injectors fill and reuse.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.ui.StreetViewSecondaryFragment;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.util.concurrent.Executor;

/**
 * Only the activity component is kept, so a single instance can inject many fragments and holds no
 * state between calls.
 */
final class StreetViewSecondaryFragmentMembersInjector
implements dagger.a.b_2 {
    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object instance) {
        // The cast happens before any assignment, so an argument of another type throws
        // ClassCastException and the fragment is not touched.
        StreetViewSecondaryFragment streetViewSecondaryFragment = (StreetViewSecondaryFragment) instance;
        EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewSecondaryFragment.eventLogger = eventLogger;
        MapController mapController = this.activityComponent.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of throws on null, so this field is always a present Optional after the line
        // runs.
        streetViewSecondaryFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.activityComponent.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewSecondaryFragment.executor = executor;
        streetViewSecondaryFragment.menuDelegate = this.activityComponent.provideActivityStateModule();
        streetViewSecondaryFragment.layoutFactory = this.activityComponent.getViewBinder();
        AnalyticsLogger analyticsLogger = this.activityComponent.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewSecondaryFragment.trackingLogger = analyticsLogger;
        streetViewSecondaryFragment.cardManager = this.activityComponent.appServices();
        EventBus eventBus = this.activityComponent.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewSecondaryFragment.eventBus = eventBus;
        // A separate call to the same getter supplies elementBinder; this code does not show
        // whether it returns the object already stored in eventLogger.
        EventLogger elementLogger = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (elementLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewSecondaryFragment.elementBinder = elementLogger;
        ExecutorProvider executorProvider = this.activityComponent.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        streetViewSecondaryFragment.backgroundExecutor = executorProvider;
        streetViewSecondaryFragment.panoModelFactory = this.activityComponent.provideStreetViewHelper();
        streetViewSecondaryFragment.animationManager = this.activityComponent.getTimer();
        ActivityComponentImpl activityComponent = this.activityComponent;
        // If StreetViewFragmentMembersInjector already stored a provider here, that object is
        // reused; otherwise one is created with id 813 and stored for later injections.
        f.b.b_2 provider = activityComponent.statsLoggerProvider;
        if (provider == null) {
            provider = new ActivitySwitchingProvider<>(activityComponent, 813);
            activityComponent.statsLoggerProvider = provider;
        }
        // As in the primary fragment injector, the provider is wrapped by dagger.internal.a_2.a
        // before assignment.
        streetViewSecondaryFragment.eventBusProvider = dagger.internal.a_2.a(provider);
    }

    StreetViewSecondaryFragmentMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }
}
