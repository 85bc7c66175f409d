/*
 * Fills the fields of a SearchPresenter from the activity component and its parent app components,
 * one field at a time in a fixed order: event logger, map controller wrapped in Optional,
 * background executor, event bus, app services, view binder and a new DefaultBase. Each lookup
 * that is checked fails with NullPointerException when it returns null. Because fields are
 * assigned as the method goes, a failure part way leaves the earlier fields already set on the
 * presenter. SearchInjectorBuilder.a() creates a new instance on each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.search.SearchPresenter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.DefaultBase;
import java.util.concurrent.Executor;

final class SearchMembersInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl component;

    @Override
    public void a(Object instance) {
        SearchPresenter searchPresenter = (SearchPresenter) instance;
        EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchPresenter.eventLogger = eventLogger;
        MapController mapController = component.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of rejects null, so the presenter always gets a present Optional, never
        // an absent one.
        searchPresenter.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchPresenter.executor = executor;
        EventBus eventBus = component.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchPresenter.eventBus = eventBus;
        // Unlike the lookups above, appServices() and getViewBinder() results are assigned without
        // a null check.
        searchPresenter.appServices = component.appServices();
        searchPresenter.viewBinder = component.getViewBinder();
        // Each injected presenter gets its own new DefaultBase rather than one shared through the
        // component.
        searchPresenter.defaultBase = new DefaultBase();
    }

    SearchMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
