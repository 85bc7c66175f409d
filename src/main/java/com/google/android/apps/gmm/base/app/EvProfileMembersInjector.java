/*
 * Fills an EvProfileFragment's fields from an activity component: the event logger, map controller
 * and background executor are null-checked and assigned, then a fragment service, view binder and
 * search controller follow. The fragment service provider is cached on the activity component, so
 * later injections of any fragment that uses it share one provider.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.evprofile.EvProfileFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class EvProfileMembersInjector implements AndroidInjector {
    private final ActivityComponentImpl component;

    @Override
    public final void inject(Object instance) {
        // A wrong argument type fails at this cast before any field is written.
        EvProfileFragment target2 = (EvProfileFragment) instance;
        EventLogger result = this.component.appComponent.baseComponent.getEventLogger();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.eventLogger = result;
        MapController result2 = this.component.getMapComponentCache().getMapController();
        if (result2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Null was rejected above, so Optional.of always yields a present Optional.
        target2.mapController = com.google.common.base.Optional.of(result2);
        Executor result3 = this.component.appComponent.baseComponent.getBackgroundExecutor2();
        if (result3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.backgroundExecutor = result3;
        Provider fragmentService = this.component.fragmentServiceProvider;
        if (fragmentService == null) {
            fragmentService = new SwitchingProvider27<>(this.component, 87);
            this.component.fragmentServiceProvider = fragmentService;
        }
        // The Lazy calls the shared provider's get at most once and returns that same object on
        // later calls.
        target2.fragmentService = DoubleCheck.lazy(fragmentService);
        target2.viewBinder = this.component.getViewBinder();
        // The view binder and search controller come straight from the activity component with no
        // null check.
        target2.searchController = this.component.getSearchController();
    }

    EvProfileMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
