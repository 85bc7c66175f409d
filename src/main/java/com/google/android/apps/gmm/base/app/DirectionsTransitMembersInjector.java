/*
 * Fills the dependency fields of a DirectionsTransitFragment from the activity component and the
 * app and parent components behind it. Fields are set one after another, and each non-@Nullable
 * lookup is checked. A null throws NullPointerException and stops injection, but fields assigned
 * before that point stay set. The map controller is stored wrapped in a Guava Optional. Each call
 * builds a new CommuteDirectionsFetcher from the parent event bus and the app component's request
 * factory and route provider.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.api.EventLoggerSharedModule;
import com.google.android.apps.gmm.directions.DirectionsTransitFragment;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;

import java.util.concurrent.Executor;

final class DirectionsTransitMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object instance) {
        DirectionsTransitFragment fragment=(DirectionsTransitFragment)instance;
        EventLoggerSharedModule eventLogger=activityComponent.appComponent.parentComponent.getAssistantManager();
        if(eventLogger==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger=eventLogger;
        MapController optMapController=activityComponent.getMapComponent().getMapController();
        if(optMapController==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if(optMapController==null) {
            throw new NullPointerException();
        }
        // Optional.of never returns an absent value, so after injection mapOptional always holds
        // the controller.
        fragment.mapOptional=com.google.common.base.Optional.of(optMapController);
        Executor executor=activityComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if(executor==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor=executor;
        // The directionsApi, viewFactory and pageHost values come from component methods and are
        // assigned without the null checks used for parent-component lookups.
        fragment.directionsApi=activityComponent.directionsApi();
        // Reads the static field so the fetcher class is initialized first.
        Object tag=CommuteDirectionsFetcher.TAG;
        EventBus eventBus=activityComponent.appComponent.parentComponent.getThreadManager();
        if(eventBus==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Each injected fragment gets its own fetcher, and that fetcher shares the event bus
        // fetched just above.
        fragment.commuteController=new CommuteDirectionsFetcher(eventBus,activityComponent.appComponent.getDirectionsRequestFactory(),activityComponent.appComponent.getDirectionsRouteProvider());
        fragment.viewFactory=activityComponent.getViewBinder();
        fragment.pageHost=activityComponent.appServices();
        return;
    }

    DirectionsTransitMembersInjector(ActivityComponentImpl activityComp) {

        super();
        activityComponent=activityComp;
        return;
    }
}
