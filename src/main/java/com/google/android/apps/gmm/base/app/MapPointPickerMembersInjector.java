/*
 * Fills the fields of a MapPointPickerFragment2 when a(Object) is called with the fragment,
 * drawing on the activity component and the app and parent components behind it. The event logger,
 * executor, event bus and clock come from parent-component getters that must not return null.
 * Several other dependencies are providers made on first use and cached in fields of the activity
 * or app component, so later injections reuse them. A new PlaceCardBuilder, VisitFetcher and az
 * are made on each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.placecarousel.PlaceCardBuilder;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment2;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitFetcher;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Clock;

import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

/**
 * Holds nothing but the activity component, so one instance can inject any number of fragments.
 */
final class MapPointPickerMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl appComponent;

    @Override
    public final void a(Object obj) {
        MapPointPickerFragment2 mapPointPickerFragment2 = (MapPointPickerFragment2) obj;
        EventLogger eventLogger = this.appComponent.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapPointPickerFragment2.eventLogger = eventLogger;
        // The controller from the map component's isReady() is stored wrapped in a present Guava
        // Optional, so the fragment always receives a value here.
        MapController mapController = this.appComponent.mapComponent().isReady();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        mapPointPickerFragment2.mapControllerOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.appComponent.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapPointPickerFragment2.executor = executor;
        // The case-36 SwitchingProvider is made on first use and written back to mapProvider3, so
        // every injection through this activity component shares one instance; the carousel code
        // below reads the same field.
        ActivityComponentImpl activityComponentImpl = this.appComponent;
        f.b.b_2 mapProvider = activityComponentImpl.mapProvider3;
        if (mapProvider == null) {
            mapProvider = new SwitchingProvider(activityComponentImpl, 36);
            activityComponentImpl.mapProvider3 = mapProvider;
        }
        // The fragment gets the provider wrapped by DoubleCheck.a rather than a resolved map view.
        mapPointPickerFragment2.mapViewProvider = DoubleCheck.a(mapProvider);
        mapPointPickerFragment2.viewPresenter = this.appComponent.appServices();
        mapPointPickerFragment2.viewBinder = this.appComponent.getViewBinder();
        activityComponentImpl = this.appComponent;
        // The FragmentStack is built from the activity once and kept in fragmentFactory, so all
        // fragments injected through this component share one stack.
        FragmentStack fragmentStack = activityComponentImpl.fragmentFactory;
        if (fragmentStack == null) {
            android.support.v7.app.p activity = activityComponentImpl.activity;
            fragmentStack = new FragmentStack(activity);
            activityComponentImpl.fragmentFactory = fragmentStack;
        }
        mapPointPickerFragment2.fragmentNavigator = fragmentStack;
        // A fresh VisitFetcher over the app component's mapsActivity() is made for each injection
        // and is not cached.
        mapPointPickerFragment2.locationHistoryFetcher = new VisitFetcher(this.appComponent.appComponent.mapsActivity());
        // ueLogger is filled from the same eventLogger() getter as eventLogger above, under the
        // same null rule.
        EventLogger ueLogger = this.appComponent.appComponent.parentComponent.eventLogger();
        if (ueLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapPointPickerFragment2.ueLogger = ueLogger;
        // The ten PlaceCardBuilder inputs are gathered as providers, each created on first use and
        // cached. Cases 21, 36 and 86 are cached on the activity component, and cases 72, 54, 318,
        // 105, 296, 2 and 56 are cached on the app component.
        f.b.b_2 fragmentProvider = this.appComponent.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider(this.appComponent, 21);
            this.appComponent.fragmentProvider = fragmentProvider;
        }
        // On a first injection mapProvider3 was null, received a case-36 SwitchingProvider a few
        // steps above and was stored, so this read finds it set and the carousel uses that same
        // provider instance.
        f.b.b_2 carouselMapProvider = this.appComponent.mapProvider3;
        if (carouselMapProvider == null) {
            carouselMapProvider = new SwitchingProvider(this.appComponent, 36);
            this.appComponent.mapProvider3 = carouselMapProvider;
        }
        f.b.b_2 mapDataProvider = this.appComponent.mapDataProvider;
        if (mapDataProvider == null) {
            mapDataProvider = new SwitchingProvider(this.appComponent, 86);
            this.appComponent.mapDataProvider = mapDataProvider;
        }
        f.b.b_2 networkConfigProvider = this.appComponent.appComponent.networkConfigProvider2;
        if (networkConfigProvider == null) {
            networkConfigProvider = new AppSwitchingProvider(this.appComponent.appComponent, 72);
            this.appComponent.appComponent.networkConfigProvider2 = networkConfigProvider;
        }
        f.b.b_2 resourceCacheProvider = this.appComponent.appComponent.resourceCacheProvider;
        if (resourceCacheProvider == null) {
            resourceCacheProvider = new AppSwitchingProvider(this.appComponent.appComponent, 54);
            this.appComponent.appComponent.resourceCacheProvider = resourceCacheProvider;
        }
        f.b.b_2 listeningExecutorProvider = this.appComponent.appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new AppSwitchingProvider(this.appComponent.appComponent, 318);
            this.appComponent.appComponent.listeningExecutorProvider = listeningExecutorProvider;
        }
        f.b.b_2 executorProvider = this.appComponent.appComponent.executorProvider;
        if (executorProvider == null) {
            executorProvider = new AppSwitchingProvider(this.appComponent.appComponent, 105);
            this.appComponent.appComponent.executorProvider = executorProvider;
        }
        f.b.b_2 networkMonitorProvider = this.appComponent.appComponent.networkMonitorProvider2;
        if (networkMonitorProvider == null) {
            networkMonitorProvider = new AppSwitchingProvider(this.appComponent.appComponent, 296);
            this.appComponent.appComponent.networkMonitorProvider2 = networkMonitorProvider;
        }
        f.b.b_2 clockProvider = this.appComponent.appComponent.clockProvider4;
        if (clockProvider == null) {
            clockProvider = new AppSwitchingProvider(this.appComponent.appComponent, 2);
            this.appComponent.appComponent.clockProvider4 = clockProvider;
        }
        f.b.b_2 assistantProvider = this.appComponent.appComponent.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new AppSwitchingProvider(this.appComponent.appComponent, 56);
            this.appComponent.appComponent.assistantProvider = assistantProvider;
        }
        // PlaceCardBuilder is given the providers themselves rather than their values, and a new
        // builder is made for each fragment.
        mapPointPickerFragment2.carouselHelper = new PlaceCardBuilder(fragmentProvider, carouselMapProvider, mapDataProvider, networkConfigProvider, resourceCacheProvider, listeningExecutorProvider, executorProvider, networkMonitorProvider, clockProvider, assistantProvider);
        mapPointPickerFragment2.locationProvider = this.appComponent.appComponent.getLocationProvider2();
        EventBus eventBus = this.appComponent.appComponent.parentComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapPointPickerFragment2.eventBus = eventBus;
        // A new az is created for each fragment.
        mapPointPickerFragment2.viewFactory = new com.google.android.libraries.curvular.az();
        activityComponentImpl = this.appComponent;
        // Case 78 is cached in myLocationProvider and wrapped by DoubleCheck.a, following the same
        // pattern as the map view provider.
        f.b.b_2 myLocationProvider = activityComponentImpl.myLocationProvider;
        if (myLocationProvider == null) {
            myLocationProvider = new SwitchingProvider(activityComponentImpl, 78);
            activityComponentImpl.myLocationProvider = myLocationProvider;
        }
        mapPointPickerFragment2.myLocationProvider = DoubleCheck.a(myLocationProvider);
        Clock clock = this.appComponent.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapPointPickerFragment2.clock = clock;
    }

    MapPointPickerMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.appComponent = activityComponentImpl;
    }
}
