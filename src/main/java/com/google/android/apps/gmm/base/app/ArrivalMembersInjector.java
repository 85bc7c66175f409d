/*
 * Fills the injectable fields of an ArrivalFragment from an ActivityComponentImpl and the
 * AppComponentImpl it holds. A single call to a(Object) takes plain instances straight from the
 * base component and builds an ArrivalModel and a DirectionsHelper from providers. It also wraps
 * other providers in Dagger Lazy handles, so their objects are made only when first asked for.
 * Providers missing from a component field are created on first use and stored back on that
 * component, so later injections through the same component reuse them. Any required value that
 * comes back null stops injection with a NullPointerException, leaving the remaining fields unset.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.car.api.CarConnectionManager;
import com.google.android.apps.gmm.directions.helper.DirectionsHelper;
import com.google.android.apps.gmm.directions.service.api.DirectionsService;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceFetcher;
import com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragment;
import com.google.android.apps.gmm.navigation.ui.arrival.ArrivalModel;
import com.google.android.apps.gmm.navigation.ui.arrival.ads.viewmodel.WeeklyDealsAdFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

import dagger.Lazy;
import dagger.a.b_2;
import dagger.internal.DoubleCheck;
import f.provide.Provider;

/**
 * The only state of its own is the cached WeeklyDealsAdFactory provider. That cache lives per
 * injector instance, not per component, so each injector built by ArrivalComponentBuilder starts
 * without one.
 */
