/*
 * Fills the fields of a DidYouMeanModule from the activity component it holds, and from the app
 * and parent components reached through it. a(Object) sets the fields one after another in a fixed
 * order. Each lookup that must not be null is checked right after it is made and throws
 * NullPointerException at the first null, so any fields set before that point stay assigned. The
 * layout holder is kept on the component: it is created on first use and stored back, so later
 * readers get the same instance.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.didyoumean.DidYouMeanHelper;
import com.google.android.apps.gmm.didyoumean.DidYouMeanModule;
import com.google.android.apps.gmm.map.MapController;
import java.util.concurrent.Executor;

final class DidYouMeanMembersInjector implements dagger.a.b_2 {
    /**
     * Activity-level component; the appComponent.appComponent.parentComponent chain below supplies
     * the app-wide services.
     */
    private final ActivityComponentImpl appComponent;

    @Override
    public final void a(Object instance) {
        // The cast throws ClassCastException if the object passed in is not a DidYouMeanModule.
        DidYouMeanModule module = (DidYouMeanModule) instance;
        EventLogger eventLogger = this.appComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        module.eventLogger = eventLogger;
        MapController mapController = this.appComponent.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, and the check above ensures there is a value, so the field
        // holds a present Optional.
        module.mapControllerRef = com.google.common.base.Optional.of(mapController);
        Executor executor = this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        module.executor = executor;
        ActivityComponentImpl component = this.appComponent;
        f.b.b_2 layoutProvider = component.layoutProvider3;
        // Get-or-create: with no holder yet, a SwitchingProvider27 with id 87 is made and stored
        // on the component, so later reads of layoutProvider3 return this same instance.
        if (layoutProvider == null) {
            layoutProvider = new SwitchingProvider27<>(component, 87);
            component.layoutProvider3 = layoutProvider;
        }
        module.layoutProvider = dagger.internal.a_2.a(layoutProvider);
        ClockProvider clockProvider = this.appComponent.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        module.clockProvider = clockProvider;
        // A new DidYouMeanHelper is built on every injection from the view binder and the
        // activity, unlike the services that are looked up.
        module.helper = new DidYouMeanHelper(this.appComponent.getViewBinder(), this.appComponent.activity);
        // The event logger is fetched a second time for the logger field, and both fields get
        // whatever getEventLogger returns on that call.
        EventLogger logger = this.appComponent.appComponent.parentComponent.getEventLogger();
        if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        module.logger = logger;
    }

    DidYouMeanMembersInjector(ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
