/*
 * Injects a LocationHistoryAliasFragment whose fields come from BaseFragment, PlacemarkFragment
 * and the fragment itself. Each parent component lookup is null-checked just before assignment, so
 * a NullPointerException leaves the earlier fields set and the rest empty. Several lookups repeat:
 * the background executor is fetched three times, and the event logger and activity controller
 * twice each. One map provider on the activity component also feeds two lazy fields.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.placemark.PlacemarkCardModel;
import com.google.android.apps.gmm.base.fragments.placemark.PlacemarkFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.controller.ActivityController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryAliasFragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

final class LocationHistoryMembersInjector implements AndroidInjector<LocationHistoryAliasFragment> {
    private final ActivityComponentImpl component;

    LocationHistoryMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(LocationHistoryAliasFragment fragment) {
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        fragment.mapController = com.google.common.base.Optional.of(mapController);

        // The BaseFragment cast below decides which class's backgroundExecutor is written, because
        // Java resolves field names by the static type. If PlacemarkFragment declares a field of
        // that name, it is a separate field, filled by the later lookup.
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((BaseFragment) fragment).backgroundExecutor = executor;
        // The activity controller from the parent component is stored here as clockProvider, and
        // it is fetched again below for activityController.
        ActivityController clockProvider = this.component.appComponent.parentComponent.getActivityController();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clockProvider = clockProvider;
        fragment.appServices = this.component.appServices();
        fragment.cardModel = new PlacemarkCardModel(this.component.getViewBinder());

        // This is a fresh call to the same parent component method rather than a reuse of
        // executor.
        Executor executor1 = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((PlacemarkFragment) fragment).backgroundExecutor = executor1;

        ActivityComponentImpl component = this.component;
        if (component.mapProvider3 == null) {
            // Stored on the activity component on first use, so later injections share this
            // provider.
            component.mapProvider3 = new ModuleProvider<>(component, 36);
        }

        // The map view is resolved only when the fragment first calls get on this Lazy.
        fragment.mapViewProvider = DoubleCheck.lazy(component.mapProvider3);
        ActivityComponentImpl component2 = this.component;
        // mapProvider also backs mapDataProvider2 below. Within one injection this check runs
        // first, so the later check always finds it set.
        if (component2.mapProvider == null) {
            component2.mapProvider = new ModuleProvider(component2, 86);
        }

        ((PlacemarkFragment) fragment).mapEngineProvider = DoubleCheck.lazy(component2.mapProvider);

        EventLogger ueLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (ueLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.ueLogger = ueLogger;

        // The viewport state and the net persistence below come from the app component without a
        // null check.
        fragment.viewportState = this.component.appComponent.getViewportState();

        ActivityComponentImpl component4 = this.component;
        if (component4.fragmentFactory == null) {
            component4.fragmentFactory = new FragmentStack(component4.activity);
        }
        // This is the same FragmentStack field that CommuteSetupMembersInjector fills, created
        // from the activity if it is missing.
        fragment.fragmentLauncher = component4.fragmentFactory;

        ActivityController activityController = this.component.appComponent.parentComponent.getActivityController();
        if (activityController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.activityController = activityController;

        fragment.requestService = this.component.appComponent.getNetPersistence();

        ActivityComponentImpl component5 = this.component;
        if (component5.mapProvider == null) {
            component5.mapProvider = new ModuleProvider(component5, 86);
        }

        fragment.mapDataProvider2 = DoubleCheck.lazy(component5.mapProvider);

        ActivityComponentImpl component6 = this.component;
        if (component6.requestBuilderProvider == null) {
            component6.requestBuilderProvider = new ModuleProvider(component6, 768);
        }
        fragment.requestBuilderProvider = DoubleCheck.lazy(component6.requestBuilderProvider);

        // A third executor lookup fills fragmentExecutor. Its null check is the last step, so a
        // null here leaves every other field already assigned.
        Executor executor2 = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.fragmentExecutor = executor2;
    }
}
