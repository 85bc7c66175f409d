/*
 * Resolves one dependency per integer id for the car component graph. Each instance is fixed to an
 * id when it is built, and a() switches on that id. Most ids forward to a getter on
 * owner.carComponent or owner.appComponent and turn a null result into a NullPointerException. Ids
 * 19 and 21 instead assemble new objects from several dependencies. While doing so they create
 * further ComponentProvider instances for other ids and store them in fields of the owning
 * CarComponentImpl, so later calls reuse the same provider objects. No resolved value is kept
 * here, so every a() call asks the components again.
 */
package com.google.android.apps.gmm.car;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.request.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.request.RouteControllerFactory;
import com.google.android.apps.gmm.directions.routing.DirectionsRequestSender;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.SecondaryRequestSpec;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.PictureCacheHolder;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.clock.Clock;

import java.util.concurrent.Executor;

final class ComponentProvider<T> implements f.b.b_2<T> {
    /**
     * Graph whose carComponent and appComponent supply the bindings, and whose provider fields
     * hold the sub-providers created lazily by cases 19 and 21.
     */
    private final CarComponentImpl owner;
    /**
     * Chooses the switch branch in a(). Only 0 to 32 resolve; any other id is accepted here and
     * fails with AssertionError only when a() runs.
     */
    private final int providerId;

    /**
     * The constructor does no validation, so a bad id or owner shows up on the first a() call.
     */
    ComponentProvider(CarComponentImpl owner, int providerId) {
        this.owner = owner;
        this.providerId = providerId;
    }

