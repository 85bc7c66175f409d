/*
 * Produces suggest-list objects on each call, the index fixed at construction choosing one of
 * seven cases: card renderer, suggest page, suggestion item, presenter, offline promo card,
 * suggest item and server suggest provider factories. Each case reads providers from the
 * PersonalPlacesMembersInjector's activity component and app component, creating and storing any
 * that is still null so every later reader shares the instance. Case 1 depends on cases 2 and 3,
 * which it reaches through SuggestFactory instances cached on that same injector. Case 4 alone
 * does work beyond construction: it points the new card at the map centre and the last known
 * location.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.offline.api.AspectRatio;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.shared.util.threading.Executors;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDataListener;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDownloadListener;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestPageFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.libraries.view.toast.ToastController;
import f.provide.Provider;

/**
 * Holds no cache of its own: each call builds a new object, and sharing comes only from the
 * providers cached on the injector and its components.
 */
final class SuggestFactory<T> implements Provider<T>, f.b.b_2<T> {
    /**
     * Supplies the activity component and the suggestEngineProvider, suggestResultsProvider and
     * targetProvider fields that the cases below read or fill.
     */
    private final PersonalPlacesMembersInjector module;
    /**
     * Selects the switch case; 0 to 6 are handled and anything else throws AssertionError.
     */
    private final int index;