final class ArrivalMembersInjector implements b_2 {
    /**
     * Volatile so that a provider stored by one call to a(Object) is visible to calls made on
     * other threads.
     */
    private volatile Provider<WeeklyDealsAdFactory> weeklyDealsAdFactoryProvider;
    /**
     * Public so that ArrivalModelFactory can reach the activity and app components when it builds
     * a WeeklyDealsAdFactory.
     */
    public final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object obj) {
        // The cast throws ClassCastException if anything other than an ArrivalFragment is passed
        // in.
        ArrivalFragment arrivalFragment = (ArrivalFragment) obj;
        EventLogger eventLogger = this.activityComponent.appComponent.baseComponent.eventLogger();
        // The check turns a null from the component into an immediate NullPointerException, rather
        // than a null field discovered later by the fragment.
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.eventLogger = eventLogger;
        // The controller is looked up through the activity's map host at injection time, so the
        // fragment gets whatever controller the host holds right now.
        MapController mapController = this.activityComponent.mapHost().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, so once this line runs mapOptional is present, never absent.
        arrivalFragment.mapOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.activityComponent.appComponent.baseComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.executor = executor;
        arrivalFragment.viewBinder = this.activityComponent.viewBinder();
        arrivalFragment.appServices = this.activityComponent.appServices();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        f.b.b_2<BaseFragmentActivity> baseFragmentActivityProvider = activityComponentImpl.baseFragmentActivityProvider;
        // Component provider fields are filled on demand. The first caller to find one null
        // creates it and stores it on the component, and every later caller reads the stored one.
        if (baseFragmentActivityProvider == null) {
            baseFragmentActivityProvider = new ModuleProvider<>(activityComponentImpl, 21);
            activityComponentImpl.baseFragmentActivityProvider = baseFragmentActivityProvider;
        }
        AppComponentImpl appComponentImpl = this.activityComponent.appComponent;
        Provider<ServerParameters> serverParametersProvider = appComponentImpl.serverParametersProvider;
        // Providers like this are cached on the app component, not the activity component, so they
        // are reused by any later injection that goes through the same app component.
        if (serverParametersProvider == null) {
            serverParametersProvider = new ScopedProvider<>(appComponentImpl, 72);
            appComponentImpl.serverParametersProvider = serverParametersProvider;
        }
        AppComponentImpl appComponentImpl2 = this.activityComponent.appComponent;
        Provider<TimeFormatter> timeFormatterProvider = appComponentImpl2.timeFormatterProvider;
        if (timeFormatterProvider == null) {
            timeFormatterProvider = new ScopedProvider<>(appComponentImpl2, 332);
            appComponentImpl2.timeFormatterProvider = timeFormatterProvider;
        }
        AppComponentImpl appComponentImpl3 = this.activityComponent.appComponent;
        Provider<LocationService> locationServiceProvider = appComponentImpl3.locationServiceProvider;
        if (locationServiceProvider == null) {
            locationServiceProvider = new ScopedProvider<>(appComponentImpl3, 3);
            appComponentImpl3.locationServiceProvider = locationServiceProvider;
        }
        AppComponentImpl appComponentImpl4 = this.activityComponent.appComponent;
        Provider<PreferenceStore> preferenceStoreProvider = appComponentImpl4.preferenceStoreProvider;
        if (preferenceStoreProvider == null) {
            preferenceStoreProvider = new ScopedProvider<>(appComponentImpl4, 7);
            appComponentImpl4.preferenceStoreProvider = preferenceStoreProvider;
        }
        // Resources and, below, the place editor provider come from accessor methods rather than
        // cached fields, so this method does no caching for them.
        Provider<Resources> resources = this.activityComponent.appComponent.getResources();
        AppComponentImpl appComponentImpl5 = this.activityComponent.appComponent;
        Provider<ResourceFetcher> resourceFetcherProvider = appComponentImpl5.resourceFetcherProvider;
        if (resourceFetcherProvider == null) {
            resourceFetcherProvider = new ScopedProvider<>(appComponentImpl5, 54);
            appComponentImpl5.resourceFetcherProvider = resourceFetcherProvider;
        }
        AppComponentImpl appComponentImpl6 = this.activityComponent.appComponent;
        Provider<Clock> clockProvider = appComponentImpl6.clockProvider;
        if (clockProvider == null) {
            clockProvider = new ScopedProvider<>(appComponentImpl6, 1);
            appComponentImpl6.clockProvider = clockProvider;
        }
        Provider<PlacePagePresenterFactoryProvider> placeEditorProvider = this.activityComponent.getPlaceEditorProvider();
        AppComponentImpl appComponentImpl7 = this.activityComponent.appComponent;
        Provider<DirectionsService> directionsServiceProvider = appComponentImpl7.directionsServiceProvider;
        if (directionsServiceProvider == null) {
            directionsServiceProvider = new ScopedProvider<>(appComponentImpl7, 369);
            appComponentImpl7.directionsServiceProvider = directionsServiceProvider;
        }
        Provider<WeeklyDealsAdFactory> adFactoryProvider = this.weeklyDealsAdFactoryProvider;
        if (adFactoryProvider == null) {
            // The factory keeps a reference to this injector and reads activityComponent only when
            // its a() is called, not now.
            adFactoryProvider = new ArrivalModelFactory<>(this);
            this.weeklyDealsAdFactoryProvider = adFactoryProvider;
        }
        // ArrivalModel receives providers rather than built objects, so constructing the model
        // here does not itself create any of these services.
        arrivalFragment.arrivalModel = new ArrivalModel(baseFragmentActivityProvider, serverParametersProvider, timeFormatterProvider, locationServiceProvider, preferenceStoreProvider, resources, resourceFetcherProvider, clockProvider, placeEditorProvider, directionsServiceProvider, adFactoryProvider);
        ActivityComponentImpl activityComponentImpl2 = this.activityComponent;
        // This and the following providers are raw types, so nothing checks what they yield until
        // the fragment uses the value.
        Provider directionsApiProvider = activityComponentImpl2.directionsApiProvider;
        if (directionsApiProvider == null) {
            directionsApiProvider = new ModuleProvider<>(activityComponentImpl2, 46);
            activityComponentImpl2.directionsApiProvider = directionsApiProvider;
        }
        // DoubleCheck.lazy wraps the provider so that the first get() creates the object and later
        // calls return that same one; nothing is created during injection.
        arrivalFragment.directionsApi = DoubleCheck.lazy(directionsApiProvider);
        ActivityComponentImpl activityComponentImpl3 = this.activityComponent;
        f.b.b_2 layersProvider = activityComponentImpl3.layersProvider;
        if (layersProvider == null) {
            layersProvider = new ModuleProvider<>(activityComponentImpl3, 5);
            activityComponentImpl3.layersProvider = layersProvider;
        }
        arrivalFragment.layers = DoubleCheck.lazy(layersProvider);
        ActivityComponentImpl activityComponentImpl4 = this.activityComponent;
        Provider navigationUiProvider = activityComponentImpl4.navigationUiProvider;
        if (navigationUiProvider == null) {
            navigationUiProvider = new ModuleProvider<>(activityComponentImpl4, 84);
            activityComponentImpl4.navigationUiProvider = navigationUiProvider;
        }
        arrivalFragment.navigationUi = DoubleCheck.lazy(navigationUiProvider);
        ActivityComponentImpl activityComponentImpl5 = this.activityComponent;
        Provider placeStoreProvider = activityComponentImpl5.placeStoreProvider;
        if (placeStoreProvider == null) {
            placeStoreProvider = new ModuleProvider<>(activityComponentImpl5, 17);
            activityComponentImpl5.placeStoreProvider = placeStoreProvider;
        }
        arrivalFragment.placeStore = DoubleCheck.lazy(placeStoreProvider);
        arrivalFragment.streetView = DoubleCheck.lazy(this.activityComponent.getStreetViewProvider());
        arrivalFragment.preferences = DoubleCheck.lazy(this.activityComponent.getModManager());
        // The clock is fetched as an instance here and fetched again below for DirectionsHelper,
        // with each fetch checked on its own.
        Clock clock = this.activityComponent.appComponent.baseComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.clock = clock;
        ClockProvider clockProviderInstance = this.activityComponent.appComponent.baseComponent.clockProvider();
        if (clockProviderInstance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.clockProvider = clockProviderInstance;
        PreferenceStore preferenceStore = this.activityComponent.appComponent.baseComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.preferenceStore = preferenceStore;
        // Results of parkingLocationManager() and carConnectionManager() are stored without a null
        // check, so a null from either reaches the fragment unchanged.
        arrivalFragment.parkingLocationManager = this.activityComponent.appComponent.parkingLocationManager();
        EventLogger eventLogger2 = this.activityComponent.appComponent.baseComponent.eventLogger();
        if (eventLogger2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.analyticsLogger = eventLogger2;
        arrivalFragment.carConnectionManager = this.activityComponent.appComponent.carConnectionManager();
        // DirectionsHelper is built from an application, a clock, a car connection manager and a
        // Lazy over the directions dependency. All of these except the car connection manager are
        // checked for null first.
        Application application = this.activityComponent.appComponent.baseComponent.application();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Clock clock2 = this.activityComponent.appComponent.baseComponent.clock();
        if (clock2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        CarConnectionManager carConnectionManager = this.activityComponent.appComponent.carConnectionManager();
        AppComponentImpl appComponentImpl8 = this.activityComponent.appComponent;
        Provider directionsDependencyProvider = appComponentImpl8.directionsDependencyProvider;
        if (directionsDependencyProvider == null) {
            directionsDependencyProvider = new ScopedProvider<>(appComponentImpl8, 52);
            appComponentImpl8.directionsDependencyProvider = directionsDependencyProvider;
        }
        // The directions dependency is not created here; the Lazy creates it on its first get and
        // reuses it afterwards.
        Lazy directionsDependency = DoubleCheck.lazy(directionsDependencyProvider);
        arrivalFragment.directionsHelper = new DirectionsHelper(application, clock2, carConnectionManager, directionsDependency);
        ExecutorProvider executorProvider = this.activityComponent.appComponent.baseComponent.executorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arrivalFragment.executorProvider = executorProvider;
        // mapController and mapOptional come from separate getMapController calls, so they hold
        // the same object only if the host returns the same controller both times.
        MapController mapController2 = this.activityComponent.mapHost().getMapController();
        if (mapController2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        arrivalFragment.mapController = mapController2;
        ImageLoader imageLoader = this.activityComponent.appComponent.baseComponent.imageLoader();
        if (imageLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // This is the last field set. If any earlier check threw, this field and every field after
        // the failing step stay unset on the fragment.
        arrivalFragment.imageLoader = imageLoader;
    }

    /**
     * Only stores the component; all lookups happen inside each call to a(Object), so every
     * fragment is filled from the component's state at its own injection time.
     */
    ArrivalMembersInjector(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
