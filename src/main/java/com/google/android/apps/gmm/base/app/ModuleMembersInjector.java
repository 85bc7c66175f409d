/*
 * Fills a TopListsFragment's dependency fields from an ActivityComponentImpl. a(Object) reads each
 * value from the component or its parent app component, rejects nulls from non-nullable sources
 * with NullPointerException, and assigns the value to the fragment. ModuleInjectorBuilder.a()
 * creates a new instance on each call, and the instance holds no state besides the component.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class ModuleMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(Object instance) {
        // An argument of another type throws ClassCastException here, before any field is written.
        com.google.android.apps.gmm.toplists.section.TopListsFragment fragment
                = (com.google.android.apps.gmm.toplists.section.TopListsFragment) instance;
        // Fields are written in order, so a failing lookup leaves the fields before it already
        // assigned.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, so mapHolder is always present once injection gets past this
        // step.
        fragment.mapHolder = com.google.common.base.Optional.of(mapController);
        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = backgroundExecutor;
        com.google.android.apps.gmm.cache.ClockProvider clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clock = clock;
        // Unlike the values above, these two component results are assigned without a null check.
        fragment.appServices = this.component.appServices();
        fragment.viewBinder = this.component.getViewBinder();
    }

    ModuleMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
