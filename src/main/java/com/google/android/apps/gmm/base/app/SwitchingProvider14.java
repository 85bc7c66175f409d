/*
 * Hands out one of thirteen objects per instance, chosen by the index fixed at construction: a()
 * switches on it and builds suggestion, card, offline-promo and license-plate factories and
 * models. Each case collects its dependencies as providers stored on the shared
 * ActivityComponentImpl, its AppComponentImpl or the SearchFragmentInjector. A provider that is
 * missing is created on first use as a SwitchingProvider27, SwitchingProvider32 or another
 * SwitchingProvider14 and written back, so later cases and later calls reuse it. Cases 1 and 11
 * depend on indices 2, 3 and 12 of this same class. Building the offline promo card also starts a
 * promo data request as a side effect.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictionsService;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.api.PlaceService;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.startpage.cards3.CardBinderFactory;
import com.google.android.apps.gmm.startpage.cards3.CardFactory;
import com.google.android.apps.gmm.startpage.cards3.CardItemFactory;
import com.google.android.apps.gmm.startpage.cards3.RecentCardsModel;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDataListener;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDownloadListener;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestListFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import f.provide.Provider;

/**
 * Implements both Provider<T> and f.b.b_2<T>, so one instance can be stored in a field of either
 * type on the components.
 */
final class SwitchingProvider14<T> implements Provider<T>, f.b.b_2<T> {

    /**
     * Holds the injector-level provider caches and, through module.component, gives access to the
     * activity and app components.
     */
    private final SearchFragmentInjector module;

    /**
     * Picks the case in a(); only 0 through 12 are handled.
     */
    private final int index;

