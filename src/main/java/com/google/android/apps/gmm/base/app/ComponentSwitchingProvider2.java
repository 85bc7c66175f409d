/*
 * Produces the bindings of one search-fragment component, and the provider id fixed at
 * construction picks which one. Each call to a() runs the matching case. Most cases construct a
 * new object every call, while id 9 hands the work to the component. Before building, a case
 * gathers the providers it needs from the search, activity or app component. It creates and stores
 * any that are still null, so later cases and later calls reuse the same provider object. Ids 1
 * and 11 create further instances of this class for ids 2, 3 and 12, so those bindings route back
 * through this same switch.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateStore;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.api.model.MercatorPoint;
import com.google.android.apps.gmm.map.location.model.GmmLocation;
import com.google.android.apps.gmm.map.location.model.GmmLocationBuilder;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityClient;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.api.PlaceController;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.shared.clock.ClockSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.startpage.cards3.CardBinderFactory;
import com.google.android.apps.gmm.startpage.cards3.CardFactory;
import com.google.android.apps.gmm.startpage.cards3.CardItemFactory;
import com.google.android.apps.gmm.startpage.cards3.RecentCardsModel;
import com.google.android.apps.gmm.suggest.api.SuggestionHistory;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.viewmodel.OfflinePromoListener;
import com.google.android.apps.gmm.suggest.viewmodel.OfflinePromoQueryCallback;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.viewmodel.SuggestListFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.util.common.Utility;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;

/**
 * Provider used by the component to produce its bindings, selected by the binding id.
 * Providers it depends on are created lazily and cached on their components.
 */
final class ComponentSwitchingProvider2<T> implements f.b.b_2<T> {

    /**
     * The component whose bindings are provided.
     */
    private final SearchFragmentMembersInjector2 component;

    /**
     * The provider's associated binding ID.
     */
    private final int providerId;

