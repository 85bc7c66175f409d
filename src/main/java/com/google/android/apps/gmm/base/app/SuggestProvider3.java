/*
 * Builds the suggest feature's factories and its offline promo card on demand. Each instance is
 * bound to one numeric id, and a() switches on that id to construct a new object for that case.
 * Dependencies come from the enclosing SuggestComponentImpl and from its activity and app
 * components. Most of them are providers read from fields on those components; when a field is
 * still null, the provider is created and written back, so later calls and other cases share it.
 * Case 1 links to cases 2 and 3 by creating further SuggestProvider3 instances over the same
 * component. Case 4 also starts a data fetch while it builds its card.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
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
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import f.b.b_2;

/**
 * One class serves seven different products; the id chooses which one, so the same component can
 * hand out several of these instances side by side.
 */
final class SuggestProvider3<T> implements f.b.b_2<T> {
    /**
     * Shared by every case; a() reads provider fields from it and its nested components and writes
     * new providers back into them, so that state is shared with every other provider built over
     * the same components.
     */
    private final SuggestComponentImpl component;
    /**
     * Selects the case in a(). Valid values are 0 to 6; any other value raises AssertionError on
     * the first call, not at construction.
     */
    private final int id;

    SuggestProvider3(SuggestComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final T a() {
        Object localObject;
        switch (id) {
            case 0: {
                // Reusing the activity component's cached viewFactoryProvider keeps cases 0, 5 and
                // 6 on one shared provider instance, whichever of them runs first.
                ActivityComponentImpl activityComponent = component.activityComponent;
                b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider<DefaultBase>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                ActivityComponentImpl activityComponent1 = component.activityComponent;
                b_2 layoutProvider = activityComponent1.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new ModuleProvider<>(activityComponent1, 87);
                    activityComponent1.layoutProvider3 = layoutProvider;
                }
                if (layoutProvider == null) {
                    throw new NullPointerException();
                }
                // The layout provider is handed over wrapped in g_2, while the view factory
                // provider is passed directly.
                dagger.internal.g_2 lazyLayoutProvider = new dagger.internal.g_2<>(layoutProvider);
                localObject = new SuggestionCardRendererFactory(viewFactoryProvider, lazyLayoutProvider);
                break;
            }
            case 1: {
                // The list factory does not build items itself; it gets providers for cases 2 and
                // 3, created on first use and stored on the suggest component so that every list
                // factory built later receives the same two providers.
                b_2 itemFactoryProvider = component.suggestionItemFactoryProvider;
                if (itemFactoryProvider == null) {
                    itemFactoryProvider = new SuggestProvider3<SuggestionItemFactory>(component, 2);
                    component.suggestionItemFactoryProvider = itemFactoryProvider;
                }
                b_2<SuggestPresenterFactory> presenterFactoryProvider = component.suggestPresenterFactoryProvider;
                if (presenterFactoryProvider == null) {
                    presenterFactoryProvider = new SuggestProvider3<>(component, 3);
                    component.suggestPresenterFactoryProvider = presenterFactoryProvider;
                }
                localObject = new SuggestListFactory(itemFactoryProvider, presenterFactoryProvider);
                break;
            }
            case 2: {
                ActivityComponentImpl activityComponent = component.activityComponent;
                // Place and search providers are cached on the activity component; case 3 reads
                // the same searchProvider field, so whichever of cases 2 and 3 runs first creates
                // it.
                b_2 placeProvider = activityComponent.placeProvider;
                if (placeProvider == null) {
                    placeProvider = new ModuleProvider<PlacePresenter>(activityComponent, 17);
                    activityComponent.placeProvider = placeProvider;
                }
                ActivityComponentImpl activityComponent1 = component.activityComponent;
                b_2<SearchService> searchProvider = activityComponent1.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ModuleProvider<>(activityComponent1, 43);
                    activityComponent1.searchProvider = searchProvider;
                }
                // The history provider comes from a method on the activity component instead of a
                // field check; cases 2, 3, 5 and 6 all obtain it this way.
                b_2<SuggestHistoryProvider> historyProvider = component.activityComponent.suggestHistoryProvider();
                localObject = new SuggestionItemFactory(placeProvider, searchProvider, historyProvider);
                break;
            }
            case 3: {
                ActivityComponentImpl activityComponent = component.activityComponent;
                b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ModuleProvider<>(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                if (searchProvider == null) {
                    throw new NullPointerException();
                }
                // Here the search provider is wrapped in g_2, whereas case 2 passes the same
                // provider to its factory unwrapped.
                dagger.internal.g_2 lazySearchProvider = new dagger.internal.g_2<>(searchProvider);
                b_2<SuggestHistoryProvider> historyProvider = component.activityComponent.suggestHistoryProvider();
                localObject = new SuggestPresenterFactory(lazySearchProvider, historyProvider);
                break;
            }
            case 4: {
                // Unlike the other cases, these dependencies are resolved as objects, not
                // providers, so each call fetches them at once. mapController, executorProvider
                // and toastManager are null-checked and throw NullPointerException;
                // offlineManager, locationProvider and cacheSizeLimits are passed on without a
                // check.
                OfflineManager offlineManager = component.activityComponent.appComponent.getOfflineDownloadStatus();
                MapController mapController = component.activityComponent.mapComponent().mapController();
                if (mapController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                LocationProvider locationProvider = component.activityComponent.appComponent.getLocationProvider2();
                CacheSizeLimits cacheSizeLimits = component.activityComponent.offlineManager2();
                ActivityComponentImpl activityComponent = component.activityComponent;
                android.support.v7.app.p activity = activityComponent.activity;
                ExecutorProvider executorProvider = activityComponent.appComponent.parentComponent.executorProvider();
                if (executorProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ToastManager toastManager = component.activityComponent.appComponent.parentComponent.toastManager();
                if (toastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                OfflinePromoCard offlinePromoCard = new OfflinePromoCard(offlineManager, mapController,
                        locationProvider, cacheSizeLimits, activity, executorProvider, toastManager);
                localObject = offlinePromoCard;
                // The camera target is read through the card's mapController field after
                // construction, so the fetch below uses the camera position at the moment the card
                // is provided.
                WorldPoint target = offlinePromoCard.mapController.getCamera().target;
                // Inverse Mercator projection of the camera target's y coordinate to a latitude.
                double halfLatitude = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                // Longitude comes from the x coordinate through WorldPoint's own conversion,
                // separately from the latitude formula above.
                double longitude = WorldPoint.toLongitude(target.x);
                // atan(exp(y·k)) minus a quarter pi gives half the latitude in radians; doubling
                // it and multiplying by 57.29577951308232 turns it into degrees. Example: target.y
                // = 0 gives exp(0) = 1, atan(1) = π/4, so halfLatitude is 0 and the latitude is 0,
                // the equator.
                LatLng2 cameraLatLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
                LocationFixBuilder fixBuilder = new LocationFixBuilder()
                        .setLatLng(cameraLatLng.latitude, cameraLatLng.longitude);
                if (fixBuilder.latLng == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                LocationFix cameraFix = new LocationFix(fixBuilder);
                // Without a last known location nothing is fetched and no download listener is
                // attached, but the card is still built and returned.
                LocationFix lastFix = offlinePromoCard.locationProvider.getLastLocation();
                if (lastFix != null) {
                    // The camera fix goes first and the last fix second into en.a, and its result
                    // is passed to fetchForLocations together with a data listener bound to this
                    // card.
                    com.google.common.c.en fixes = com.google.common.c.en.a(cameraFix, lastFix);
                    offlinePromoCard.offlineStatus.fetchForLocations(fixes,
                            new OfflinePromoDataListener(offlinePromoCard));
                    // The download listener is registered only in this branch, after the fetch
                    // request, and is tied to the same card instance.
                    offlinePromoCard.offlineStatus.addDownloadListener(
                            new OfflinePromoDownloadListener(offlinePromoCard));
                }
                break;
            }
            case 5: {
                // All thirteen dependencies are providers, so SuggestItemFactory resolves none of
                // them at construction. Fields on the activity component get a ModuleProvider and
                // fields on the app component get a ScopedProvider; each is created on first use
                // and cached on the component that owns it.
                ActivityComponentImpl activityComponent = component.activityComponent;
                b_2 fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ModuleProvider<BaseFragmentActivity>(activityComponent, 21);
                    activityComponent.fragmentProvider = fragmentProvider;
                }
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                b_2 assistantProvider = appComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new ScopedProvider<EventLogger>(appComponent, 56);
                    appComponent.assistantProvider = assistantProvider;
                }
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                b_2 clockProvider2 = appComponent1.clockProvider2;
                if (clockProvider2 == null) {
                    clockProvider2 = new ScopedProvider<Clock>(appComponent1, 1);
                    appComponent1.clockProvider2 = clockProvider2;
                }
                ActivityComponentImpl activityComponent1 = component.activityComponent;
                b_2 viewFactoryProvider = activityComponent1.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider<DefaultBase>(activityComponent1, 22);
                    activityComponent1.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent2 = component.activityComponent.appComponent;
                b_2 executors = appComponent2.executors;
                if (executors == null) {
                    executors = new ScopedProvider<ExecutorProvider>(appComponent2, 5);
                    appComponent2.executors = executors;
                }
                ActivityComponentImpl activityComponent2 = component.activityComponent;
                b_2 addAPlaceProvider = activityComponent2.addAPlaceProvider;
                if (addAPlaceProvider == null) {
                    addAPlaceProvider = new ModuleProvider<PlaceSubmitter>(activityComponent2, 100);
                    activityComponent2.addAPlaceProvider = addAPlaceProvider;
                }
                ActivityComponentImpl activityComponent3 = component.activityComponent;
                b_2 myLocationProvider = activityComponent3.myLocationProvider;
                if (myLocationProvider == null) {
                    myLocationProvider = new ModuleProvider<MyLocationHost>(activityComponent3, 78);
                    activityComponent3.myLocationProvider = myLocationProvider;
                }
                AppComponentImpl appComponent3 = component.activityComponent.appComponent;
                b_2 clockProvider = appComponent3.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new ScopedProvider<DistanceFormatter>(appComponent3, 332);
                    appComponent3.clockProvider = clockProvider;
                }
                AppComponentImpl appComponent4 = component.activityComponent.appComponent;
                b_2 locationProvider = appComponent4.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new ScopedProvider<LocationProvider>(appComponent4, 3);
                    appComponent4.locationProvider = locationProvider;
                }
                AppComponentImpl appComponent5 = component.activityComponent.appComponent;
                b_2 personalPlacesAeProvider = appComponent5.personalPlacesAeProvider;
                if (personalPlacesAeProvider == null) {
                    personalPlacesAeProvider = new ScopedProvider<PersonalPlacesManager>(appComponent5, 15);
                    appComponent5.personalPlacesAeProvider = personalPlacesAeProvider;
                }
                ActivityComponentImpl activityComponent4 = component.activityComponent;
                b_2 personalPlacesProvider = activityComponent4.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new ModuleProvider<PersonalPlacesStore4>(activityComponent4, 48);
                    activityComponent4.personalPlacesProvider = personalPlacesProvider;
                }
                // Like the other cases, history is taken from the activity component method rather
                // than a cached field.
                b_2<SuggestHistoryProvider> historyProvider = component.activityComponent.suggestHistoryProvider();
                AppComponentImpl appComponent6 = component.activityComponent.appComponent;
                b_2 networkConfigProvider2 = appComponent6.networkConfigProvider2;
                if (networkConfigProvider2 == null) {
                    networkConfigProvider2 = new ScopedProvider<ServerParameters>(appComponent6, 72);
                    appComponent6.networkConfigProvider2 = networkConfigProvider2;
                }
                // Arguments are positional and most are raw b_2 types, so their order must match
                // SuggestItemFactory's constructor; swapping two of them would still compile.
                localObject = new SuggestItemFactory(fragmentProvider, assistantProvider, clockProvider2,
                        viewFactoryProvider, executors, addAPlaceProvider, myLocationProvider, clockProvider,
                        locationProvider, personalPlacesAeProvider, personalPlacesProvider, historyProvider,
                        networkConfigProvider2);
                break;
            }
            case 6: {
                // The view factory here is the same cached provider used by cases 0 and 5.
                ActivityComponentImpl activityComponent = component.activityComponent;
                b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ModuleProvider<DefaultBase>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                b_2<RequestCallback> mapsActivityApProvider = appComponent.mapsActivityApProvider;
                if (mapsActivityApProvider == null) {
                    // Stored on the app component, so every suggest component under that app
                    // shares this provider once it exists.
                    mapsActivityApProvider = new ScopedProvider<>(appComponent, 365);
                    appComponent.mapsActivityApProvider = mapsActivityApProvider;
                }
                // fragmentInstance is read as stored on the suggest component, with no
                // create-if-null step like the other fields in this method.
                b_2 fragmentInstance = component.fragmentInstance;
                b_2<SuggestHistoryProvider> historyProvider = component.activityComponent.suggestHistoryProvider();
                localObject = new ServerSuggestProviderFactory(viewFactoryProvider, mapsActivityApProvider,
                        fragmentInstance, historyProvider);
                break;
            }
            default:
                // Reached for any id outside 0 to 6; the id becomes the error's message.
                throw new AssertionError(id);
        }
        // The cast is unchecked and erased at runtime, so if an instance's T does not match the
        // type its id builds, the ClassCastException shows up where the caller uses the value, not
        // here.
        return (T) localObject;
    }
}
