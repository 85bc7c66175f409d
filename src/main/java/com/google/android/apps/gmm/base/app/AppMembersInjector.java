/*
 * Fills four fields of a ContentFragment from the activity component and its parent: the event
 * logger, the map controller wrapped in Optional, the background executor and the navigator. Each
 * of the first three is null-checked. A null stops the injection with a NullPointerException, and
 * any fields set before it stay set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import java.util.concurrent.Executor;

final class AppMembersInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl appComponent;

    @Override
    public final void a(Object paramObject) {

        com.google.android.apps.gmm.legal.ContentFragment instance =
                (com.google.android.apps.gmm.legal.ContentFragment) paramObject;
        EventLogger eventLogger =
                this.appComponent.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.eventLogger = eventLogger;
        MapController mapController =
                this.appComponent.mapComponentCache().isReady();
        if (mapController == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        if (mapController == null) throw new NullPointerException();
        // Optional.of needs a non-null value, which the check above ensures, so the fragment
        // always gets a present Optional.
        instance.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor2 =
                this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (executor2 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.executor = executor2;
        // The navigator is assigned without a null check, so a null from getNavigator() passes
        // straight through.
        instance.navigator = this.appComponent.getNavigator();
    }

    AppMembersInjector(ActivityComponentImpl paramAppComponent) {
        this.appComponent = paramAppComponent;
    }
}