    /**
     * The id is not checked here. An id with no matching case fails only when a() is first called,
     * with an AssertionError that carries the id.
     */
    ComponentSwitchingProvider2(
            SearchFragmentMembersInjector2 component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public T a() {
        // Every return casts to T without a check, so the creator must choose T to match the id's
        // binding. A mismatch surfaces as a ClassCastException where the caller uses the result,
        // not inside this method.
        switch (providerId) {
            // Builds the renderer factory from the activity component's ModuleProviders with ids
            // 22 and 87. The id 87 provider is wrapped in dagger.internal.g_2, while the id 22
            // provider is passed bare.
            case 0: {
                ActivityComponentImpl activityComponent = this.component.activityComponent;
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                // Create-if-null on the activity component's field. Cases 0, 5, 6 and 10 all read
                // viewFactoryProvider, so whichever runs first creates the one provider instance
                // the others reuse.
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider<DefaultBase>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                // The same layoutProvider3 field is filled by case 7, so both cases end up with
                // one layout provider per activity component.
                f.b.b_2 layoutProvider = activityComponent.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new ModuleProvider<>(activityComponent, 87);
                    activityComponent.layoutProvider3 = layoutProvider;
                }
                if (layoutProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 layout = new dagger.internal.g_2<>(layoutProvider);
                return (T) new SuggestionCardRendererFactory(viewFactoryProvider, layout);
            }
            // Both providers are instances of this class on the same search component, with ids 2
            // and 3. Calling them later runs cases 2 and 3 and yields a fresh
            // SuggestionItemFactory or SuggestPresenterFactory each time.
            case 1: {
                SearchFragmentMembersInjector2 component = this.component;
                f.b.b_2 suggestEngineProvider = component.suggestEngineProvider;
                // Stored on the search component after the first build, so a second id 1 build
                // reuses these two switching providers instead of creating new ones.
                if (suggestEngineProvider == null) {
                    suggestEngineProvider = new ComponentSwitchingProvider2<SuggestionItemFactory>(component, 2);
                    component.suggestEngineProvider = suggestEngineProvider;
                }
                f.b.b_2<SuggestPresenterFactory> suggestPresenterProvider = component.suggestPresenterProvider;
                if (suggestPresenterProvider == null) {
                    suggestPresenterProvider = new ComponentSwitchingProvider2<>(component, 3);
                    component.suggestPresenterProvider = suggestPresenterProvider;
                }
                return (T) new SuggestListFactory(suggestEngineProvider, suggestPresenterProvider);
            }
            // Takes the place (id 17) and search (id 43) providers from the activity component,
            // plus the suggestion-history provider returned by getSuggestProvider(), which gets no
            // create-if-null step here.
            case 2: {
                ActivityComponentImpl activityComponent = this.component.activityComponent;
                f.b.b_2 placeProvider = activityComponent.placeProvider;
                if (placeProvider == null) {
                    placeProvider = new ModuleProvider<PlaceController>(activityComponent, 17);
                    activityComponent.placeProvider = placeProvider;
                }
                f.b.b_2<SearchController> searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    // Cases 2, 3 and 7 all cache the id 43 provider in
                    // activityComponent.searchProvider, so the first of them to run decides the
                    // instance all three share.
                    searchProvider = new ModuleProvider<>(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                f.b.b_2<SuggestionHistory> suggestHistoryProvider = activityComponent.getSuggestProvider();
                return (T) new SuggestionItemFactory(placeProvider, searchProvider, suggestHistoryProvider);
            }
            // Uses the same shared search provider as case 2, but passes it wrapped in
            // dagger.internal.g_2 rather than as a bare provider.
            case 3: {
                ActivityComponentImpl activityComponent = this.component.activityComponent;
                f.b.b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ModuleProvider<>(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                if (searchProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 search = new dagger.internal.g_2<>(searchProvider);
                f.b.b_2<SuggestionHistory> suggestHistoryProvider = activityComponent.getSuggestProvider();
                return (T) new SuggestPresenterFactory(search, suggestHistoryProvider);
            }
            // Fetches concrete instances rather than providers and does work after constructing
            // the card. It immediately queries offline status for the map camera's location and
            // the last known device location.
            case 4: {
                OfflineManager offlineManager =
                        this.component.activityComponent.appComponent.getOfflineDownloadStatus();
                MapController mapController =
                        this.component.activityComponent.getMapComponentCache().get();
                // A null map controller, executor provider or toast manager throws a
                // NullPointerException before the card is built, so no query is started and
                // nothing is returned.
                if (mapController == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable @Provides method");
                }
                LocationProvider locationProvider =
                        this.component.activityComponent.appComponent.getLocationProvider2();
                CacheSizeLimits cacheSizeLimits =
                        this.component.activityComponent.offlineManager2();
                // The activity instance is read directly from the activity component's field, with
                // no provider and no null check.
                android.support.v7.app.p activity =
                        this.component.activityComponent.activity;
                ExecutorProvider executors =
                        this.component.activityComponent.appComponent.parentComponent
                                .getExecutorProvider();
                if (executors == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                ToastManager toastManager =
                        this.component.activityComponent.appComponent.parentComponent
                                .getToastManager();
                if (toastManager == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                OfflinePromoCard obj_4 =
                        new OfflinePromoCard(offlineManager, mapController, locationProvider,
                                cacheSizeLimits, activity, executors, toastManager);
                // Converts the camera target from Mercator coordinates to degrees.
                MercatorPoint target = obj_4.mapController.getCameraPosition().target;
                // 0.7853981633974483 is π/4, so doubling halfLatitude below gives
                // 2·atan(exp(scaled y)) − π/2, the inverse Mercator latitude in radians. For y =
                // 0: atan(exp(0)) = atan(1) = π/4, so halfLatitude is 0 and the latitude is 0.
                double halfLatitude = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                // Only latitude is converted inline; longitude comes straight from
                // MercatorPoint.xToLongitude on the same target.
                double longitude = MercatorPoint.xToLongitude(target.x);
                // 57.29577951308232 is 180/π and turns the doubled radians into degrees. For
                // halfLatitude = 0.25, the latitude is 0.5 × 57.2958 ≈ 28.65 degrees.
                LatLng2 cameraLatLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
                GmmLocationBuilder builder = new GmmLocationBuilder()
                        .setLatLng(cameraLatLng.latitude, cameraLatLng.longitude);
                // Guards the GmmLocation constructor. If setLatLng left no position on the
                // builder, the binding fails with IllegalStateException before any query.
                if (builder.position == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                GmmLocation cameraLocation = new GmmLocation(builder);
                GmmLocation lastLocation = obj_4.locationProvider.getLastLocation();
                // With no last known location, nothing is queried and no listener is added, and
                // the card is returned as built. Otherwise the camera location and the last
                // location go into a single query as a pair.
                if (lastLocation != null) {
                    com.google.common.c.en locations = com.google.common.c.en.a(cameraLocation, lastLocation);
                    // The query callback and the listener are both constructed with the same card
                    // object that this case returns.
                    obj_4.offlineStatus.queryLocations(locations, new OfflinePromoQueryCallback(obj_4));
                    obj_4.offlineStatus.addListener(new OfflinePromoListener(obj_4));
                }
                return (T) obj_4;
            }
            // Gathers thirteen providers, mixing ModuleProviders cached on the activity component
            // and ScopedProviders cached on the app component. An app-level field filled here,
            // such as executors or locationProvider, is the same provider any other code reading
            // that app field receives.
            case 5: {
                ActivityComponentImpl activityComponent = this.component.activityComponent;
                f.b.b_2 fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ModuleProvider<BaseFragmentActivity>(activityComponent, 21);
                    activityComponent.fragmentProvider = fragmentProvider;
                }

                // From here on, the app component reached through the activity component is the
                // cache for every ScopedProvider this case creates.
                AppComponentImpl appComponent = activityComponent.appComponent;
                f.b.b_2 assistantProvider = appComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new ScopedProvider<EventLogger>(appComponent, 56);
                    appComponent.assistantProvider = assistantProvider;
                }

                // Scoped provider id 1 is cached in clockProvider2, a different field from
                // clockProvider (id 332) and clockProvider4 (id 2). Each field holds its own
                // provider.
                f.b.b_2 clockProvider2 = appComponent.clockProvider2;
                if (clockProvider2 == null) {
                    clockProvider2 = new ScopedProvider<Clock>(appComponent, 1);
                    appComponent.clockProvider2 = clockProvider2;
                }

                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider<DefaultBase>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }

                f.b.b_2 executors = appComponent.executors;
                if (executors == null) {
                    executors = new ScopedProvider<ExecutorProvider>(appComponent, 5);
                    appComponent.executors = executors;
                }

                f.b.b_2 addAPlaceProvider = activityComponent.addAPlaceProvider;
                if (addAPlaceProvider == null) {
                    addAPlaceProvider = new ModuleProvider<PlaceSubmitter>(activityComponent, 100);
                    activityComponent.addAPlaceProvider = addAPlaceProvider;
                }

                f.b.b_2 myLocationProvider = activityComponent.myLocationProvider;
                if (myLocationProvider == null) {
                    myLocationProvider = new ModuleProvider<MyLocationHost>(activityComponent, 78);
                    activityComponent.myLocationProvider = myLocationProvider;
                }

                f.b.b_2 clockProvider = appComponent.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new ScopedProvider<DistanceFormatter>(appComponent, 332);
                    appComponent.clockProvider = clockProvider;
                }

                f.b.b_2 locationProvider = appComponent.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new ScopedProvider<LocationProvider>(appComponent, 3);
                    appComponent.locationProvider = locationProvider;
                }

                f.b.b_2 personalPlacesManagerProvider = appComponent.personalPlacesManagerProvider;
                if (personalPlacesManagerProvider == null) {
                    personalPlacesManagerProvider = new ScopedProvider<PersonalPlacesManager>(appComponent, 15);
                    appComponent.personalPlacesManagerProvider = personalPlacesManagerProvider;
                }

                f.b.b_2 personalPlacesProvider = activityComponent.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new ModuleProvider<PersonalPlacesStore4>(activityComponent, 48);
                    activityComponent.personalPlacesProvider = personalPlacesProvider;
                }

                // Cases 2, 3, 5 and 6 all call getSuggestProvider() on each build instead of
                // caching its result in a field here.
                f.b.b_2<SuggestionHistory> suggestHistoryProvider = activityComponent.getSuggestProvider();

                f.b.b_2 networkConfigProvider2 = appComponent.networkConfigProvider2;
                if (networkConfigProvider2 == null) {
                    networkConfigProvider2 = new ScopedProvider<ServerParameters>(appComponent, 72);
                    appComponent.networkConfigProvider2 = networkConfigProvider2;
                }

                // The thirteen providers are passed by position, and most share the raw f.b.b_2
                // type, so the compiler cannot flag two swapped arguments of that type.
                return (T) new SuggestItemFactory(fragmentProvider, assistantProvider,
                        clockProvider2, viewFactoryProvider, executors,
                        addAPlaceProvider, myLocationProvider, clockProvider, locationProvider,
                        personalPlacesManagerProvider, personalPlacesProvider, suggestHistoryProvider,
                        networkConfigProvider2);
            }
            // Builds the server-suggest factory from the view-factory provider, the app-level
            // provider with id 365, this search component's own searchProvider and the
            // suggestion-history provider.
            case 6: {
                ActivityComponentImpl activityComponent = this.component.activityComponent;
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider<DefaultBase>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent = activityComponent.appComponent;
                f.b.b_2<MapsActivityClient> mapsActivityClientProvider = appComponent.mapsActivityClientProvider;
                if (mapsActivityClientProvider == null) {
                    mapsActivityClientProvider = new ScopedProvider<>(appComponent, 365);
                    appComponent.mapsActivityClientProvider = mapsActivityClientProvider;
                }
                // This is the search component's field, not the activity component's search
                // provider used in cases 2, 3 and 7. It is read with no create-if-null step, and
                // whatever it holds at call time is passed on.
                f.b.b_2 searchProvider = this.component.searchProvider;
                f.b.b_2<SuggestionHistory> suggestHistoryProvider = activityComponent.getSuggestProvider();
                return (T) new ServerSuggestProviderFactory(viewFactoryProvider, mapsActivityClientProvider,
                        searchProvider, suggestHistoryProvider);
            }
            // The feature provider comes from a getter and activityProvider is read as stored.
            // Only the layout, search and navigation UI providers get the create-if-null step, and
            // layout and search share their fields with cases 0, 2 and 3.
            case 7: {
                ActivityComponentImpl activityComponent = this.component.activityComponent;
                f.b.b_2 featureProvider = activityComponent.getFeatureProvider();
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                f.b.b_2 layoutProvider = activityComponent.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new ModuleProvider<LayoutController>(activityComponent, 87);
                    activityComponent.layoutProvider3 = layoutProvider;
                }
                f.b.b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ModuleProvider<SearchController>(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                f.b.b_2 navigationUiProvider = activityComponent.navigationUiProvider;
                if (navigationUiProvider == null) {
                    navigationUiProvider = new ModuleProvider<NavigationUiController>(activityComponent, 84);
                    activityComponent.navigationUiProvider = navigationUiProvider;
                }
                return (T) new CardFactory(featureProvider, activityProvider, layoutProvider, searchProvider,
                        navigationUiProvider);
            }
            // The clock and activity are fetched as instances now, while the card context stays a
            // provider that is resolved later by the factories built from it.
            case 8: {
                Clock clock =
                        this.component.activityComponent.appComponent.parentComponent.getClock();
                if (clock == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                ActivityComponentImpl activityComponent = this.component.activityComponent;
                android.support.v7.app.p activity = activityComponent.activity;
                f.b.b_2 cardContextProvider = activityComponent.cardContextProvider;
                if (cardContextProvider == null) {
                    cardContextProvider = new ModuleProvider<>(activityComponent, 41);
                    activityComponent.cardContextProvider = cardContextProvider;
                }
                if (cardContextProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 cardContext = new dagger.internal.g_2<>(cardContextProvider);
                CardItemFactory cardItemFactory = new CardItemFactory(cardContext);
                // This second read finds the provider that the first read just stored.
                // CardItemFactory and CardBinderFactory therefore get separate dagger.internal.g_2
                // wrappers around one card-context provider.
                f.b.b_2 cardContextProvider2 = activityComponent.cardContextProvider;
                if (cardContextProvider2 == null) {
                    cardContextProvider2 = new ModuleProvider<>(activityComponent, 41);
                    activityComponent.cardContextProvider = cardContextProvider2;
                }
                if (cardContextProvider2 == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 cardContext2 = new dagger.internal.g_2<>(cardContextProvider2);
                CardBinderFactory cardBinderFactory = new CardBinderFactory(cardContext2);
                return (T) new RecentCardsModel(clock, activity, cardItemFactory, cardBinderFactory);
            }
            // Delegates entirely to the component, so whether the start-page model is new or
            // shared is decided there, not in this switch.
            case 9:
                return (T) this.component.provideStartPageModel();
            // Shares the app-level providers with ids 10 and 2 with case 11 through the same
            // licensePlateProvider and clockProvider4 fields.
            case 10: {
                ActivityComponentImpl activityComponent = this.component.activityComponent;
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider<DefaultBase>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                // The utility provider comes from a getter and is passed as returned, with no
                // caching step in this class.
                f.b.b_2<Utility> utilityProvider = activityComponent.getUtilityProvider();
                AppComponentImpl appComponent = activityComponent.appComponent;
                f.b.b_2 licensePlateProvider = appComponent.licensePlateProvider;
                if (licensePlateProvider == null) {
                    licensePlateProvider = new ScopedProvider<LicensePlateStore>(appComponent, 10);
                    appComponent.licensePlateProvider = licensePlateProvider;
                }
                f.b.b_2<ClockSource> clockProvider4 = appComponent.clockProvider4;
                if (clockProvider4 == null) {
                    clockProvider4 = new ScopedProvider<>(appComponent, 2);
                    appComponent.clockProvider4 = clockProvider4;
                }
                return (T) new LicensePlatePresenterFactory(viewFactoryProvider, utilityProvider,
                        licensePlateProvider, clockProvider4);
            }
            // Its licensePlateRestrictionsProvider is another instance of this class with id 12,
            // cached on the search component. Each call to it runs case 12 and yields a new
            // LicensePlateRestrictionsFactory.
            case 11: {
                SearchFragmentMembersInjector2 component = this.component;
                ActivityComponentImpl activityComponent = component.activityComponent;
                f.b.b_2<Utility> utilityProvider = activityComponent.getUtilityProvider();
                AppComponentImpl appComponent = activityComponent.appComponent;
                f.b.b_2 licensePlateProvider = appComponent.licensePlateProvider;
                if (licensePlateProvider == null) {
                    licensePlateProvider = new ScopedProvider<LicensePlateStore>(appComponent, 10);
                    appComponent.licensePlateProvider = licensePlateProvider;
                }
                f.b.b_2 clockProvider4 = appComponent.clockProvider4;
                if (clockProvider4 == null) {
                    clockProvider4 = new ScopedProvider<ClockSource>(appComponent, 2);
                    appComponent.clockProvider4 = clockProvider4;
                }
                f.b.b_2 licensePlateRestrictionsProvider = component.licensePlateRestrictionsProvider;
                if (licensePlateRestrictionsProvider == null) {
                    licensePlateRestrictionsProvider =
                            new ComponentSwitchingProvider2<LicensePlateRestrictionsFactory>(component, 12);
                    component.licensePlateRestrictionsProvider = licensePlateRestrictionsProvider;
                }
                f.b.b_2 fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ModuleProvider<BaseFragmentActivity>(activityComponent, 21);
                    activityComponent.fragmentProvider = fragmentProvider;
                }
                // The id 51 provider is cached on the activity component and then passed wrapped
                // in dagger.internal.g_2, while the other five providers are passed bare.
                f.b.b_2 settingsProvider = activityComponent.settingsProvider;
                if (settingsProvider == null) {
                    settingsProvider = new ModuleProvider<>(activityComponent, 51);
                    activityComponent.settingsProvider = settingsProvider;
                }
                if (settingsProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 settings = new dagger.internal.g_2<>(settingsProvider);
                return (T) new RodizioViewModelFactory(utilityProvider, licensePlateProvider, clockProvider4,
                        licensePlateRestrictionsProvider, fragmentProvider, settings);
            }
            // Built from the activity component's activityProvider as currently stored, and each
            // call returns a new factory.
            case 12:
                Object obj_12 = new LicensePlateRestrictionsFactory(
                        this.component.activityComponent.activityProvider);
                return (T) obj_12;
        }
        // Reached only when providerId matches no case, meaning it lies outside 0 to 12, because
        // every case returns without falling through.
        throw new AssertionError(this.providerId);
    }

}
