/*
 * Builds, on demand, one of thirteen suggest-page objects chosen by the index fixed at
 * construction; a() switches on that index, fetches each dependency provider from the
 * SuggestPageMembersInjector, its ActivityComponentImpl or that component's AppComponentImpl, and
 * passes them to a new factory or model. Provider fields that are still null are filled with a new
 * ModuleProvider, ScopedProvider or SwitchingProvider16 and written back, so cases here that read
 * the same field afterwards reuse the instance stored there. Cases 1 and 11 create further
 * SwitchingProvider16 instances on the same injector with indices 2, 3 and 12, so their results
 * lead back into this switch.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.offline.status.OfflineDownloadStatus;
import com.google.android.apps.gmm.shared.util.executor.TaskScheduler;
import com.google.android.apps.gmm.startpage.cards3.CardBinderFactory;
import com.google.android.apps.gmm.startpage.cards3.CardFactory;
import com.google.android.apps.gmm.startpage.cards3.CardItemFactory;
import com.google.android.apps.gmm.startpage.cards3.RecentCardsModel;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDataListener;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDownloadListener;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestListFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.view.toast.ToastManager;

final class SwitchingProvider16<T>
        implements f.b.b_2<T> {
    /**
     * Injector whose fields, and whose component and appComponent chain, hold every provider the
     * cases read or cache.
     */
    private final SuggestPageMembersInjector component;
    /**
     * Selects the case in a(); it is fixed for the object's life, so each instance always yields
     * the same kind of object. Values outside 0 to 12 fail only when a() is called, not at
     * construction.
     */
    private final int index;

    /**
     * Only stores its arguments; the index is not checked here.
     */
    SwitchingProvider16(SuggestPageMembersInjector component, int index) {
        this.component = component;
        this.index = index;
    }

    // Each index selects one binding; missing scoped providers are created lazily and cached on their component.
    @Override
    public final T a() {
        // Each case constructs a new result per call, except case 9, which returns whatever
        // getStartPage returns; only the dependency providers are cached. The (T) casts are
        // unchecked, so a caller whose T does not match its index gets a ClassCastException where
        // it uses the value, not here.
        switch (this.index) {
            case 0: {
                SuggestPageMembersInjector injector = this.component;
                ActivityComponentImpl activityComponent = injector.component;
                // viewFactoryProvider is shared with cases 5, 6 and 10: whichever of them runs
                // first creates the ModuleProvider with index 22 and the rest reuse it.
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }

                // layoutProvider3 is also read by case 7, which fills it the same way, with index
                // 87.
                f.b.b_2 layoutProvider = activityComponent.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new ModuleProvider(activityComponent, 87);
                    activityComponent.layoutProvider3 = layoutProvider;
                }
                if (layoutProvider == null) {
                    throw new NullPointerException();
                }

                // The layout provider is wrapped in dagger.internal.g_2 before being passed, while
                // the view factory provider is passed directly.
                return (T) new SuggestionCardRendererFactory(viewFactoryProvider, new dagger.internal.g_2<>(layoutProvider));
            }
            // Returns a SuggestListFactory whose two providers are SwitchingProvider16 instances
            // over the same injector, cached in suggestEngineProvider and suggestTaskProvider;
            // calling their a() later runs cases 2 and 3 below.
            case 1: {
                SuggestPageMembersInjector injector = this.component;
                // Creating the nested provider does not run case 2; that happens only when its a()
                // is called, so there is no recursion here.
                f.b.b_2 suggestEngineProvider = injector.suggestEngineProvider;
                if (suggestEngineProvider == null) {
                    suggestEngineProvider = new SwitchingProvider16(injector, 2);
                    injector.suggestEngineProvider = suggestEngineProvider;
                }

                f.b.b_2 suggestTaskProvider = injector.suggestTaskProvider;
                if (suggestTaskProvider == null) {
                    suggestTaskProvider = new SwitchingProvider16(injector, 3);
                    injector.suggestTaskProvider = suggestTaskProvider;
                }

                return (T) new SuggestListFactory(suggestEngineProvider, suggestTaskProvider);
            }
            // Returns a SuggestionItemFactory built from placeProvider (index 17), searchProvider
            // (index 43) and the component's suggest provider.
            case 2: {
                SuggestPageMembersInjector injector = this.component;
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 placeProvider = activityComponent.placeProvider;
                if (placeProvider == null) {
                    placeProvider = new ModuleProvider(activityComponent, 17);
                    activityComponent.placeProvider = placeProvider;
                }

                // searchProvider is the same field that cases 3 and 7 read, so all three share the
                // first ModuleProvider stored there.
                f.b.b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ModuleProvider(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                // getSuggestProvider is called again on each use rather than cached in this class;
                // cases 3, 5 and 6 call it too.
                return (T) new SuggestionItemFactory(placeProvider, searchProvider, injector.component.getSuggestProvider());
            }
            // Returns a SuggestPresenterFactory whose search provider is wrapped in
            // dagger.internal.g_2 and whose suggest provider comes straight from the component.
            case 3: {
                SuggestPageMembersInjector injector = this.component;
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ModuleProvider(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                if (searchProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 lazySearchProvider = new dagger.internal.g_2<>(searchProvider);
                return (T) new SuggestPresenterFactory(lazySearchProvider, injector.component.getSuggestProvider());
            }
            // Builds an OfflinePromoCard from seven concrete dependencies fetched now, then, as a
            // side effect, may start a promo-data fetch and register a download listener before
            // returning the card.
            case 4: {
                SuggestPageMembersInjector injector = this.component;
                // The offline download status and location provider come from the app component,
                // the offline manager from the activity component.
                OfflineDownloadStatus downloadStatus = injector.component.appComponent.getOfflineDownloadStatus();
                // Dependencies are fetched in order, so a null map controller throws
                // NullPointerException before the location provider, offline manager, task
                // scheduler or toast manager are requested.
                MapController mapController = injector.component.getMapComponentCache().get();
                if (mapController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                LocationProvider locationProvider = injector.component.appComponent.getLocationProvider2();
                OfflineManager offlineManager = injector.component.offlineManager2();
                ActivityComponentImpl activityComponent = injector.component;
                android.support.v7.app.p activity = activityComponent.activity;
                // The task scheduler and toast manager come from the parent component two levels
                // up and are null-checked one after the other; the first null one throws.
                TaskScheduler taskScheduler = activityComponent.appComponent.parentComponent.getTaskScheduler();
                if (taskScheduler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ToastManager toastManager = injector.component.appComponent.parentComponent.getToastManager();
                if (toastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                OfflinePromoCard card = new OfflinePromoCard(downloadStatus, mapController, locationProvider,
                        offlineManager, activity, taskScheduler, toastManager);

                // Converts the map center from world coordinates to latitude and longitude.
                WorldPoint center = card.mapController.getLegacyCurrentTile().center;
                // With t = center.y times the scale constant, 2·atan(exp(t)) − π/2 turns a
                // Mercator y into a latitude in radians; this line keeps the half, atan(exp(t)) −
                // π/4, and the LatLng2 call below doubles it. Example: center.y = 0 gives atan(1)
                // − π/4 = 0, so latitude 0.
                double halfLatitude = Math.atan(Math.exp(center.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                // Longitude comes from WorldPoint.xToLongitude rather than inline math, so only
                // latitude is computed in this case.
                double longitude = WorldPoint.xToLongitude(center.x);
                // Doubling the half angle and multiplying by 57.29577951308232, which is 180/π,
                // gives latitude in degrees; for instance a half angle of π/8 becomes π/4, that is
                // 45 degrees.
                LatLng2 latLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
                // Only the map centre goes into this fix; no accuracy or time is set on the
                // builder here.
                LocationFixBuilder builder = new LocationFixBuilder().setLatLng(latLng.latitude, latLng.longitude);
                if (builder.latLng == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                LocationFix mapCenterFix = new LocationFix(builder);
                // The last location from the location provider decides whether the card fetches
                // anything: when it is null, no fetch starts, no listener is registered, and the
                // card is still returned.
                LocationFix lastLocation = card.locationProvider.getLastLocation();
                if (lastLocation != null) {
                    com.google.common.c.en fixes = com.google.common.c.en.a(mapCenterFix, lastLocation);
                    // The map-centre fix and the last location are passed together, in that order,
                    // with a listener bound to this card; every call of case 4 that has a last
                    // location repeats the fetch and the registration for its own new card.
                    card.offlineManager.fetchPromoData(fixes, new OfflinePromoDataListener(card));
                    card.offlineManager.registerDownloadListener(new OfflinePromoDownloadListener(card));
                }
                return (T) card;
            }
            // Returns a SuggestItemFactory built from thirteen providers; all are declared as
            // f.b.b_2, so a swapped pair of arguments still compiles and the order must match
            // SuggestItemFactory's parameters by hand.
            case 5: {
                SuggestPageMembersInjector injector = this.component;
                ActivityComponentImpl activityComponent = injector.component;
                // fragmentProvider (index 21) is shared with case 11 through the same
                // ActivityComponentImpl field.
                f.b.b_2 fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ModuleProvider(activityComponent, 21);
                    activityComponent.fragmentProvider = fragmentProvider;
                }

                // The app-level providers below are created as ScopedProvider and the
                // activity-level ones as ModuleProvider; both kinds are cached on their component
                // the same way.
                AppComponentImpl appComponent = injector.component.appComponent;
                f.b.b_2 assistantProvider = appComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new ScopedProvider(appComponent, 56);
                    appComponent.assistantProvider = assistantProvider;
                }

                // clockProvider2 (index 1) and clockProvider (index 332) are separate fields with
                // separate providers, and both are passed; cases 10 and 11 use a third one,
                // clockProvider4.
                f.b.b_2 clockProvider2 = appComponent.clockProvider2;
                if (clockProvider2 == null) {
                    clockProvider2 = new ScopedProvider(appComponent, 1);
                    appComponent.clockProvider2 = clockProvider2;
                }

                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }

                f.b.b_2 executors = appComponent.executors;
                if (executors == null) {
                    executors = new ScopedProvider(appComponent, 5);
                    appComponent.executors = executors;
                }

                f.b.b_2 addAPlaceProvider = activityComponent.addAPlaceProvider;
                if (addAPlaceProvider == null) {
                    addAPlaceProvider = new ModuleProvider(activityComponent, 100);
                    activityComponent.addAPlaceProvider = addAPlaceProvider;
                }

                f.b.b_2 myLocationProvider = activityComponent.myLocationProvider;
                if (myLocationProvider == null) {
                    myLocationProvider = new ModuleProvider(activityComponent, 78);
                    activityComponent.myLocationProvider = myLocationProvider;
                }

                f.b.b_2 clockProvider = appComponent.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new ScopedProvider(appComponent, 332);
                    appComponent.clockProvider = clockProvider;
                }

                f.b.b_2 locationProvider = appComponent.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new ScopedProvider(appComponent, 3);
                    appComponent.locationProvider = locationProvider;
                }

                f.b.b_2 personalPlacesAeProvider = appComponent.personalPlacesAeProvider;
                if (personalPlacesAeProvider == null) {
                    personalPlacesAeProvider = new ScopedProvider(appComponent, 15);
                    appComponent.personalPlacesAeProvider = personalPlacesAeProvider;
                }

                f.b.b_2 personalPlacesProvider = activityComponent.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new ModuleProvider(activityComponent, 48);
                    activityComponent.personalPlacesProvider = personalPlacesProvider;
                }

                // Unlike the fields around it, the suggest provider comes from a getter on the
                // component and is not cached in this class.
                f.b.b_2 suggestProvider = injector.component.getSuggestProvider();
                f.b.b_2 networkConfigProvider2 = appComponent.networkConfigProvider2;
                if (networkConfigProvider2 == null) {
                    networkConfigProvider2 = new ScopedProvider(appComponent, 72);
                    appComponent.networkConfigProvider2 = networkConfigProvider2;
                }

                return (T) new SuggestItemFactory(fragmentProvider, assistantProvider, clockProvider2, viewFactoryProvider,
                                              executors, addAPlaceProvider, myLocationProvider, clockProvider, locationProvider, personalPlacesAeProvider, personalPlacesProvider, suggestProvider,
                                              networkConfigProvider2);
            }
            // Returns a ServerSuggestProviderFactory from the view factory, mapsActivityApProvider
            // (index 365), the injector's location history provider and the suggest provider.
            case 6: {
                SuggestPageMembersInjector injector = this.component;
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }

                AppComponentImpl appComponent = injector.component.appComponent;
                f.b.b_2 mapsActivityApProvider = appComponent.mapsActivityApProvider;
                if (mapsActivityApProvider == null) {
                    mapsActivityApProvider = new ScopedProvider(appComponent, 365);
                    appComponent.mapsActivityApProvider = mapsActivityApProvider;
                }
                // locationHistoryProvider is read from the injector as stored; this case neither
                // checks nor fills it.
                f.b.b_2 locationHistoryProvider = injector.locationHistoryProvider;
                return (T) new ServerSuggestProviderFactory(viewFactoryProvider, mapsActivityApProvider, locationHistoryProvider, injector.component.getSuggestProvider());
            }
            // Returns a CardFactory; featureProvider comes from a getter and activityProvider is
            // read from the component as stored, while the layout, search and navigation UI
            // providers are filled on first use.
            case 7: {
                SuggestPageMembersInjector injector = this.component;
                f.b.b_2 featureProvider = injector.component.getFeatureProvider();
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                f.b.b_2 layoutProvider = activityComponent.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new ModuleProvider(activityComponent, 87);
                    activityComponent.layoutProvider3 = layoutProvider;
                }

                f.b.b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ModuleProvider(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }

                // navigationUiProvider (index 84) is read only by this case in this class.
                f.b.b_2 navigationUiProvider = activityComponent.navigationUiProvider;
                if (navigationUiProvider == null) {
                    navigationUiProvider = new ModuleProvider(activityComponent, 84);
                    activityComponent.navigationUiProvider = navigationUiProvider;
                }

                return (T) new CardFactory(featureProvider, activityProvider, layoutProvider, searchProvider, navigationUiProvider);
            }
            // Returns a RecentCardsModel holding a clock, the activity, and item and binder
            // factories that both wrap the same card-context provider.
            case 8: {
                SuggestPageMembersInjector injector = this.component;
                // The clock comes from the parent component's time source, and a null one throws
                // before anything else is built.
                Clock clock = injector.component.appComponent.parentComponent.getTimeSource();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ActivityComponentImpl activityComponent = injector.component;
                android.support.v7.app.p activity = activityComponent.activity;
                f.b.b_2 cardContextProvider = activityComponent.cardContextProvider;
                if (cardContextProvider == null) {
                    cardContextProvider = new ModuleProvider(activityComponent, 41);
                    activityComponent.cardContextProvider = cardContextProvider;
                }
                if (cardContextProvider == null) {
                    throw new NullPointerException();
                }

                CardItemFactory cardItemFactory = new CardItemFactory(new dagger.internal.g_2<>(cardContextProvider));
                // By the time this runs, the block above has stored the provider in
                // cardContextProvider, so this read finds it and the binder factory wraps the same
                // provider as the item factory, each in its own dagger.internal.g_2.
                f.b.b_2 binderContextProvider = activityComponent.cardContextProvider;
                if (binderContextProvider == null) {
                    binderContextProvider = new ModuleProvider(activityComponent, 41);
                    activityComponent.cardContextProvider = binderContextProvider;
                }
                if (binderContextProvider == null) {
                    throw new NullPointerException();
                }

                CardBinderFactory cardBinderFactory = new CardBinderFactory(new dagger.internal.g_2<>(binderContextProvider));
                return (T) new RecentCardsModel(clock, activity, cardItemFactory, cardBinderFactory);
            }
            // Case 9 delegates to the injector's getStartPage, so whether it returns a new or
            // shared object depends on that method, not on this switch.
            case 9:
                return (T) this.component.getStartPage();
            // Returns a LicensePlatePresenterFactory from the view factory, the utility provider
            // from a getter, licensePlateProvider (index 10) and clockProvider4 (index 2).
            case 10: {
                SuggestPageMembersInjector injector = this.component;
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                f.b.b_2 utilityProvider = injector.component.getUtilityProvider();
                AppComponentImpl appComponent = injector.component.appComponent;
                f.b.b_2 licensePlateProvider = appComponent.licensePlateProvider;
                if (licensePlateProvider == null) {
                    licensePlateProvider = new ScopedProvider(appComponent, 10);
                    appComponent.licensePlateProvider = licensePlateProvider;
                }

                // licensePlateProvider and clockProvider4 are the same fields case 11 reads, so
                // both cases share their providers.
                f.b.b_2 clockProvider = appComponent.clockProvider4;
                if (clockProvider == null) {
                    clockProvider = new ScopedProvider(appComponent, 2);
                    appComponent.clockProvider4 = clockProvider;
                }

                return (T) new LicensePlatePresenterFactory(viewFactoryProvider, utilityProvider, licensePlateProvider, clockProvider);
            }
            // Returns a RodizioViewModelFactory; besides the providers shared with case 10 it
            // needs a restrictions provider, a SwitchingProvider16 for index 12 on this injector,
            // cached in licensePlateRestrictionsProvider.
            case 11: {
                SuggestPageMembersInjector injector = this.component;
                f.b.b_2 utilityProvider = injector.component.getUtilityProvider();
                AppComponentImpl appComponent = injector.component.appComponent;
                f.b.b_2 licensePlateProvider = appComponent.licensePlateProvider;
                if (licensePlateProvider == null) {
                    licensePlateProvider = new ScopedProvider(appComponent, 10);
                    appComponent.licensePlateProvider = licensePlateProvider;
                }

                f.b.b_2 clockProvider = appComponent.clockProvider4;
                if (clockProvider == null) {
                    clockProvider = new ScopedProvider(appComponent, 2);
                    appComponent.clockProvider4 = clockProvider;
                }

                // Creating the index-12 provider only stores it; a LicensePlateRestrictionsFactory
                // is built each time its a() runs.
                f.b.b_2 licensePlateRestrictionsProvider = injector.licensePlateRestrictionsProvider;
                if (licensePlateRestrictionsProvider == null) {
                    licensePlateRestrictionsProvider = new SwitchingProvider16(injector, 12);
                    injector.licensePlateRestrictionsProvider = licensePlateRestrictionsProvider;
                }

                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ModuleProvider(activityComponent, 21);
                    activityComponent.fragmentProvider = fragmentProvider;
                }

                // settingsProvider (index 51) is the one argument here wrapped in
                // dagger.internal.g_2; the rest are passed as they are.
                f.b.b_2 settingsProvider = activityComponent.settingsProvider;
                if (settingsProvider == null) {
                    settingsProvider = new ModuleProvider(activityComponent, 51);
                    activityComponent.settingsProvider = settingsProvider;
                }
                if (settingsProvider == null) {
                    throw new NullPointerException();
                }

                return (T) new RodizioViewModelFactory(utilityProvider, licensePlateProvider, clockProvider, licensePlateRestrictionsProvider, fragmentProvider,
                                                   new dagger.internal.g_2<>(settingsProvider));
            }
            // Reached through the provider made in case 11; it reads activityProvider straight
            // from the activity component, without caching, and builds a new factory on each call.
            case 12: {
                LicensePlateRestrictionsFactory restrictionsFactory = new LicensePlateRestrictionsFactory(
                        this.component.component.activityProvider);
                return ((T) restrictionsFactory);
            }
            // Any index outside 0 to 12 throws AssertionError with the index as its message; for
            // example, an instance made with index 13 fails on its first a() call.
            default:
                throw new AssertionError(this.index);
        }
    }
}
