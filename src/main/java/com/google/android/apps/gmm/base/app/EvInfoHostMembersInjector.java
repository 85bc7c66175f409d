/*
 * Fills an EvInfoHostFragment's fields from an activity component and its app and base components.
 * inject null-checks and assigns the event logger, map controller, background executor and clock,
 * then sets app services, view binder and host provider from the activity component. The EV info
 * service reaches the fragment as a provider cached on the app component, created there on first
 * use so later injections share it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.place.evinfo.api.EvInfoService;
import com.google.android.apps.gmm.place.evinfo.host.EvInfoHostFragment;
import dagger.android.AndroidInjector;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class EvInfoHostMembersInjector implements AndroidInjector {
    private final ActivityComponentImpl component;

    @Override
    public final void inject(Object instance) {
        // A wrong argument type fails at this cast before any field is written.
        EvInfoHostFragment target2 = (EvInfoHostFragment) instance;
        EventLogger result = this.component.appComponent.baseComponent.getEventLogger();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.eventLogger = result;
        MapController result2 = this.component.getMapComponentCache().getMapController();
        if (result2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Null was rejected above, so the Optional is always present.
        target2.mapController = com.google.common.base.Optional.of(result2);
        Executor result3 = this.component.appComponent.baseComponent.getBackgroundExecutor2();
        if (result3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.backgroundExecutor = result3;
        ClockProvider result4 = this.component.appComponent.baseComponent.getClock();
        if (result4 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.clock = result4;
        target2.appServices = this.component.getAppServices();
        target2.viewBinder = this.component.getViewBinder();
        // The activity component's values are assigned without null checks, unlike the
        // base-component results above.
        target2.hostProvider = this.component.getHostProvider();
        AppComponentImpl appComponent = this.component.appComponent;
        Provider<EvInfoService> evInfoService = appComponent.evInfoServiceProvider;
        if (evInfoService == null) {
            evInfoService = new SwitchingProvider32<>(appComponent, 333);
            appComponent.evInfoServiceProvider = evInfoService;
        }
        // The raw provider is stored without a Lazy wrapper, so the fragment's own calls to it
        // decide when the service is fetched.
        target2.evInfoServiceProvider = evInfoService;
    }

    EvInfoHostMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