    @Override
    public final T a() {
        int index = this.index;
        Object result;
        switch (index) {
            case 0: {
                PersonalPlacesMembersInjector module = this.module;
                ActivityComponentImpl component = module.component;
                Provider viewFactoryProvider = component.viewFactoryProvider;
                // Lazily create and store the shared view factory provider, so any later case or
                // caller that checks this field reuses it instead of making another.
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                ActivityComponentImpl layoutComponent = module.component;
                f.b.b_2 layoutProvider = layoutComponent.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new SwitchingProvider27<>(layoutComponent, 87);
                    layoutComponent.layoutProvider3 = layoutProvider;
                }
                if (layoutProvider == null) {
                    throw new NullPointerException();
                }
                // Only the layout provider is wrapped before being passed; the view factory
                // provider goes in unwrapped.
                dagger.internal.g_2 layoutFactory = new dagger.internal.g_2<>(layoutProvider);
                result = new SuggestionCardRendererFactory(viewFactoryProvider, layoutFactory);
                break;
            }
            case 1: {
                PersonalPlacesMembersInjector module = this.module;
                // suggestEngineProvider caches this class at index 2 (SuggestionItemFactory) and
                // suggestResultsProvider at index 3 (SuggestPresenterFactory); storing them on the
                // injector means every page factory built from it shares those two.
                Provider suggestEngineProvider = module.suggestEngineProvider;
                if (suggestEngineProvider == null) {
                    suggestEngineProvider = new SuggestFactory<>(module, 2);
                    module.suggestEngineProvider = suggestEngineProvider;
                }
                Provider suggestResultsProvider = module.suggestResultsProvider;
                if (suggestResultsProvider == null) {
                    suggestResultsProvider = new SuggestFactory<>(module, 3);
                    module.suggestResultsProvider = suggestResultsProvider;
                }
                // The page factory receives the providers themselves, so building it does not by
                // itself run cases 2 and 3.
                result = new SuggestPageFactory(suggestEngineProvider, suggestResultsProvider);
                break;
            }
            case 2: {
                PersonalPlacesMembersInjector module = this.module;
                ActivityComponentImpl component = module.component;
                // The place and search providers are cached on the activity component; the search
                // one is the same field case 3 fills, so whichever case runs first creates it.
                Provider placeProvider = component.placeProvider;
                if (placeProvider == null) {
                    placeProvider = new SwitchingProvider27<>(component, 17);
                    component.placeProvider = placeProvider;
                }
                ActivityComponentImpl searchComponent = module.component;
                Provider searchProvider = searchComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(searchComponent, 43);
                    searchComponent.searchProvider = searchProvider;
                }
                // The suggest provider comes from a component method rather than a cached field,
                // the same call used by cases 3, 5 and 6.
                Provider suggestProvider = module.component.getSuggestProvider();
                result = new SuggestionItemFactory(placeProvider, searchProvider, suggestProvider);
                break;
            }
            case 3: {
                PersonalPlacesMembersInjector module = this.module;
                ActivityComponentImpl component = module.component;
                Provider searchProvider = component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(component, 43);
                    component.searchProvider = searchProvider;
                }
                if (searchProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 searchFactory = new dagger.internal.g_2<>(searchProvider);
                Provider suggestProvider = module.component.getSuggestProvider();
                result = new SuggestPresenterFactory(searchFactory, suggestProvider);
                break;
            }
            case 4: {
                PersonalPlacesMembersInjector module = this.module;
                // The card takes seven direct dependencies, not providers, so each is resolved
                // now; map controller, executors and toast controller are null-checked, while
                // offline status, location provider, cache limits and activity are passed as
                // returned.
                AspectRatio offlineStatus = module.component.appComponent.getOfflineDownloadStatus();
                MapController mapController = module.component.mapModule().provideMapController();
                if (mapController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                LocationProvider locationProvider = module.component.appComponent.getLocationProvider2();
                CacheSizeLimits cacheSizeLimits = module.component.offlineManager2();
                ActivityComponentImpl component = module.component;
                android.support.v7.app.p activity = component.activity;
                Executors executors = component.appComponent.parentComponent.getExecutors();
                if (executors == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ToastController toastController = module.component.appComponent.parentComponent.getToastController();
                if (toastController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                OfflinePromoCard card = new OfflinePromoCard(offlineStatus, mapController, locationProvider,
                        cacheSizeLimits, activity, executors, toastController);
                result = card;
                // Convert the camera target from world coordinates to latitude and longitude.
                WorldPoint target = card.mapController.getCameraPosition().target;
                // Math.atan of a positive value lies in (0, π/2), so halfLatitude lies in (-π/4,
                // π/4); doubling and the final factor give a latitude strictly between -90 and 90
                // degrees that grows with target.y. For target.y = 0, atan(1) cancels the added
                // constant, so the latitude is 0.
                double halfLatitude = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                // Longitude comes from the x coordinate alone, so the two axes are converted
                // independently.
                double longitude = WorldPoint.toLongitude(target.x);
                LatLng2 latLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
                LocationFixBuilder builder = new LocationFixBuilder().setLatLng(latLng.latitude, latLng.longitude);
                // This throws only if setLatLng left latLng null.
                if (builder.latLng == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                LocationFix mapCenterFix = new LocationFix(builder);
                // The query uses two fixes, the map centre and the last known location; with no
                // last location neither the query nor the download listener is set up, and the
                // card is still returned.
                LocationFix lastFix = card.locationProvider.getLastLocation();
                if (lastFix != null) {
                    com.google.common.c.en fixes = com.google.common.c.en.a(mapCenterFix, lastFix);
                    card.offlineManager.queryRegions(fixes, new OfflinePromoDataListener(card));
                    // Each run of this case that finds a last location registers another download
                    // listener on the card's offline manager.
                    card.offlineManager.addDownloadListener(new OfflinePromoDownloadListener(card));
                }
                break;
            }
            case 5: {
                PersonalPlacesMembersInjector module = this.module;
                ActivityComponentImpl component = module.component;
                // SuggestItemFactory takes thirteen providers; each cached one is created on first
                // use and stored on the activity or app component it belongs to.
                f.b.b_2 fragmentProvider = component.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new SwitchingProvider27<>(component, 21);
                    component.fragmentProvider = fragmentProvider;
                }
                AppComponentImpl appComponent = module.component.appComponent;
                Provider assistantProvider = appComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new SwitchingProvider32<>(appComponent, 56);
                    appComponent.assistantProvider = assistantProvider;
                }
                AppComponentImpl clockComponent = module.component.appComponent;
                // clockProvider2 and the clockProvider read further down are separate fields with
                // separate providers, and both are passed.
                Provider clockProvider2 = clockComponent.clockProvider2;
                if (clockProvider2 == null) {
                    clockProvider2 = new SwitchingProvider32<>(clockComponent, 1);
                    clockComponent.clockProvider2 = clockProvider2;
                }
                ActivityComponentImpl viewComponent = module.component;
                Provider viewFactoryProvider = viewComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(viewComponent, 22);
                    viewComponent.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl executorComponent = module.component.appComponent;
                // Here executors is the cached app-level provider field, not the Executors object
                // that case 4 fetches from the parent component.
                Provider executors = executorComponent.executors;
                if (executors == null) {
                    executors = new SwitchingProvider32<>(executorComponent, 5);
                    executorComponent.executors = executors;
                }
                ActivityComponentImpl addAPlaceComponent = module.component;
                f.b.b_2 addAPlaceProvider = addAPlaceComponent.addAPlaceProvider;
                if (addAPlaceProvider == null) {
                    addAPlaceProvider = new SwitchingProvider27<>(addAPlaceComponent, 100);
                    addAPlaceComponent.addAPlaceProvider = addAPlaceProvider;
                }
                ActivityComponentImpl myLocationComponent = module.component;
                Provider myLocationProvider = myLocationComponent.myLocationProvider;
                if (myLocationProvider == null) {
                    myLocationProvider = new SwitchingProvider27<>(myLocationComponent, 78);
                    myLocationComponent.myLocationProvider = myLocationProvider;
                }
                AppComponentImpl clockProviderComponent = module.component.appComponent;
                Provider clockProvider = clockProviderComponent.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new SwitchingProvider32<>(clockProviderComponent, 332);
                    clockProviderComponent.clockProvider = clockProvider;
                }
                AppComponentImpl locationComponent = module.component.appComponent;
                Provider locationProvider = locationComponent.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new SwitchingProvider32<>(locationComponent, 3);
                    locationComponent.locationProvider = locationProvider;
                }
                AppComponentImpl personalPlacesComponent = module.component.appComponent;
                Provider personalPlacesServiceProvider = personalPlacesComponent.personalPlacesServiceProvider;
                if (personalPlacesServiceProvider == null) {
                    personalPlacesServiceProvider = new SwitchingProvider32<>(personalPlacesComponent, 15);
                    personalPlacesComponent.personalPlacesServiceProvider = personalPlacesServiceProvider;
                }
                ActivityComponentImpl personalPlacesActivityComponent = module.component;
                Provider personalPlacesProvider = personalPlacesActivityComponent.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new SwitchingProvider27<>(personalPlacesActivityComponent, 48);
                    personalPlacesActivityComponent.personalPlacesProvider = personalPlacesProvider;
                }
                Provider suggestProvider = module.component.getSuggestProvider();
                AppComponentImpl networkComponent = module.component.appComponent;
                Provider networkConfigProvider = networkComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    networkConfigProvider = new SwitchingProvider32<>(networkComponent, 72);
                    networkComponent.networkConfigProvider2 = networkConfigProvider;
                }
                // Argument order must match the SuggestItemFactory constructor; most are raw
                // Provider values, so a swap would still compile.
                result = new SuggestItemFactory(fragmentProvider, assistantProvider, clockProvider2,
                        viewFactoryProvider, executors, addAPlaceProvider, myLocationProvider, clockProvider,
                        locationProvider, personalPlacesServiceProvider, personalPlacesProvider, suggestProvider,
                        networkConfigProvider);
                break;
            }
            case 6: {
                PersonalPlacesMembersInjector module = this.module;
                ActivityComponentImpl component = module.component;
                Provider viewFactoryProvider = component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent = module.component.appComponent;
                Provider mapsActivityServiceProvider = appComponent.mapsActivityServiceProvider;
                if (mapsActivityServiceProvider == null) {
                    mapsActivityServiceProvider = new SwitchingProvider32<>(appComponent, 365);
                    appComponent.mapsActivityServiceProvider = mapsActivityServiceProvider;
                }
                // targetProvider is taken from the injector as it stands, with no lazy creation
                // here, so it is whatever that field holds when this runs.
                Provider targetProvider = module.targetProvider;
                Provider suggestProvider = module.component.getSuggestProvider();
                result = new ServerSuggestProviderFactory(viewFactoryProvider, mapsActivityServiceProvider,
                        targetProvider, suggestProvider);
                break;
            }
            default:
                // An index outside 0 to 6 fails here with the index as the message.
                throw new AssertionError(index);
        }
        // Unchecked cast: T must match the index's result type, for example index 4 with
        // OfflinePromoCard; a mismatch surfaces as ClassCastException where the caller uses the
        // result.
        return (T) result;
    }

    SuggestFactory(PersonalPlacesMembersInjector module, int index) {
        this.module = module;
        this.index = index;
    }
}
