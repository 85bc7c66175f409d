/*
 * Declares the application-wide dependency component: one interface that inherits every accessor
 * of its many supertypes, so a single implementing object can be handed to any code that needs one
 * of those narrower views. It adds nine methods of its own. They return builders for page,
 * activity and service components, a few shared providers, a lazily resolved set of preference
 * listeners, and the dispatching injectors for services and broadcast receivers. No state lives
 * here; scope and instance reuse are decided entirely by the class that implements the interface.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Service;
import android.content.BroadcastReceiver;

import com.google.android.apps.gmm.action.ActionProvider2;
import com.google.android.apps.gmm.base.app.api.ActivityStateComponent;
import com.google.android.apps.gmm.base.components2.ActivityComponentBuilder2;
import com.google.android.apps.gmm.base.components2.PageComponentBuilder;
import com.google.android.apps.gmm.base.components2.ServiceComponentBuilder;
import com.google.android.apps.gmm.base.snapshot.LoggingLabelProvider;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperimentsProvider;
import com.google.android.apps.gmm.base.resources.overrides.ResourceOverrider;
import com.google.android.apps.gmm.base.state.api.core.GlobalStateComponent;
import com.google.android.apps.gmm.car.api.CarApiHost;
import com.google.android.apps.gmm.car.component.CarAppComponent;
import com.google.android.apps.gmm.car.firstrun.CarFirstRunComponent;
import com.google.android.apps.gmm.car.firstrun.FirstRunHost;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayHolder;
import com.google.android.apps.gmm.eventlog.api.EventsComponent;
import com.google.android.apps.gmm.events.listeners.EventsHolder;
import com.google.android.apps.gmm.home.panel.HomeHost;
import com.google.android.apps.gmm.hotels.api.HotelStoreProvider;
import com.google.android.apps.gmm.location.updates.HasLocationRequestHandler;
import com.google.android.apps.gmm.location.updates.LocationProviderHost;
import com.google.android.apps.gmm.location.state.LocationStateProvider;
import com.google.android.apps.gmm.locationsharing.dependencies.LocationSharingComponent;
import com.google.android.apps.gmm.locationsharing.intent.JourneyShareListener;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingSettingsListener;
import com.google.android.apps.gmm.login.api.LoginDependencies;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.environment.TileDependencies;
import com.google.android.apps.gmm.map.events.HasEventDispatcher;
import com.google.android.apps.gmm.map.internal.store.MapStoreComponent;
import com.google.android.apps.gmm.map.internal.store.resource.CronetRequestFactoryProvider;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceCacheService;
import com.google.android.apps.gmm.mapsactivity.api.ActivityHistoryProvider;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferencesHolder;
import com.google.android.apps.gmm.mapsactivity.api.TimelineStateHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.records.LocationHistoryRecords;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistorySettingsHost;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.SettingsActionListener;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertHost;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertListener;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceHost;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationControllerHost;
import com.google.android.apps.gmm.nightmode.HasNightModeManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesHost;
import com.google.android.apps.gmm.replay.listener.ReplayHost;
import com.google.android.apps.gmm.shared.application.api.ApplicationComponent;
import com.google.android.apps.gmm.shared.cache.CacheHost;
import com.google.android.apps.gmm.shared.cache.glide.GlideCacheProvider;
import com.google.android.apps.gmm.shared.events.EventBusHolder;
import com.google.android.apps.gmm.shared.http.HttpHelperProvider;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitorProvider;
import com.google.android.apps.gmm.shared.net.parameters.NetworkComponent;
import com.google.android.apps.gmm.shared.net.parameters.config.api.ConfigProvider;
import com.google.android.apps.gmm.shared.net.v2.core.CoreComponent;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcComponent;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoServiceProvider;
import com.google.android.apps.gmm.shared.placecache.CacheComponent;
import com.google.android.apps.gmm.shared.cache.api.PlaceCacheProvider;
import com.google.android.apps.gmm.shared.preferences.PreferencesProvider;
import com.google.android.apps.gmm.shared.preferences.api.PreferencesListener;
import com.google.android.apps.gmm.shared.picture.LocationProvider;
import com.google.android.apps.gmm.shared.picture.ResourceSettings;
import com.google.android.apps.gmm.shared.settings.api.SettingsComponent;
import com.google.android.apps.gmm.shared.attribution.TrackerProvider;
import com.google.android.apps.gmm.shared.util.api.UtilityConfigProvider;
import com.google.android.apps.gmm.shared.util.providers.UtilityProvider;
import com.google.android.apps.gmm.shared.util.threading.executors.ThreadPools;
import com.google.android.apps.gmm.util.component.UtilComponent;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.cache.ViewModelTypes;
import com.google.android.apps.gmm.wearable.component.WearableComponent;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import java.util.Set;

/**
 * Because the supertypes are merged, any accessor signature declared by two of them must have
 * compatible return types. Adding a supertype adds its methods to every implementation, and
 * removing one breaks callers that received this component under that narrower type.
 */
