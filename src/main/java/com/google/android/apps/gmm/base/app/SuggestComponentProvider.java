/*
 * Builds one of seven suggestion-related objects, chosen by the switchIndex fixed at construction,
 * from providers held by a YourDirectionsCardMembersInjector and its activity and app components.
 * Cases 1, 2 and 3 chain together: the list factory made by case 1 takes instances of this class
 * for cases 2 and 3, which are cached on the members injector. Each provider field read here is
 * created on first use and stored back, so repeated calls share it. Case 4 also starts
 * offline-region work on the card it builds before returning it. Indexes outside 0 to 6 throw
 * AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.api.AddAPlaceLauncher;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.api.FragmentLauncher;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.model.LocationBuilder;
import com.google.android.apps.gmm.map.location.model.MapLocation;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityService;
import com.google.android.apps.gmm.mylocation.api.MyLocationController;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.concurrent.ThreadPoolService;
import com.google.android.apps.gmm.shared.util.time.Clock;
import com.google.android.apps.gmm.suggest.api.SuggestService;
import com.google.android.apps.gmm.suggest.cards.OfflinePromoCallback;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.cards.OfflinePromoRegionCallback;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.cards.SuggestionListFactory;

final class SuggestComponentProvider<T> implements f.b.b_2<T> {
    /**
     * The members injector whose cached providers and components are read. Several cases write
     * newly made providers back into it or into its components.
     */
    private final YourDirectionsCardMembersInjector component;
    /**
     * Fixed per instance; it picks the case in a(), and only values 0 to 6 are handled.
     */
    private final int switchIndex;

    SuggestComponentProvider(YourDirectionsCardMembersInjector ci, int i) {
        this.component = ci;
        this.switchIndex = i;
    }

    /**
     * Each call builds a new object for the fixed index. The only other state it changes is the
     * lazily filled provider fields, plus the offline manager calls made in case 4.
     */
    @Override
    public final T a() {
        int index = this.switchIndex;
        Object result;
        switch (index) {
            // Case 0: a card renderer factory built from the shared view factory provider and the
            // layout provider wrapped in dagger.internal.g_2.
            case 0: {
                YourDirectionsCardMembersInjector ci = this.component;
                ActivityComponentImpl b = ci.component;
                // Cases 0, 5 and 6 all read the same viewFactoryProvider field and, if it is
                // empty, fill it with selector 22, so whichever runs first creates the provider.
                f.b.b_2 viewFactoryProvider = b.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(b, 22);
                    b.viewFactoryProvider = viewFactoryProvider;
                }
                ActivityComponentImpl b2 = ci.component;
                f.b.b_2 layoutProvider = b2.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new SwitchingProvider27<>(b2, 87);
                    b2.layoutProvider3 = layoutProvider;
                }
                if (layoutProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 layoutFactory = new dagger.internal.g_2<>(layoutProvider);
                result = new SuggestionCardRendererFactory(viewFactoryProvider, layoutFactory);
                break;
            }
            // Case 1 links the item and presenter cases. Its two providers are instances of this
            // class with indexes 2 and 3, stored on the members injector, so every list factory
            // made later uses the same two providers.
            case 1: {
                YourDirectionsCardMembersInjector ci = this.component;
                f.b.b_2 itemProvider = ci.suggestionSourceProvider;
                if (itemProvider == null) {
                    itemProvider = new SuggestComponentProvider<SuggestionItemFactory>(ci, 2);
                    ci.suggestionSourceProvider = itemProvider;
                }
                f.b.b_2<SuggestPresenterFactory> presenterProvider = ci.suggestionAdapterProvider;
                if (presenterProvider == null) {
                    presenterProvider = new SuggestComponentProvider<>(ci, 3);
                    ci.suggestionAdapterProvider = presenterProvider;
                }
                result = new SuggestionListFactory(itemProvider, presenterProvider);
                break;
            }
            // Case 2: an item factory built from the place presenter provider (selector 17), the
            // shared search provider (selector 43) and the component's suggest provider.
            case 2: {
                YourDirectionsCardMembersInjector ci = this.component;
                ActivityComponentImpl b = ci.component;
                f.b.b_2 placeProvider = b.placeProvider;
                if (placeProvider == null) {
                    placeProvider = new SwitchingProvider27<PlacePresenter>(b, 17);
                    b.placeProvider = placeProvider;
                }
                ActivityComponentImpl b2 = ci.component;
                // Cases 2 and 3 read the same searchProvider field, so either case may be the one
                // that creates it.
                f.b.b_2<SearchManager> searchProvider = b2.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(b2, 43);
                    b2.searchProvider = searchProvider;
                }
                f.b.b_2<SuggestService> suggestProvider = ci.component.getSuggestProvider();
                result = new SuggestionItemFactory(placeProvider, searchProvider, suggestProvider);
                break;
            }
            // Case 3 shares searchProvider with case 2 through the component field, but wraps it
            // in dagger.internal.g_2 before passing it to the presenter factory.
            case 3: {
                YourDirectionsCardMembersInjector ci = this.component;
                ActivityComponentImpl b = ci.component;
                f.b.b_2 searchProvider = b.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(b, 43);
                    b.searchProvider = searchProvider;
                }
                if (searchProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 searchFactory = new dagger.internal.g_2<>(searchProvider);
                f.b.b_2<SuggestService> suggestProvider = ci.component.getSuggestProvider();
                result = new SuggestPresenterFactory(searchFactory, suggestProvider);
                break;
            }
            // Case 4 builds an OfflinePromoCard, then uses the map camera position and the last
            // known location to ask the offline manager about regions.
            case 4: {
                YourDirectionsCardMembersInjector ci = this.component;
                // The offline manager and location provider are not null-checked here, unlike the
                // map controller, the thread pool and the toast manager.
                OfflineManager offlineManager = ci.component.appComponent.getOfflineManager();
                MapController mapController = ci.component.getMapComponent().getMapController();
                if (mapController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                LocationProvider locationProvider = ci.component.appComponent.getLocationProvider();
                CacheSizeLimits cacheSizeLimits = ci.component.offlineManager2();
                ActivityComponentImpl b2 = ci.component;
                android.support.v7.app.p activity = b2.activity;
                // Both parent-component values must be non-null, or a NullPointerException is
                // thrown before the card is built.
                ThreadPoolService threadPoolService = b2.appComponent.parentComponent.getThreadPoolService();
                if (threadPoolService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                com.google.android.libraries.view.toast.g_2 toastManager = ci.component.appComponent.parentComponent.getToastManager();
                if (toastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                OfflinePromoCard card = new OfflinePromoCard(offlineManager, mapController, locationProvider,
                        cacheSizeLimits, activity, threadPoolService, toastManager);
                // result is already the card; the steps below only start work on it and do not
                // change what is returned.
                result = card;
                // Convert the camera target from Mercator coordinates to a latitude/longitude location.
                WorldPoint target = card.mapController.getCamera().target;
                // Inverse Mercator on y: atan(exp(y·k)) − π/4 gives half the latitude in radians.
                // For target.y = 0 this is atan(1) − π/4 = 0, the equator.
                double halfLatitude = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double longitude = WorldPoint.xToLongitude(target.x);
                // Doubling the half-angle and multiplying by 57.29577951308232 (degrees per
                // radian) gives degrees. For example, a half-angle of π/8 ≈ 0.3927 gives 45°.
                LatLng2 latLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
                LocationBuilder builder = new LocationBuilder().setLatLng(latLng.latitude, latLng.longitude);
                // A MapLocation is built only from a builder whose latLng is set; otherwise
                // IllegalStateException is thrown.
                if (builder.latLng == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                MapLocation cameraLocation = new MapLocation(builder);
                MapLocation lastLocation = card.locationProvider.getLastLocation();
                // With no last location, the card gets neither the region check nor the status
                // listener; both happen only when a last location exists.
                if (lastLocation != null) {
                    // The camera location comes first and the last location second in the
                    // collection passed to checkRegions.
                    com.google.common.c.en locations = com.google.common.c.en.a(cameraLocation, lastLocation);
                    card.offlineManager.checkRegions(locations, new OfflinePromoRegionCallback(card));
                    // Each run of case 4 that has a last location adds another status listener,
                    // each a new OfflinePromoCallback for that card.
                    card.offlineManager.addStatusListener(new OfflinePromoCallback(card));
                }
                break;
            }
            // Case 5 gathers thirteen providers, each created once on its component or taken from
            // getSuggestProvider, and passes them unwrapped to SuggestItemFactory.
            case 5: {
                YourDirectionsCardMembersInjector ci = this.component;
                ActivityComponentImpl b = ci.component;
                f.b.b_2 fragmentProvider = b.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new SwitchingProvider27<FragmentLauncher>(b, 21);
                    b.fragmentProvider = fragmentProvider;
                }
                AppComponentImpl appComponent = ci.component.appComponent;
                f.b.b_2 assistantProvider = appComponent.assistantProvider;
                // assistantProvider is filled with a SwitchingProvider32 typed for EventLogger,
                // with selector 56.
                if (assistantProvider == null) {
                    assistantProvider = new SwitchingProvider32<EventLogger>(appComponent, 56);
                    appComponent.assistantProvider = assistantProvider;
                }
                AppComponentImpl appComponent1 = ci.component.appComponent;
                f.b.b_2 clockProvider2 = appComponent1.clockProvider2;
                if (clockProvider2 == null) {
                    clockProvider2 = new SwitchingProvider32<com.google.android.libraries.d.a_2>(appComponent1, 1);
                    appComponent1.clockProvider2 = clockProvider2;
                }
                ActivityComponentImpl b1 = ci.component;
                f.b.b_2 viewFactoryProvider = b1.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(b1, 22);
                    b1.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent2 = ci.component.appComponent;
                f.b.b_2 executors = appComponent2.executors;
                if (executors == null) {
                    executors = new SwitchingProvider32<ThreadPoolService>(appComponent2, 5);
                    appComponent2.executors = executors;
                }
                ActivityComponentImpl b2 = ci.component;
                f.b.b_2 addAPlaceProvider = b2.addAPlaceProvider;
                if (addAPlaceProvider == null) {
                    addAPlaceProvider = new SwitchingProvider27<AddAPlaceLauncher>(b2, 100);
                    b2.addAPlaceProvider = addAPlaceProvider;
                }
                ActivityComponentImpl b3 = ci.component;
                f.b.b_2 myLocationProvider = b3.myLocationProvider;
                if (myLocationProvider == null) {
                    myLocationProvider = new SwitchingProvider27<MyLocationController>(b3, 78);
                    b3.myLocationProvider = myLocationProvider;
                }
                AppComponentImpl appComponent3 = ci.component.appComponent;
                // Both clock fields are passed: clockProvider2 (selector 1) and clockProvider
                // (selector 332) are separate fields holding separate providers.
                f.b.b_2 clockProvider = appComponent3.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new SwitchingProvider32<Clock>(appComponent3, 332);
                    appComponent3.clockProvider = clockProvider;
                }
                AppComponentImpl appComponent4 = ci.component.appComponent;
                f.b.b_2 locationProvider = appComponent4.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new SwitchingProvider32<LocationProvider>(appComponent4, 3);
                    appComponent4.locationProvider = locationProvider;
                }
                AppComponentImpl appComponent5 = ci.component.appComponent;
                f.b.b_2 personalPlacesManagerProvider = appComponent5.personalPlacesManagerProvider;
                if (personalPlacesManagerProvider == null) {
                    personalPlacesManagerProvider = new SwitchingProvider32<PersonalPlacesManager>(appComponent5, 15);
                    appComponent5.personalPlacesManagerProvider = personalPlacesManagerProvider;
                }
                ActivityComponentImpl b4 = ci.component;
                f.b.b_2 personalPlacesProvider = b4.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new SwitchingProvider27<PersonalPlacesService>(b4, 48);
                    b4.personalPlacesProvider = personalPlacesProvider;
                }
                f.b.b_2<SuggestService> suggestProvider = ci.component.getSuggestProvider();
                AppComponentImpl appComponent6 = ci.component.appComponent;
                f.b.b_2 networkConfigProvider2 = appComponent6.networkConfigProvider2;
                if (networkConfigProvider2 == null) {
                    networkConfigProvider2 = new SwitchingProvider32<ServerParameters>(appComponent6, 72);
                    appComponent6.networkConfigProvider2 = networkConfigProvider2;
                }
                // Argument order must match SuggestItemFactory's constructor. Most of these locals
                // are raw types, so swapping two of them would still compile.
                result = new SuggestItemFactory(fragmentProvider, assistantProvider, clockProvider2, viewFactoryProvider,
                        executors, addAPlaceProvider, myLocationProvider, clockProvider, locationProvider,
                        personalPlacesManagerProvider, personalPlacesProvider, suggestProvider, networkConfigProvider2);
                break;
            }
            // Case 6: a server suggest provider factory built from the shared view factory
            // provider, the maps activity service provider (selector 365), the members injector's
            // activityProvider and the suggest provider.
            case 6: {
                YourDirectionsCardMembersInjector ci = this.component;
                ActivityComponentImpl b = ci.component;
                f.b.b_2 viewFactoryProvider = b.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(b, 22);
                    b.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent = ci.component.appComponent;
                f.b.b_2<MapsActivityService> mapsActivityServiceProvider = appComponent.mapsActivityServiceProvider;
                if (mapsActivityServiceProvider == null) {
                    mapsActivityServiceProvider = new SwitchingProvider32<>(appComponent, 365);
                    appComponent.mapsActivityServiceProvider = mapsActivityServiceProvider;
                }
                // This activityProvider is the members injector's own field, not the activity
                // component's activityProvider that the other injectors read.
                f.b.b_2 activityProvider = ci.activityProvider;
                f.b.b_2<SuggestService> suggestProvider = ci.component.getSuggestProvider();
                result = new ServerSuggestProviderFactory(viewFactoryProvider, mapsActivityServiceProvider,
                        activityProvider, suggestProvider);
                break;
            }
            default:
                // The thrown AssertionError carries the unmatched index value.
                throw new AssertionError(index);
        }
        // Unchecked cast: the caller's T must match the type the case builds, as when index 2 is
        // created as SuggestComponentProvider<SuggestionItemFactory>. A mismatch shows up as a
        // ClassCastException where the value is used.
        return (T) result;
    }
}
