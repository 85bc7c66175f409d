/*
 * Builds the suggestion-list objects for one IamHereMembersInjector2, with the caseIndex fixed at
 * construction choosing which object a() creates. Each call to a() constructs a new result, but
 * most providers handed to it are created lazily and cached on the activity component, the app
 * component or the injector, so repeated results share those provider instances. Case 4 differs
 * from the rest: it builds an OfflinePromoCard from directly fetched services and may start a
 * promo-data request and attach a download listener before returning.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.api.AddAPlaceService;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.api.FragmentHost;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityService;
import com.google.android.apps.gmm.mylocation.api.MyLocationController;
import com.google.android.apps.gmm.offline.api.OfflineDownloadStatus;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.Clock;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDataListener;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDownloadListener;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestionsFactory;

/**
 * Each instance is bound to one injector and one case; the injector and component fields it fills
 * are shared with every other instance working on the same injector.
 */
final class SuggestDependencyProvider<T> implements f.b.b_2<T> {
    private final IamHereMembersInjector2 component;
    /**
     * Selects the branch taken in a(); values 0 through 6 are handled and any other value makes
     * every call throw AssertionError.
     */
    private final int caseIndex;

    SuggestDependencyProvider(final IamHereMembersInjector2 component2, final int n) {
        super();
        this.component = component2;
        this.caseIndex = n;
    }