public interface AppComponent extends ViewModelTypes, EventsComponent, ActivityStateComponent, GlobalStateComponent, LoggingLabelProvider,
        ModExperimentsProvider, CarApiHost, CarAppComponent, CarFirstRunComponent, FirstRunHost, OverlayHolder, EventsHolder, ActionProvider2, HomeHost,
        HotelStoreProvider, LocationProviderHost, LocationStateProvider, HasLocationRequestHandler, JourneyShareListener,
        LocationSharingSettingsListener, LocationSharingComponent, LoginDependencies, MapEnvironment, TileDependencies, HasEventDispatcher,
        MapStoreComponent, ResourceCacheService, CronetRequestFactoryProvider, ActivityPreferencesHolder, TimelineStateHolder, ActivityHistoryProvider,
        LocationHistoryRecords, LocationHistorySettingsHost, SettingsActionListener, NavigationServiceHost, AlertHost, AlertListener, NavigationControllerHost,
        PersonalPlacesHost, ReplayHost, TrackerProvider, GlideCacheProvider, CacheHost, PlaceCacheProvider, CacheComponent, EventBusHolder,
        ApplicationComponent, ConfigProvider, NetworkComponent, ConnectivityMonitorProvider, CoreComponent, TactilePhotoServiceProvider, BixRpcComponent,
        SettingsComponent, ResourceSettings, LocationProvider, UtilityProvider, UtilityConfigProvider, ThreadPools, HasNightModeManager, LoggingServiceKey,
        UtilComponent, WearableComponent {
    /**
     * Returns a PageComponentBuilder whatever the method name says; wire callers by the declared
     * return type rather than by the name.
     */
    PageComponentBuilder getActivityComponentProvider();

    /**
     * Yields an ActivityComponentBuilder2, a builder type rather than a state object, despite what
     * the name suggests.
     */
    ActivityComponentBuilder2 getAppStateProvider();

    /**
     * Returns a ServiceComponentBuilder; the name mentions network state, but the declared type is
     * the service component builder.
     */
    ServiceComponentBuilder getNetworkStateProvider();

    /**
     * This interface sets no scope for the returned helper provider, so repeated calls return the
     * same object only if the implementation binds it that way.
     */
    HttpHelperProvider getHttpHelper();

    /**
     * Exposes the preferences provider itself; the listeners that react to preferences are reached
     * separately through getListenerSetProvider.
     */
    PreferencesProvider getPreferencesProvider();

    /**
     * Returns a ResourceOverrider, whatever the method name suggests.
     */
    ResourceOverrider getResourceProvider();

    /**
     * Wrapping the set in a javax.inject.Provider means it is resolved only when get() is called,
     * not when the component is built. Whether repeated get() calls yield the same set depends on
     * the binding.
     */
    Provider<Set<PreferencesListener>> getListenerSetProvider();

    /**
     * DispatchingAndroidInjector looks up the injector factory bound for the concrete class of the
     * Service passed to inject. It throws IllegalArgumentException when none is bound, so each
     * injectable service class needs its own binding.
     */
    DispatchingAndroidInjector<Service> getServiceInjector();

    /**
     * Broadcast receivers follow the same rule: a receiver class with no registered injector makes
     * inject fail with IllegalArgumentException.
     */
    DispatchingAndroidInjector<BroadcastReceiver> getBroadcastReceiverInjector();
}