    /**
     * Every case except 9 builds a new object on each call; only the dependency providers are
     * cached, never the result.
     */
    @Override
    public T a() {
        int index = this.index;
        Object result;
        switch (index) {
            // The layout provider reaches SuggestItemFactory only through a dagger.internal.g_2
            // wrapper, while the view factory provider is passed directly.
            case 0: {
                ActivityComponentImpl component = module.component;
                Provider viewFactoryProvider = component.viewFactoryProvider;
                // This is the lazy-create pattern used throughout: read the cached provider, and
                // if it is absent build one for index 22 and store it on the component, so every
                // later case and call shares the same instance.
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<DefaultBase>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                f.b.b_2 layoutProvider = component.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new SwitchingProvider27<PanelListener>(component, 87);
                    component.layoutProvider3 = layoutProvider;
                }
                if (layoutProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 layoutProviderGuard = new dagger.internal.g_2<>(layoutProvider);
                result = new SuggestItemFactory(viewFactoryProvider, layoutProviderGuard);
                break;
            }
            // Both dependencies are sibling instances of this class on the same injector, index 2
            // for SuggestionItemFactory and index 3 for SuggestPresenterFactory, cached on the
            // injector so each is created once.
            case 1: {
                SearchFragmentInjector injector = module;
                Provider suggestionItemFactoryProvider = injector.suggestionItemFactoryProvider;
                if (suggestionItemFactoryProvider == null) {
                    suggestionItemFactoryProvider = new SwitchingProvider14<SuggestionItemFactory>(injector, 2);
                    injector.suggestionItemFactoryProvider = suggestionItemFactoryProvider;
                }
                Provider<SuggestPresenterFactory> suggestPresenterFactoryProvider = injector.suggestPresenterFactoryProvider;
                if (suggestPresenterFactoryProvider == null) {
                    suggestPresenterFactoryProvider = new SwitchingProvider14<>(injector, 3);
                    injector.suggestPresenterFactoryProvider = suggestPresenterFactoryProvider;
                }
                result = new SuggestListFactory(suggestionItemFactoryProvider, suggestPresenterFactoryProvider);
                break;
            }
            case 2: {
                ActivityComponentImpl component = module.component;
                Provider placeProvider = component.placeProvider;
                if (placeProvider == null) {
                    placeProvider = new SwitchingProvider27<PlaceService>(component, 17);
                    component.placeProvider = placeProvider;
                }
                // Cases 3 and 7 build this provider with the same index 43 and check the same
                // field, so whichever case runs first creates it and the others reuse it.
                Provider<SearchService> searchProvider = component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(component, 43);
                    component.searchProvider = searchProvider;
                }
                // Cases 2, 3, 5 and 6 take the suggest history provider from
                // component.getSuggestProvider() rather than from a field cached here.
                Provider<SuggestHistoryProvider> suggestProvider = component.getSuggestProvider();
                result = new SuggestionItemFactory(placeProvider, searchProvider, suggestProvider);
                break;
            }
            // Same search provider as case 2, but here it is passed wrapped in a
            // dagger.internal.g_2.
            case 3: {
                ActivityComponentImpl component = module.component;
                Provider searchProvider = component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(component, 43);
                    component.searchProvider = searchProvider;
                }
                if (searchProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 searchProviderGuard = new dagger.internal.g_2<>(searchProvider);
                Provider<SuggestHistoryProvider> suggestProvider = component.getSuggestProvider();
                result = new SuggestPresenterFactory(searchProviderGuard, suggestProvider);
                break;
            }
            // Unlike the other cases, the card's collaborators are fetched from getters now, once,
            // instead of being passed as providers. Only the map controller, executor provider and
            // toast manager are null-checked; the offline manager, location provider, cache size
            // limits and activity are passed as returned.
            case 4: {
                ActivityComponentImpl component = module.component;
                OfflineManager offlineManager = component.appComponent.getOfflineDownloadStatus();
                MapController mapController = component.getMapComponentCache().getMapController();
                if (mapController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                LocationProvider locationProvider = component.appComponent.getLocationProvider2();
                CacheSizeLimits cacheSizeLimits = component.offlineManager2();
                android.support.v7.app.p activity = component.activity;
                ExecutorProvider executorProvider = component.appComponent.parentComponent.getExecutorProvider();
                if (executorProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ToastManager toastManager = component.appComponent.parentComponent.getToastManager();
                if (toastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                OfflinePromoCard offlinePromoCard = new OfflinePromoCard(offlineManager, mapController,
                        locationProvider, cacheSizeLimits, activity, executorProvider, toastManager);
                result = offlinePromoCard;
                // Converts the map's current center from world coordinates to latitude and longitude.
                WorldPoint center = offlinePromoCard.mapController.getLegacyCurrentTile().center;
                // halfLatitude is atan(exp(y·k)) minus π/4, in radians; for example, center.y = 0
                // gives atan(1) − π/4 = 0.
                double halfLatitude = Math.atan(Math.exp(center.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double longitude = WorldPoint.xToLongitude(center.x);
                // Doubling halfLatitude and multiplying by 57.29577951308232 (180/π) turns it into
                // degrees; for y = 0 the latitude stays 0, and the longitude comes from
                // WorldPoint.xToLongitude unchanged.
                LatLng2 mapCenter = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
                LocationFixBuilder builder = new LocationFixBuilder().setLatLng(mapCenter.latitude, mapCenter.longitude);
                if (builder.latLng == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                LocationFix mapCenterFix = new LocationFix(builder);
                LocationFix lastLocation = offlinePromoCard.locationProvider.getLastLocation();
                // Without a last known location, the card is still returned, but no promo data is
                // requested and no download listener is added.
                if (lastLocation != null) {
                    // Promo data is requested for two fixes, with the map center first and the
                    // last device location second.
                    com.google.common.c.en locations = com.google.common.c.en.a(mapCenterFix, lastLocation);
                    offlinePromoCard.offlineManager.requestPromoData(locations,
                            new OfflinePromoDataListener(offlinePromoCard));
                    offlinePromoCard.offlineManager.addDownloadListener(new OfflinePromoDownloadListener(offlinePromoCard));
                }
                break;
            }
            // The thirteen arguments are mostly raw Providers, so the compiler will not catch two
            // swapped arguments; the order must follow SuggestionCardRendererFactory's
            // constructor. Five come from the activity component (SwitchingProvider27), seven from
            // the app component (SwitchingProvider32), and one from getSuggestProvider().
            case 5: {
                ActivityComponentImpl component = module.component;
                f.b.b_2 fragmentProvider = component.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new SwitchingProvider27<BaseFragmentActivity>(component, 21);
                    component.fragmentProvider = fragmentProvider;
                }
                AppComponentImpl appComponent = component.appComponent;
                Provider assistantProvider = appComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new SwitchingProvider32<EventLogger>(appComponent, 56);
                    appComponent.assistantProvider = assistantProvider;
                }
                Provider clockProvider2 = appComponent.clockProvider2;
                if (clockProvider2 == null) {
                    clockProvider2 = new SwitchingProvider32<Clock>(appComponent, 1);
                    appComponent.clockProvider2 = clockProvider2;
                }
                Provider viewFactoryProvider = component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<DefaultBase>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                Provider executors = appComponent.executors;
                if (executors == null) {
                    executors = new SwitchingProvider32<ExecutorProvider>(appComponent, 5);
                    appComponent.executors = executors;
                }
                f.b.b_2 addAPlaceProvider = component.addAPlaceProvider;
                if (addAPlaceProvider == null) {
                    addAPlaceProvider = new SwitchingProvider27<PlaceSubmitter>(component, 100);
                    component.addAPlaceProvider = addAPlaceProvider;
                }
                Provider myLocationProvider = component.myLocationProvider;
                if (myLocationProvider == null) {
                    myLocationProvider = new SwitchingProvider27<MyLocationHost>(component, 78);
                    component.myLocationProvider = myLocationProvider;
                }
                Provider clockProvider = appComponent.clockProvider;
                // Go by the type argument, not the field name: appComponent.clockProvider is
                // filled with a DistanceFormatter provider at index 332, while Clock comes from
                // clockProvider2 at index 1.
                if (clockProvider == null) {
                    clockProvider = new SwitchingProvider32<DistanceFormatter>(appComponent, 332);
                    appComponent.clockProvider = clockProvider;
                }
                Provider locationProvider = appComponent.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new SwitchingProvider32<LocationProvider>(appComponent, 3);
                    appComponent.locationProvider = locationProvider;
                }
                Provider personalPlacesAeProvider = appComponent.personalPlacesAeProvider;
                if (personalPlacesAeProvider == null) {
                    personalPlacesAeProvider = new SwitchingProvider32<PersonalPlacesManager>(appComponent, 15);
                    appComponent.personalPlacesAeProvider = personalPlacesAeProvider;
                }
                Provider personalPlacesProvider = component.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new SwitchingProvider27<PersonalPlacesStore4>(component, 48);
                    component.personalPlacesProvider = personalPlacesProvider;
                }
                Provider<SuggestHistoryProvider> suggestProvider = component.getSuggestProvider();
                Provider networkConfigProvider2 = appComponent.networkConfigProvider2;
                if (networkConfigProvider2 == null) {
                    networkConfigProvider2 = new SwitchingProvider32<ServerParameters>(appComponent, 72);
                    appComponent.networkConfigProvider2 = networkConfigProvider2;
                }
                result = new SuggestionCardRendererFactory(fragmentProvider, assistantProvider, clockProvider2,
                        viewFactoryProvider, executors, addAPlaceProvider, myLocationProvider, clockProvider,
                        locationProvider, personalPlacesAeProvider, personalPlacesProvider, suggestProvider,
                        networkConfigProvider2);
                break;
            }
            case 6: {
                ActivityComponentImpl component = module.component;
                Provider viewFactoryProvider = component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<DefaultBase>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent = component.appComponent;
                Provider<RequestCallback> mapsActivityApProvider = appComponent.mapsActivityApProvider;
                if (mapsActivityApProvider == null) {
                    mapsActivityApProvider = new SwitchingProvider32<>(appComponent, 365);
                    appComponent.mapsActivityApProvider = mapsActivityApProvider;
                }
                // Taken as stored on the injector; nothing in this class creates it, so it is
                // whatever the injector holds when this case runs.
                Provider searchFragmentProvider = module.searchFragmentProvider;
                Provider<SuggestHistoryProvider> suggestProvider = component.getSuggestProvider();
                result = new ServerSuggestProviderFactory(viewFactoryProvider, mapsActivityApProvider,
                        searchFragmentProvider, suggestProvider);
                break;
            }
            // The feature provider comes from a getter and component.activityProvider is passed as
            // stored, while the layout, search and navigation-UI providers are created on first
            // use.
            case 7: {
                ActivityComponentImpl component = module.component;
                f.b.b_2 featureProvider = component.getFeatureProvider();
                Provider activityProvider = component.activityProvider;
                f.b.b_2 layoutProvider = component.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new SwitchingProvider27<PanelListener>(component, 87);
                    component.layoutProvider3 = layoutProvider;
                }
                Provider searchProvider = component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<SearchService>(component, 43);
                    component.searchProvider = searchProvider;
                }
                Provider navigationUiProvider = component.navigationUiProvider;
                if (navigationUiProvider == null) {
                    navigationUiProvider = new SwitchingProvider27<NavigationUiController>(component, 84);
                    component.navigationUiProvider = navigationUiProvider;
                }
                result = new CardFactory(featureProvider, activityProvider, layoutProvider, searchProvider,
                        navigationUiProvider);
                break;
            }
            // RecentCardsModel gets the clock, the activity, and two factories that both draw on
            // the card-context provider at index 41.
            case 8: {
                ActivityComponentImpl component = module.component;
                Clock clock = component.appComponent.parentComponent.getTimeSource();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                android.support.v7.app.p activity = component.activity;
                Provider cardContextProvider = component.cardContextProvider;
                if (cardContextProvider == null) {
                    cardContextProvider = new SwitchingProvider27<>(component, 41);
                    component.cardContextProvider = cardContextProvider;
                }
                if (cardContextProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 cardContextGuard = new dagger.internal.g_2<>(cardContextProvider);
                CardItemFactory cardItemFactory = new CardItemFactory(cardContextGuard);
                // The first read above has already stored a provider in this field, so this read
                // finds it; both factories share one provider, each through its own g_2 wrapper.
                Provider cardContextProvider2 = component.cardContextProvider;
                if (cardContextProvider2 == null) {
                    cardContextProvider2 = new SwitchingProvider27<>(component, 41);
                    component.cardContextProvider = cardContextProvider2;
                }
                if (cardContextProvider2 == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 cardContextGuard2 = new dagger.internal.g_2<>(cardContextProvider2);
                CardBinderFactory cardBinderFactory = new CardBinderFactory(cardContextGuard2);
                result = new RecentCardsModel(clock, activity, cardItemFactory, cardBinderFactory);
                break;
            }
            case 9:
                result = module.getStartPageModel();
                break;
            case 10: {
                ActivityComponentImpl component = module.component;
                Provider viewFactoryProvider = component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<DefaultBase>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                Provider<HelpContext> utilityProvider = component.getUtilityProvider();
                AppComponentImpl appComponent = component.appComponent;
                Provider licensePlateProvider = appComponent.licensePlateProvider;
                if (licensePlateProvider == null) {
                    licensePlateProvider = new SwitchingProvider32<LicensePlateRestrictionsService>(appComponent, 10);
                    appComponent.licensePlateProvider = licensePlateProvider;
                }
                // Go by the type argument: clockProvider4 holds an EventBus provider created with
                // index 2.
                Provider<EventBus> clockProvider4 = appComponent.clockProvider4;
                if (clockProvider4 == null) {
                    clockProvider4 = new SwitchingProvider32<>(appComponent, 2);
                    appComponent.clockProvider4 = clockProvider4;
                }
                result = new LicensePlatePresenterFactory(viewFactoryProvider, utilityProvider, licensePlateProvider,
                        clockProvider4);
                break;
            }
            // Shares case 10's app-level license plate and EventBus provider fields, so whichever
            // case runs first creates them. It also adds this class's own index 12 through the
            // injector cache and wraps the settings provider (index 51) in a g_2.
            case 11: {
                SearchFragmentInjector injector = module;
                ActivityComponentImpl component = injector.component;
                Provider<HelpContext> utilityProvider = component.getUtilityProvider();
                AppComponentImpl appComponent = component.appComponent;
                Provider licensePlateProvider = appComponent.licensePlateProvider;
                if (licensePlateProvider == null) {
                    licensePlateProvider = new SwitchingProvider32<LicensePlateRestrictionsService>(appComponent, 10);
                    appComponent.licensePlateProvider = licensePlateProvider;
                }
                Provider clockProvider4 = appComponent.clockProvider4;
                if (clockProvider4 == null) {
                    clockProvider4 = new SwitchingProvider32<EventBus>(appComponent, 2);
                    appComponent.clockProvider4 = clockProvider4;
                }
                Provider licensePlateRestrictionsFactoryProvider = injector.licensePlateRestrictionsFactoryProvider;
                if (licensePlateRestrictionsFactoryProvider == null) {
                    licensePlateRestrictionsFactoryProvider =
                            new SwitchingProvider14<LicensePlateRestrictionsFactory>(injector, 12);
                    injector.licensePlateRestrictionsFactoryProvider = licensePlateRestrictionsFactoryProvider;
                }
                f.b.b_2 fragmentProvider = component.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new SwitchingProvider27<BaseFragmentActivity>(component, 21);
                    component.fragmentProvider = fragmentProvider;
                }
                Provider settingsProvider = component.settingsProvider;
                if (settingsProvider == null) {
                    settingsProvider = new SwitchingProvider27<>(component, 51);
                    component.settingsProvider = settingsProvider;
                }
                if (settingsProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 settingsProviderGuard = new dagger.internal.g_2<>(settingsProvider);
                result = new RodizioViewModelFactory(utilityProvider, licensePlateProvider, clockProvider4,
                        licensePlateRestrictionsFactoryProvider, fragmentProvider, settingsProviderGuard);
                break;
            }
            // Case 11 creates and caches the sibling provider for this index; this case only needs
            // the activity provider as stored on the component.
            case 12: {
                Provider activityProvider = module.component.activityProvider;
                result = new LicensePlateRestrictionsFactory(activityProvider);
                break;
            }
            // The constructor does not check the range, so a bad index is detected only here, on
            // the first a() call, with the index as the error detail.
            default:
                throw new AssertionError(index);
        }
        // Unchecked cast: T is erased, so a provider declared with the wrong T fails with
        // ClassCastException only where the caller uses the result.
        return (T) result;
    }

    /**
     * Many instances can share one module and differ only by index; all of them read and fill the
     * same provider caches on the module and its components.
     */
    SwitchingProvider14(SearchFragmentInjector module, int index) {
        this.module = module;
        this.index = index;
    }
}
