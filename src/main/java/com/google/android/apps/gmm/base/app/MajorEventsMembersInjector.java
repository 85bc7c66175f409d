/*
 * Fills in a MajorEventsFragment's dependencies, mostly from the parent component reached through
 * the activity and app components. Each service that must not be null is checked, and a null
 * throws NullPointerException. The map provider is cached on the activity component and wrapped as
 * a lazy value, so the map is built only when the fragment first asks for it.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import java.util.concurrent.Executor;

final class MajorEventsMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    MajorEventsMembersInjector(ActivityComponentImpl component2) {
        this.component = component2;
    }

    /**
     * Casts the instance to MajorEventsFragment, so any other type throws ClassCastException.
     * Assignments run in order, so a failed null check leaves the fragment partly injected.
     */
    @Override
    public final void a(Object instance) {
        com.google.android.apps.gmm.majorevents.disruptions.MajorEventsFragment fragment = (com.google.android.apps.gmm.majorevents.disruptions.MajorEventsFragment) instance;
        com.google.android.apps.gmm.ai.api.UiEventLogger eventLogger = this.component.appComponent.parentComponent.uiEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = this.component.mapComponent().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of cannot fail here because mapController was checked just above.
        fragment.optionalMap = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = executor;
        fragment.curvularBinder = this.component.getViewBinder();
        fragment.bottomSheetController = this.component.appServices();
        com.google.android.libraries.d.a_2 clock = this.component.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clock = clock;
        // A new MapRenderer is built on each injection and is not shared between fragments.
        fragment.mapRenderer = new com.google.android.apps.gmm.map.rendering.MapRenderer();
        // Cache-or-create on the activity component: the first injection creates
        // SwitchingProvider27 with selector 36 and stores it, and later injections reuse it.
        f.b.b_2 mapProvider3 = this.component.mapProvider3;
        if (mapProvider3 == null) {
            mapProvider3 = new SwitchingProvider27<>(this.component, 36);
            this.component.mapProvider3 = (f.b.b_2) mapProvider3;
        }
        // DoubleCheck.lazy builds the value on the first get() and returns that same value
        // afterward, so each injected fragment gets at most one map from this Lazy.
        fragment.mapProvider = dagger.internal.DoubleCheck.lazy(mapProvider3);
        fragment.layoutConfig = this.component.getLayoutRenderer();
        com.google.android.apps.gmm.shared.util.threading.ThreadChecker threadChecker = this.component.appComponent.parentComponent.threadChecker();
        if (threadChecker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.uiThreadChecker = threadChecker;
        Application application = this.component.appComponent.parentComponent.application();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 mapProvider32 = this.component.mapProvider3;
        if (mapProvider32 == null) {
            mapProvider32 = new SwitchingProvider27<>(this.component, 36);
            this.component.mapProvider3 = (f.b.b_2) mapProvider32;
        }
        dagger.internal.DoubleCheck.lazy(mapProvider32);
        // The controller is built from the application object checked above.
        fragment.controller = new com.google.android.apps.gmm.majorevents.util.ApplicationHolder(application);
        // The parent component is asked again, and the result goes into a second logger field
        // separate from eventLogger, with its own null check.
        com.google.android.apps.gmm.ai.api.UiEventLogger uiEventLogger = this.component.appComponent.parentComponent.uiEventLogger();
        if (uiEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.uiEventLogger = uiEventLogger;
    }
}