    // Resolves the binding selected by providerId.
    @Override
    public final T a() {
        int providerId = this.providerId;
        switch (providerId) {
            // Cases 0 to 16 forward to carComponent getters. The cast to T is unchecked, so it
            // relies on the caller pairing the id with the matching type. A wrong pairing surfaces
            // as a ClassCastException where the caller uses the value, not here.
            case 0:
                T partnerAppsHelper = (T) this.owner.carComponent.partnerAppsHelper();
                if (partnerAppsHelper != null) {
                    return partnerAppsHelper;
                }
                // This check makes a missing binding fail at once with a fixed message, instead of
                // handing null to a consumer that expects a value. Every forwarding case below
                // repeats the same pattern.
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 1:
                T locationProvider = (T) this.owner.carComponent.locationProvider();
                if (locationProvider != null) {
                    return locationProvider;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 2:
                T carNavigationStatusNotifier = (T) this.owner.carComponent.carNavigationStatusNotifier();
                if (carNavigationStatusNotifier != null) {
                    return carNavigationStatusNotifier;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 3:
                T alertService = (T) this.owner.carComponent.alertService();
                if (alertService != null) {
                    return alertService;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 4:
                T alternateRoute = (T) this.owner.carComponent.alternateRoute();
                if (alternateRoute != null) {
                    return alternateRoute;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 5:
                T carNotifier = (T) this.owner.carComponent.carNotifier();
                if (carNotifier != null) {
                    return carNotifier;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 6:
                T carNavigationService = (T) this.owner.carComponent.carNavigationService();
                if (carNavigationService != null) {
                    return carNavigationService;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 7:
                T carVanagonModeController = (T) this.owner.carComponent.carVanagonModeController();
                if (carVanagonModeController != null) {
                    return carVanagonModeController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 8:
                T carIntentController = (T) this.owner.carComponent.carIntentController();
                if (carIntentController != null) {
                    return carIntentController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 9:
                T sensorEventDispatcher = (T) this.owner.carComponent.sensorEventDispatcher();
                if (sensorEventDispatcher != null) {
                    return sensorEventDispatcher;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 10:
                T carSensorEventHandler = (T) this.owner.carComponent.carSensorEventHandler();
                if (carSensorEventHandler != null) {
                    return carSensorEventHandler;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 11:
                T overlayManager = (T) this.owner.carComponent.overlayManager();
                if (overlayManager != null) {
                    return overlayManager;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 12:
                T overviewRouteController = (T) this.owner.carComponent.overviewRouteController();
                if (overviewRouteController != null) {
                    return overviewRouteController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 13:
                T carFuelController = (T) this.owner.carComponent.carFuelController();
                if (carFuelController != null) {
                    return carFuelController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 14:
                T carResourceProvider = (T) this.owner.carComponent.carResourceProvider();
                if (carResourceProvider != null) {
                    return carResourceProvider;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 15:
                T overviewRoutePoliciesController = (T) this.owner.carComponent.overviewRoutePoliciesController();
                if (overviewRoutePoliciesController != null) {
                    return overviewRoutePoliciesController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 16:
                T carFuelNotification = (T) this.owner.carComponent.carFuelNotification();
                if (carFuelNotification != null) {
                    return carFuelNotification;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            // Case 17 is the first to read appComponent instead of carComponent; cases 23, 24 and
            // 25 do the same.
            case 17:
                T replayController = (T) this.owner.appComponent.replayController();
                if (replayController != null) {
                    return replayController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            // Unlike the forwarding cases, this result is not null-checked: whatever
            // owner.createAppState() returns, null included, is passed through.
            case 18:
                return (T) this.owner.createAppState();
            // Builds a new ResourceHolder on each call from the application, a createAppState()
            // result and a PictureCacheHolder.
            case 19:
                CarComponentImpl carComponentImpl = this.owner;
                Application application = carComponentImpl.appComponent.application();
                // The application is checked before createAppState() runs, so a null application
                // fails without invoking it.
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // createAppState() is invoked again on every call of this case rather than reusing
                // a value from case 18.
                ResourceDrawableProvider createAppState = carComponentImpl.createAppState();
                // prefsProvider caches the provider for id 20. For example, the first call finds
                // null, creates ComponentProvider(owner, 20) and stores it on the owner. The
                // second call finds that instance and passes the same object on.
                f.b.b_2 provider = carComponentImpl.prefsProvider;
                if (provider == null) {
                    provider = new ComponentProvider(carComponentImpl, 20);
                    carComponentImpl.prefsProvider = provider;
                }
                // The holder is given the provider object itself, not a value already resolved
                // from it.
                PictureCacheHolder pictureCacheHolder = new PictureCacheHolder(provider);
                return (T) new ResourceHolder(application, createAppState, pictureCacheHolder);
            // This is the id that case 19 stores in prefsProvider.
            case 20:
                T deviceFeatureTypeResolver = (T) this.owner.carComponent.deviceFeatureTypeResolver();
                if (deviceFeatureTypeResolver != null) {
                    return deviceFeatureTypeResolver;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            // Assembles the route controller from seventeen arguments, fetched in the order they
            // are passed to RouteControllerFactory.create. Each null check throws before any later
            // dependency is fetched, so the first missing binding stops assembly. Sub-providers
            // cached earlier in the same call stay stored on the owner even if a later check
            // fails.
            case 21:
                CarComponentImpl carComponentImpl2 = this.owner;
                Application application2 = carComponentImpl2.appComponent.application();
                if (application2 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // alertProvider caches the provider for id 3, the id that forwards
                // carComponent.alertService(). Here it is passed through dagger.internal.a_2.a and
                // not resolved.
                f.b.b_2 provider2 = carComponentImpl2.alertProvider;
                if (provider2 == null) {
                    provider2 = new ComponentProvider(carComponentImpl2, 3);
                    carComponentImpl2.alertProvider = provider2;
                }
                dagger.b_2 alertServiceLazy = dagger.internal.a_2.a(provider2);
                AnalyticsLogger analyticsLogger = carComponentImpl2.appComponent.analyticsLogger();
                if (analyticsLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // This is read directly from carComponent, not through an id 0 provider, so no
                // provider is cached for it.
                PartnerAppsHelper partnerApps = carComponentImpl2.carComponent.partnerAppsHelper();
                if (partnerApps == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Clock clock = carComponentImpl2.appComponent.clock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                PreferenceStore preferenceStore = carComponentImpl2.appComponent.preferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                OverlayManager overlays = carComponentImpl2.carComponent.overlayManager();
                if (overlays == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                SecondaryRequestSpec requestSpec = carComponentImpl2.carComponent.secondaryRequestSpec();
                if (requestSpec == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // offlineProvider holds id 22, which forwards carComponent.offlineRouteBuilder().
                // DirectionsRequestSender receives it passed through dagger.internal.a_2.a,
                // together with the secondary request spec.
                f.b.b_2 provider3 = carComponentImpl2.offlineProvider;
                if (provider3 == null) {
                    provider3 = new ComponentProvider(carComponentImpl2, 22);
                    carComponentImpl2.offlineProvider = provider3;
                }
                DirectionsRequestSender directionsRequestSender = new DirectionsRequestSender(requestSpec, dagger.internal.a_2.a(provider3));
                ReplayController replay = carComponentImpl2.appComponent.replayController();
                if (replay == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                EventBus eventBus = carComponentImpl2.appComponent.eventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                LocationProvider location = carComponentImpl2.carComponent.locationProvider();
                if (location == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // settingsProvider holds id 23, which forwards appComponent.settings().
                f.b.b_2 provider4 = carComponentImpl2.settingsProvider;
                if (provider4 == null) {
                    provider4 = new ComponentProvider(carComponentImpl2, 23);
                    carComponentImpl2.settingsProvider = provider4;
                }
                dagger.b_2 settingsLazy = dagger.internal.a_2.a(provider4);
                ExecutorProvider executorProvider = carComponentImpl2.appComponent.executorProvider();
                if (executorProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                EventLogger eventLogger = carComponentImpl2.appComponent.eventLogger();
                if (eventLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // flagProvider holds id 24, which forwards appComponent.eventLogger(). Unlike the
                // alert, offline and settings providers, DirectionsRequestFactory receives it
                // unwrapped.
                f.b.b_2 provider5 = carComponentImpl2.flagProvider;
                if (provider5 == null) {
                    provider5 = new ComponentProvider(carComponentImpl2, 24);
                    carComponentImpl2.flagProvider = provider5;
                }
                DirectionsRequestFactory requestFactory = new DirectionsRequestFactory(provider5);
                DirectionsHistoryStore historyStore = carComponentImpl2.carComponent.directionsHistoryStore();
                if (historyStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // The plain Executor and the ExecutorProvider are separate bindings, and both must
                // be non-null.
                Executor executor = carComponentImpl2.appComponent.executor();
                if (executor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // Every call of this case builds a new route controller; nothing here stores it.
                return (T) RouteControllerFactory.create(application2, alertServiceLazy, analyticsLogger, partnerApps, clock, preferenceStore, overlays, directionsRequestSender, replay, eventBus, location, settingsLazy, executorProvider, eventLogger, requestFactory, historyStore, executor);
            case 22:
                T offlineRouteBuilder = (T) this.owner.carComponent.offlineRouteBuilder();
                if (offlineRouteBuilder != null) {
                    return offlineRouteBuilder;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 23:
                T settings = (T) this.owner.appComponent.settings();
                if (settings != null) {
                    return settings;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            // This is the id that case 21 stores in flagProvider. It reads the same
            // appComponent.eventLogger() that case 21 also fetches directly.
            case 24:
                T eventLoggerBinding = (T) this.owner.appComponent.eventLogger();
                if (eventLoggerBinding != null) {
                    return eventLoggerBinding;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 25:
                T appServices = (T) this.owner.appComponent.appServices();
                if (appServices != null) {
                    return appServices;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 26:
                T offlineRouteFactory = (T) this.owner.carComponent.offlineRouteFactory();
                if (offlineRouteFactory != null) {
                    return offlineRouteFactory;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 27:
                T carMeasurement = (T) this.owner.carComponent.carMeasurement();
                if (carMeasurement != null) {
                    return carMeasurement;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 28:
                T drivingOptionsController = (T) this.owner.carComponent.drivingOptionsController();
                if (drivingOptionsController != null) {
                    return drivingOptionsController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 29:
                T carNavigationUserInputListener = (T) this.owner.carComponent.carNavigationUserInputListener();
                if (carNavigationUserInputListener != null) {
                    return carNavigationUserInputListener;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 30:
                T savedDirectionsStore = (T) this.owner.carComponent.savedDirectionsStore();
                if (savedDirectionsStore != null) {
                    return savedDirectionsStore;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 31:
                T stopoverController = (T) this.owner.carComponent.stopoverController();
                if (stopoverController != null) {
                    return stopoverController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 32:
                T directionsRequestFactory = (T) this.owner.carComponent.directionsRequestFactory();
                if (directionsRequestFactory != null) {
                    return directionsRequestFactory;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            // Only ids outside 0 to 32 reach here, and the error carries the id. For example, new
            // ComponentProvider(owner, 33).a() throws AssertionError(33).
            default:
                throw new AssertionError(providerId);
        }
    }
}
