/*
 * Injects a YourPlacesListFragment's dependencies in one call to inject, reading values from the
 * parent, app, activity, map and view components and writing them straight into the fragment's
 * fields. Component getters that must not return null are checked, and a null throws
 * NullPointerException with earlier fields already assigned. Provider bindings are read from
 * fields on the app component (SwitchingProvider32) or activity component (SwitchingProvider27),
 * created with an index when empty, and reused by later reads of the same field. Several factories
 * receive providers rather than instances, so their dependencies are resolved only when those
 * factories call get().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.DirectionsButtonFactory;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.hotels.HotelSearchRequester;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.m.listener.TileLayerController;
import com.google.android.apps.gmm.mylocation.MyLocationFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesListFragment;
import com.google.android.apps.gmm.place.AutoPlaceToolbarFactory;
import com.google.android.apps.gmm.place.BasePlacePageFragment;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ListRpcType;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceAttributeUpdateRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceAttributeUpdateRpcModule;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class YourPlacesMembersInjector implements AndroidInjector {
    private final ActivityComponentImpl component;

    @Override
    public final void inject(Object object) {
        // Any argument that is not a YourPlacesListFragment fails this cast with
        // ClassCastException before any field is set.
        YourPlacesListFragment yourPlacesListFragment = (YourPlacesListFragment) object;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        yourPlacesListFragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else if (mapController == null) {
            throw new NullPointerException();
        } else {
            // The null check above guarantees Optional.of gets a value, so mapControllerOptional
            // is never empty after injection.
            yourPlacesListFragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
            Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
            if (backgroundExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ((BaseFragment) yourPlacesListFragment).backgroundExecutor = backgroundExecutor;
            ActivityComponentImpl activityComponentImpl = this.component;
            // The activity and timer come straight from the activity component with no null check.
            yourPlacesListFragment.activity = activityComponentImpl.activity;
            yourPlacesListFragment.timer = activityComponentImpl.getTimer();
            ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
            if (serverParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            yourPlacesListFragment.serverParameters = serverParameters;
            ActivityComponentImpl activityComponentImpl2 = this.component;
            // The activity provider is used as it stands; only the providers below get created
            // when missing.
            Provider provider = activityComponentImpl2.activityProvider;
            // Providers are created on first use and cached on their component.
            AppComponentImpl appComponentImpl = activityComponentImpl2.appComponent;
            // App-level providers (clock, event bus, server parameters, location) are made with
            // the app component and an index, and stored there so all later readers of these
            // fields share them.
            Provider clockProvider = appComponentImpl.clockProvider;
            if (clockProvider == null) {
                SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(appComponentImpl, 1);
                appComponentImpl.clockProvider = switchingProvider32;
                clockProvider = switchingProvider32;
            }
            appComponentImpl = activityComponentImpl2.appComponent;
            Provider eventBusProvider = appComponentImpl.eventBusProvider;
            if (eventBusProvider == null) {
                SwitchingProvider32 switchingProvider322 = new SwitchingProvider32(appComponentImpl, 2);
                appComponentImpl.eventBusProvider = switchingProvider322;
                eventBusProvider = switchingProvider322;
            }
            appComponentImpl = activityComponentImpl2.appComponent;
            Provider serverParametersProvider = appComponentImpl.serverParametersProvider;
            if (serverParametersProvider == null) {
                SwitchingProvider32 switchingProvider323 = new SwitchingProvider32(appComponentImpl, 72);
                appComponentImpl.serverParametersProvider = switchingProvider323;
                serverParametersProvider = switchingProvider323;
            }
            appComponentImpl = activityComponentImpl2.appComponent;
            Provider locationProvider = appComponentImpl.locationProvider;
            if (locationProvider == null) {
                SwitchingProvider32 switchingProvider324 = new SwitchingProvider32(appComponentImpl, 3);
                appComponentImpl.locationProvider = switchingProvider324;
                locationProvider = switchingProvider324;
            }
            Provider requestParamsFactoryProvider = activityComponentImpl2.getRequestParamsFactoryProvider();
            // Activity-level providers use SwitchingProvider27 and are stored on the activity
            // component; mapProvider3 (index 36) and mapProvider2 (index 39) are separate fields
            // with separate providers.
            Provider provider2 = activityComponentImpl2.mapProvider3;
            if (provider2 == null) {
                SwitchingProvider27 switchingProvider27 = new SwitchingProvider27(activityComponentImpl2, 36);
                activityComponentImpl2.mapProvider3 = switchingProvider27;
                provider2 = switchingProvider27;
            }
            Provider provider3 = activityComponentImpl2.directionsApiProvider;
            if (provider3 == null) {
                SwitchingProvider27 switchingProvider272 = new SwitchingProvider27(activityComponentImpl2, 46);
                activityComponentImpl2.directionsApiProvider = switchingProvider272;
                provider3 = switchingProvider272;
            }
            Provider provider4 = activityComponentImpl2.navigationUiProvider;
            if (provider4 == null) {
                SwitchingProvider27 switchingProvider273 = new SwitchingProvider27(activityComponentImpl2, 84);
                activityComponentImpl2.navigationUiProvider = switchingProvider273;
                provider4 = switchingProvider273;
            }
            Provider provider5 = activityComponentImpl2.searchProvider;
            if (provider5 == null) {
                SwitchingProvider27 switchingProvider274 = new SwitchingProvider27(activityComponentImpl2, 43);
                activityComponentImpl2.searchProvider = switchingProvider274;
                provider5 = switchingProvider274;
            }
            // The iAmHereProvider stored here with index 65 is the same one read again for
            // iamHereManagerLazy below, so both share one provider.
            Provider provider6 = activityComponentImpl2.iAmHereProvider;
            if (provider6 == null) {
                SwitchingProvider27 switchingProvider275 = new SwitchingProvider27(activityComponentImpl2, 65);
                activityComponentImpl2.iAmHereProvider = switchingProvider275;
                provider6 = switchingProvider275;
            }
            // MyLocationFactory takes eleven raw providers by position: activity, clock, event
            // bus, server parameters, location, request params factory, map, directions API,
            // navigation UI, search, iAmHere; since all are raw Provider, a misordering would
            // still compile.
            yourPlacesListFragment.myLocationController = new MyLocationFactory(provider, clockProvider, eventBusProvider, serverParametersProvider, locationProvider, requestParamsFactoryProvider, provider2, provider3, provider4, provider5, provider6);
            EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            yourPlacesListFragment.eventBus = eventBus;
            ClockProvider clockProvider2 = this.component.appComponent.parentComponent.getClockProvider();
            if (clockProvider2 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ((BasePlacePageFragment) yourPlacesListFragment).clientExperiments = clockProvider2;
            appComponentImpl = this.component.appComponent;
            HotelStore hotelsProvider = appComponentImpl.getHotelsProvider();
            // netV2Component4 is built once per app component and then reused; if
            // getExecutorProvider returns null the throw happens before the store, so the next
            // injection tries again, although mapDataProvider stays cached.
            ListRpcType listRpcType = appComponentImpl.netV2Component4;
            if (listRpcType == null) {
                Provider provider7 = appComponentImpl.mapDataProvider;
                if (provider7 == null) {
                    SwitchingProvider32 switchingProvider325 = new SwitchingProvider32(appComponentImpl, 6);
                    appComponentImpl.mapDataProvider = switchingProvider325;
                    provider7 = switchingProvider325;
                }
                // Map data is wrapped in a Lazy, so building the RPC module does not resolve it.
                Lazy mapDataLazy = DoubleCheck.lazy(provider7);
                ExecutorProvider executorProvider = appComponentImpl.parentComponent.getExecutorProvider();
                if (executorProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                listRpcType = new PlaceAttributeUpdateRpc(new PlaceAttributeUpdateRpcModule(mapDataLazy, executorProvider));
                appComponentImpl.netV2Component4 = listRpcType;
            }
            // HotelSearchRequester gets the hotels provider and the shared ListRpcType instance
            // from the app component.
            yourPlacesListFragment.hotelSearchRequester = new HotelSearchRequester(hotelsProvider, listRpcType);
            TileLayerController tileLayerController = this.component.getMapComponent().getTileLayerController();
            if (tileLayerController == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            yourPlacesListFragment.tileLayerController = tileLayerController;
            yourPlacesListFragment.cardModel = this.component.createCardModel();
            // The map controller is fetched again for the plain mapController field, separate from
            // the Optional built earlier, and both are null-checked.
            MapController mapController2 = this.component.getMapComponent().getMapController();
            if (mapController2 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            yourPlacesListFragment.mapController = mapController2;
            MarkerManager markerManager = this.component.getMapComponent().getMarkerManager();
            if (markerManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            yourPlacesListFragment.markerManager = markerManager;
            yourPlacesListFragment.layoutRenderer = this.component.getLayoutRenderer();
            activityComponentImpl2 = this.component;
            Provider provider8 = activityComponentImpl2.activityProvider;
            Provider curvularProvider = activityComponentImpl2.curvularProvider;
            if (curvularProvider == null) {
                SwitchingProvider27 switchingProvider276 = new SwitchingProvider27(activityComponentImpl2, 99);
                activityComponentImpl2.curvularProvider = switchingProvider276;
                curvularProvider = switchingProvider276;
            }
            Provider provider9 = activityComponentImpl2.provideAsyncViewProvider();
            // layoutProvider3 with index 87 is shared with the alias dialog injector on the same
            // activity component.
            Provider provider10 = activityComponentImpl2.layoutProvider3;
            if (provider10 == null) {
                SwitchingProvider27 switchingProvider277 = new SwitchingProvider27(activityComponentImpl2, 87);
                activityComponentImpl2.layoutProvider3 = switchingProvider277;
                provider10 = switchingProvider277;
            }
            // AutoPlaceToolbarFactory receives activity, curvular, async view and layout providers
            // in that order and is stored as pageViewFactory.
            yourPlacesListFragment.pageViewFactory = new AutoPlaceToolbarFactory(provider8, curvularProvider, provider9, provider10);
            // getViewHelper is called here and again for the viewHelper field near the end; both
            // calls go to the activity component.
            SheetPositionHelper sheetPositionHelper = this.component.getViewHelper().getSheetPositionHelper();
            if (sheetPositionHelper == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            yourPlacesListFragment.sheetPositionHelper = sheetPositionHelper;
            ExecutorProvider executorProvider2 = this.component.appComponent.parentComponent.getExecutorProvider();
            if (executorProvider2 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            yourPlacesListFragment.executorProvider = executorProvider2;
            yourPlacesListFragment.appServices = this.component.appServices();
            eventLogger = this.component.appComponent.parentComponent.getEventLogger();
            if (eventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            yourPlacesListFragment.ueLogger = eventLogger;
            yourPlacesListFragment.viewBinder = this.component.getViewBinder();
            yourPlacesListFragment.viewportState = this.component.appComponent.getViewportState();
            activityComponentImpl2 = this.component;
            Provider provider11 = activityComponentImpl2.iAmHereProvider;
            if (provider11 == null) {
                SwitchingProvider27 switchingProvider278 = new SwitchingProvider27(activityComponentImpl2, 65);
                activityComponentImpl2.iAmHereProvider = switchingProvider278;
                provider11 = switchingProvider278;
            }
            // Reuses iAmHereProvider when the MyLocationFactory step above created it, so
            // iamHereManagerLazy and myLocationController draw from one provider.
            yourPlacesListFragment.iamHereManagerLazy = DoubleCheck.lazy(provider11);
            // The cast to raw Provider throws ClassCastException if getPlaceCardPresenter returns
            // something that is not a Provider.
            yourPlacesListFragment.placeCardPresenterProvider = (Provider) this.component.getPlaceCardPresenter();
            yourPlacesListFragment.taskProvider = this.component.getTaskProvider();
            Provider provider12 = this.component.activityProvider;
            Provider provider13 = this.component.directionsApiProvider;
            if (provider13 == null) {
                SwitchingProvider27 switchingProvider279 = new SwitchingProvider27(this.component, 46);
                this.component.directionsApiProvider = switchingProvider279;
                provider13 = switchingProvider279;
            }
            if (provider13 == null) {
                throw new NullPointerException();
            }
            // Wraps the directions API provider in a g_2 instance with its type argument inferred;
            // the read that follows finds the provider just stored, so both wrappers hold the same
            // provider.
            dagger.internal.g_2 providerWrapper = new dagger.internal.g_2<>(provider13);
            provider13 = this.component.directionsApiProvider;
            if (provider13 == null) {
                SwitchingProvider27 switchingProvider2710 = new SwitchingProvider27(this.component, 46);
                this.component.directionsApiProvider = switchingProvider2710;
                provider13 = switchingProvider2710;
            }
            if (provider13 == null) {
                throw new NullPointerException();
            }
            dagger.internal.g_2 providerWrapper2 = new dagger.internal.g_2<>(provider13);
            // DirectionsButtonFactory gets the activity provider and the two g_2 wrappers, which
            // are separate objects over one directions API provider.
            yourPlacesListFragment.directionsButtonFactory = new DirectionsButtonFactory(provider12, providerWrapper, providerWrapper2);
            yourPlacesListFragment.locationHelper = this.component.getLocationHelper2();
            yourPlacesListFragment.timelineHelper = this.component.getTimelineHelper();
            yourPlacesListFragment.viewHelper = this.component.getViewHelper();
            yourPlacesListFragment.streetViewThumbnailCache = this.component.getStreetViewThumbnailCache();
            activityComponentImpl2 = this.component;
            Provider provider14 = activityComponentImpl2.mapProvider2;
            if (provider14 == null) {
                SwitchingProvider27 switchingProvider2711 = new SwitchingProvider27(activityComponentImpl2, 39);
                activityComponentImpl2.mapProvider2 = switchingProvider2711;
                provider14 = switchingProvider2711;
            }
            // The map engine is resolved on the first get() of this Lazy, not during injection.
            yourPlacesListFragment.mapEngineLazy = DoubleCheck.lazy(provider14);
            Executor backgroundExecutor2 = this.component.appComponent.parentComponent.getBackgroundExecutor();
            if (backgroundExecutor2 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // Unlike the earlier cast assignment, this write resolves the field through
            // YourPlacesListFragment's own type, so if that class declares its own
            // backgroundExecutor, this is the field that receives the executor.
            yourPlacesListFragment.backgroundExecutor = backgroundExecutor2;
            ClockProvider clockProvider3 = this.component.appComponent.parentComponent.getClockProvider();
            if (clockProvider3 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // refStore receives the value returned by getClockProvider, fetched and null-checked
            // again rather than reusing the earlier local.
            yourPlacesListFragment.refStore = clockProvider3;
        }
    }

    YourPlacesMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