    @Override
    public final T a() {
        final int o = this.caseIndex;
        Object report;
        // Branches appear out of numeric order, but each ends in break or a throw, so their order
        // has no effect.
        switch (o) {
            case 5: {
                final IamHereMembersInjector2 component = this.component;
                final ActivityComponentImpl component2 = component.component;
                f.b.b_2 init;
                // Check-then-create: the first lookup that finds the field null creates the
                // SwitchingProvider27 and stores it on the activity component, so later lookups
                // from any case, or from other classes reading the same field, reuse that
                // instance.
                if ((init = component2.fragmentProvider) == null) {
                    init = new SwitchingProvider27<FragmentHost>(component2, 21);
                    component2.fragmentProvider = (f.b.b_2) init;
                }
                final AppComponentImpl appComponent = component.component.appComponent;
                f.b.b_2 init2;
                // App-wide providers are cached on AppComponentImpl instead, so every activity
                // component reaching this AppComponentImpl shares them.
                if ((init2 = appComponent.eventLoggerProvider) == null) {
                    init2 = new SwitchingProvider32<EventLogger>(appComponent, 56);
                    appComponent.eventLoggerProvider = (f.b.b_2) init2;
                }
                final AppComponentImpl appComponent2 = component.component.appComponent;
                f.b.b_2 init3;
                // clockProvider2 here and clockProvider below are separate cached fields of
                // different types; SuggestItemFactory receives both.
                if ((init3 = appComponent2.clockProvider2) == null) {
                    init3 = new SwitchingProvider32<com.google.android.libraries.d.a_2>(appComponent2, 1);
                    appComponent2.clockProvider2 = (f.b.b_2) init3;
                }
                final ActivityComponentImpl component3 = component.component;
                f.b.b_2 viewFactoryProvider;
                if ((viewFactoryProvider = component3.viewFactoryProvider) == null) {
                    viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(component3, 22);
                    component3.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
                }
                final AppComponentImpl appComponent3 = component.component.appComponent;
                f.b.b_2 init4;
                if ((init4 = appComponent3.executors) == null) {
                    init4 = new SwitchingProvider32<ExecutorProvider>(appComponent3, 5);
                    appComponent3.executors = (f.b.b_2) init4;
                }
                final ActivityComponentImpl component4 = component.component;
                f.b.b_2 init5;
                // addAPlaceProvider and myLocationProvider live on the activity component, so they
                // are cached there rather than on the app component.
                if ((init5 = component4.addAPlaceProvider) == null) {
                    init5 = new SwitchingProvider27<AddAPlaceService>(component4, 100);
                    component4.addAPlaceProvider = (f.b.b_2) init5;
                }
                final ActivityComponentImpl component5 = component.component;
                f.b.b_2 init6;
                if ((init6 = component5.myLocationProvider) == null) {
                    init6 = new SwitchingProvider27<MyLocationController>(component5, 78);
                    component5.myLocationProvider = (f.b.b_2) init6;
                }
                final AppComponentImpl appComponent4 = component.component.appComponent;
                f.b.b_2 init7;
                if ((init7 = appComponent4.clockProvider) == null) {
                    init7 = new SwitchingProvider32<Clock>(appComponent4, 332);
                    appComponent4.clockProvider = (f.b.b_2) init7;
                }
                final AppComponentImpl appComponent5 = component.component.appComponent;
                f.b.b_2 init8;
                if ((init8 = appComponent5.locationProvider) == null) {
                    // Here the location provider is cached as a provider, while case 4 instead
                    // fetches one directly through getLocationProvider2().
                    init8 = new SwitchingProvider32<LocationProvider>(appComponent5, 3);
                    appComponent5.locationProvider = (f.b.b_2) init8;
                }
                final AppComponentImpl appComponent6 = component.component.appComponent;
                f.b.b_2 init9;
                if ((init9 = appComponent6.personalPlacesStoreProvider) == null) {
                    init9 = new SwitchingProvider32<PersonalPlacesStore>(appComponent6, 15);
                    appComponent6.personalPlacesStoreProvider = (f.b.b_2) init9;
                }
                final ActivityComponentImpl component6 = component.component;
                f.b.b_2 personalPlacesProvider;
                if ((personalPlacesProvider = component6.personalPlacesProvider) == null) {
                    personalPlacesProvider = new SwitchingProvider27<PersonalPlacesController>(component6, 48);
                    component6.personalPlacesProvider = (f.b.b_2) personalPlacesProvider;
                }
                // The suggest-history provider comes from a getter on the activity component
                // rather than from a cached field read here; cases 2, 3 and 6 obtain it the same
                // way.
                final f.b.b_2<SuggestHistoryProvider> suggestProvider = component.component.getSuggestProvider();
                final AppComponentImpl appComponent7 = component.component.appComponent;
                f.b.b_2 networkConfigProvider2;
                if ((networkConfigProvider2 = appComponent7.networkConfigProvider2) == null) {
                    networkConfigProvider2 = new SwitchingProvider32<ServerParameters>(appComponent7, 72);
                    appComponent7.networkConfigProvider2 = (f.b.b_2) networkConfigProvider2;
                }
                // Thirteen arguments go in positional order, and most are raw f.b.b_2 values, so
                // swapping two would still compile while handing the factory the wrong provider.
                report = new SuggestItemFactory(init, init2, init3, viewFactoryProvider, init4, init5, init6, init7, init8, init9, personalPlacesProvider, suggestProvider, networkConfigProvider2);
                break;
            }
            // Builds the card renderer factory; only the layout provider is wrapped in
            // dagger.internal.g_2 before being passed, while the view-factory provider goes in
            // directly.
            case 0: {
                final IamHereMembersInjector2 component8 = this.component;
                final ActivityComponentImpl activityComponent = component8.component;
                f.b.b_2 init10;
                if ((init10 = activityComponent.viewFactoryProvider) == null) {
                    init10 = new SwitchingProvider27<com.google.android.libraries.curvular.az>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = (f.b.b_2) init10;
                }
                final ActivityComponentImpl activityComponent2 = component8.component;
                f.b.b_2 init11;
                if ((init11 = activityComponent2.layoutProvider3) == null) {
                    init11 = new SwitchingProvider27<>(activityComponent2, 87);
                    activityComponent2.layoutProvider3 = (f.b.b_2) init11;
                }
                if (init11 == null) {
                    throw new NullPointerException();
                }
                report = new SuggestionCardRendererFactory(init10, new dagger.internal.g_2<>(init11));
                break;
            }
            // Shares the searchProvider field with case 2, so the presenter and item factories
            // receive the same search provider once it exists.
            case 3: {
                final IamHereMembersInjector2 component9 = this.component;
                final ActivityComponentImpl activityComponent = component9.component;
                f.b.b_2 init12;
                if ((init12 = activityComponent.searchProvider) == null) {
                    init12 = new SwitchingProvider27<>(activityComponent, 43);
                    activityComponent.searchProvider = (f.b.b_2) init12;
                }
                if (init12 == null) {
                    throw new NullPointerException();
                }
                report = new SuggestPresenterFactory(new dagger.internal.g_2<>(init12), component9.component.getSuggestProvider());
                break;
            }
            // Builds the item factory from the place, search and suggest-history providers; case 1
            // reaches this branch through its cached provider for case 2.
            case 2: {
                final IamHereMembersInjector2 component10 = this.component;
                final ActivityComponentImpl component11 = component10.component;
                f.b.b_2 init13;
                if ((init13 = component11.placeProvider) == null) {
                    init13 = new SwitchingProvider27<PlacePresenter>(component11, 17);
                    component11.placeProvider = (f.b.b_2) init13;
                }
                final ActivityComponentImpl component13 = component10.component;
                f.b.b_2<SearchService> searchProvider;
                if ((searchProvider = component13.searchProvider) == null) {
                    searchProvider = new SwitchingProvider27<>(component13, 43);
                    component13.searchProvider = (f.b.b_2) searchProvider;
                }
                final f.b.b_2<SuggestHistoryProvider> init14 = component10.component.getSuggestProvider();
                // Unlike case 3, the search provider is passed here without wrapping.
                report = new SuggestionItemFactory(init13, searchProvider, init14);
                break;
            }
            // Builds the server suggestion factory; the same viewFactoryProvider field also serves
            // cases 0 and 5.
            case 6: {
                final IamHereMembersInjector2 component14 = this.component;
                final ActivityComponentImpl activityComponent = component14.component;
                f.b.b_2 viewFactoryProvider2;
                if ((viewFactoryProvider2 = activityComponent.viewFactoryProvider) == null) {
                    viewFactoryProvider2 = new SwitchingProvider27<com.google.android.libraries.curvular.az>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = (f.b.b_2) viewFactoryProvider2;
                }
                final AppComponentImpl appComponent8 = component14.component.appComponent;
                f.b.b_2<MapsActivityService> init15;
                if ((init15 = appComponent8.mapsActivityServiceProvider) == null) {
                    init15 = new SwitchingProvider32<>(appComponent8, 365);
                    appComponent8.mapsActivityServiceProvider = (f.b.b_2) init15;
                }
                // iamHereProvider is read straight from the injector with no lazy creation, so
                // whatever that field holds when a() runs, null included, is passed on.
                final f.b.b_2 init16 = component14.iamHereProvider;
                final f.b.b_2<SuggestHistoryProvider> init17 = component14.component.getSuggestProvider();
                report = new ServerSuggestProviderFactory(viewFactoryProvider2, init15, init16, init17);
                break;
            }
            // Wraps cases 2 and 3 as providers of this same class, cached in suggestEntryProvider
            // and suggestPresenterFactoryProvider; no item or presenter factory is built during
            // this call.
            case 1: {
                final IamHereMembersInjector2 component15 = this.component;
                f.b.b_2 init18;
                if ((init18 = component15.suggestEntryProvider) == null) {
                    init18 = new SuggestDependencyProvider<SuggestionItemFactory>(component15, 2);
                    component15.suggestEntryProvider = (f.b.b_2) init18;
                }
                f.b.b_2<SuggestPresenterFactory> init19;
                if ((init19 = component15.suggestPresenterFactoryProvider) == null) {
                    init19 = new SuggestDependencyProvider<>(component15, 3);
                    component15.suggestPresenterFactoryProvider = (f.b.b_2) init19;
                }
                report = new SuggestionsFactory(init18, init19);
                break;
            }
            // Unlike the provider-based cases, this one fetches its dependencies eagerly through
            // getters and performs side effects before returning the card.
            case 4: {
                final IamHereMembersInjector2 component16 = this.component;
                final OfflineDownloadStatus offlineDownloadStatus = component16.component.appComponent.getOfflineDownloadStatus();
                // report first holds the MapController so it can be null-checked; it is then
                // replaced by the card, which is what a() returns.
                report = component16.component.getMapControllerCache().get();
                if (report == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                final LocationProvider locationProvider2 = component16.component.appComponent.getLocationProvider2();
                final OfflineManager offlineManager2 = component16.component.offlineManager2();
                final ActivityComponentImpl component17 = component16.component;
                final android.support.v7.app.p activity = component17.activity;
                final ExecutorProvider executorProvider;
                if ((executorProvider = component17.appComponent.parentComponent.getExecutorProvider()) == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                final com.google.android.libraries.view.toast.g_2 toastManager = component16.component.appComponent.parentComponent.getToastManager();
                if (toastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // The code below reads mapController, locationProvider and offlineManager back
                // from the card's fields rather than from the locals passed in.
                final OfflinePromoCard suggestion = new OfflinePromoCard(offlineDownloadStatus, (MapController) report, locationProvider2, offlineManager2, activity, executorProvider, toastManager);
                report = suggestion;
                // Converts the map center from world coordinates to latitude and longitude.
                final WorldPoint center = suggestion.mapController.getLegacyCurrentTile().center;
                // With center.y = 0, exp gives 1 and atan(1) cancels the subtracted constant, so
                // latitude is 0; because atan of a positive value lies between 0 and π/2, the
                // doubled and scaled result stays strictly between -90 and 90.
                final double n = (Math.atan(Math.exp(center.y * 5.8516723170686385e-09)) + -0.7853981633974483) * 2.0;
                final double longitude = WorldPoint.xToLongitude(center.x);
                final LatLng2 latLng = new LatLng2(n * 57.29577951308232, longitude);
                final LocationFixBuilder setLatLng;
                // Building the fix needs latLng set on the builder; if it is still null,
                // IllegalStateException is thrown and no promo work starts.
                if ((setLatLng = new LocationFixBuilder().setLatLng(latLng.latitude, latLng.longitude)).latLng == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                final LocationFix fix = new LocationFix(setLatLng);
                // Without a last known location the card is returned with no promo request and no
                // download listener; with one, promo data is requested for the map-center fix
                // together with that location.
                final LocationFix lastLocation = suggestion.locationProvider.getLastLocation();
                if (lastLocation != null) {
                    final com.google.common.c.en locations = com.google.common.c.en.a(fix, lastLocation);
                    suggestion.offlineManager.requestPromoData(locations, new OfflinePromoDataListener(suggestion));
                    // The download listener is attached only in this branch, after the promo-data
                    // request has been issued.
                    suggestion.offlineManager.addDownloadListener(new OfflinePromoDownloadListener(suggestion));
                    break;
                }
                break;
            }
            default: {
                // The message carries the unhandled caseIndex.
                throw new AssertionError(this.caseIndex);
            }
        }
        // Unchecked cast: T must match the case, e.g. SuggestionsFactory for case 1; a mismatch is
        // not caught here and surfaces as ClassCastException where the caller uses the result.
        return (T) report;
    }
}
