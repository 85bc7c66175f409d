/*
 * Fills an AgencyInfoFragment's dependency fields from the activity component and from its app and
 * parent components. Fields are assigned one by one in a fixed order, and each value from the
 * parent component is null-checked first. A null therefore stops injection with
 * NullPointerException, leaving the fields set before it in place and the later ones empty.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.controller.ActivityController;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFragment;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.map.MapController;

import dagger.android.AndroidInjector;

import java.util.concurrent.Executor;

final class AgencyInfoMembersInjector implements AndroidInjector<AgencyInfoFragment> {
    private final ActivityComponentImpl component;

    AgencyInfoMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(AgencyInfoFragment agencyInfoFragment) {
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        agencyInfoFragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, so after this line the map controller field always holds a
        // present Optional.
        agencyInfoFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        agencyInfoFragment.backgroundExecutor = executor;
        // The view binder and app services are assigned without a null check, unlike the parent
        // component values above.
        agencyInfoFragment.layoutBinder = this.component.getViewBinder();
        agencyInfoFragment.pageManager = this.component.appServices();
        ActivityController activityController = this.component.appComponent.parentComponent.getActivityController();
        if (activityController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        agencyInfoFragment.argumentBundler = activityController;
        // A new view model factory is created on every inject call, built from the component's
        // agency info dependencies.
        agencyInfoFragment.viewModelFactory = new AgencyInfoViewModelFactory(this.component.getAgencyInfoDependencies());
    }
}
