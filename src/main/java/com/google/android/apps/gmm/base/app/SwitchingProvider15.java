/*
 * Serves as a single provider class for thirteen bindings: the id fixed at construction picks
 * which object from the suggest list, start page or license plate restriction packages a() builds.
 * Every case except 9 constructs a new object on each call. The providers those objects need are
 * read from the activity component, the app component or the owning SuggestMembersInjector, and a
 * missing one is created and stored back in that shared field, so all callers reuse one provider
 * per binding. Cases 1 and 11 create further instances of this class with ids 2, 3 and 12, whose
 * objects are built only when those providers are called.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Each instance keeps one injector and one id for its lifetime, so a given instance always builds
 * the same kind of object.
 */
final class SwitchingProvider15<T> implements f.b.b_2<T> {
    /**
     * Owning injector; its component field leads to the ActivityComponentImpl, and through
     * appComponent to the AppComponentImpl that most cases read.
     */
    private final SuggestMembersInjector component;
    /**
     * Only 0 through 12 are handled; the constructor accepts any int, and an unhandled value fails
     * only when a() runs.
     */
    private final int providerId;

    @Override
    public final T a() {
        // Holds the built object for the unchecked cast at the end; every case either assigns it
        // or throws.
        Object o;
        // The id selects which binding this provider creates.
        switch (this.providerId) {
            case 0: {
                ActivityComponentImpl activityComponent = this.component.component;
                // Read-or-create pattern used throughout: if the component field is null, a new
                // ActivitySwitchingProvider with a binding id is created and written back, so
                // later lookups from any class share that provider.
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                // Layout provider (activity id 87) is the same field that case 7 reads, so
                // whichever case runs first creates it.
                f.b.b_2 layoutProvider = activityComponent.layoutProvider;
                if (layoutProvider == null) {
                    layoutProvider = new ActivitySwitchingProvider<>(activityComponent, 87);
                    activityComponent.layoutProvider = layoutProvider;
                }
                if (layoutProvider == null) {
                    throw new NullPointerException();
                }
                // The layout provider reaches SuggestListViewModelFactory inside a new
                // dagger.internal.g_2 wrapper, while the view factory provider is passed
                // unwrapped.
                dagger.internal.g_2 lazyLayoutProvider = new dagger.internal.g_2<>(layoutProvider);
                o = new com.google.android.apps.gmm.suggest.list.SuggestListViewModelFactory(viewFactoryProvider, lazyLayoutProvider);
                break;
            }
            case 1: {
                SuggestMembersInjector suggestMembersInjector = this.component;
                f.b.b_2 placeSuggestionFactoryProvider = suggestMembersInjector.placeSuggestionFactoryProvider;
                // The place and query suggestion providers are instances of this class with ids 2
                // and 3, stored on the injector. Every SuggestionsFactory built here therefore
                // shares the same two providers, and cases 2 and 3 run only when those providers
                // are called.
                if (placeSuggestionFactoryProvider == null) {
                    placeSuggestionFactoryProvider = new SwitchingProvider15<>(suggestMembersInjector, 2);
                    suggestMembersInjector.placeSuggestionFactoryProvider = placeSuggestionFactoryProvider;
                }
                f.b.b_2 querySuggestionFactoryProvider = suggestMembersInjector.querySuggestionFactoryProvider;
                if (querySuggestionFactoryProvider == null) {
                    querySuggestionFactoryProvider = new SwitchingProvider15<>(suggestMembersInjector, 3);
                    suggestMembersInjector.querySuggestionFactoryProvider = querySuggestionFactoryProvider;
                }
                o = new com.google.android.apps.gmm.suggest.list.SuggestionsFactory(placeSuggestionFactoryProvider, querySuggestionFactoryProvider);
                break;
            }
            case 2: {
                ActivityComponentImpl activityComponent = this.component.component;
                f.b.b_2 placeApiProvider = activityComponent.placeApiProvider;
                if (placeApiProvider == null) {
                    placeApiProvider = new ActivitySwitchingProvider<>(activityComponent, 17);
                    activityComponent.placeApiProvider = placeApiProvider;
                }
                // Search provider (activity id 43) is the field that cases 3 and 7 also read, so
                // all three cases share one provider.
                f.b.b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ActivitySwitchingProvider<>(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                // getSuggestProvider() is passed on as returned, with no null check here; cases 3,
                // 5 and 6 do the same.
                f.b.b_2 suggestProvider = activityComponent.getSuggestProvider();
                o = new com.google.android.apps.gmm.suggest.list.PlaceSuggestionFactory(placeApiProvider, searchProvider, suggestProvider);
                break;
            }
            case 3: {
                ActivityComponentImpl activityComponent = this.component.component;
                f.b.b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ActivitySwitchingProvider<>(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                if (searchProvider == null) {
                    throw new NullPointerException();
                }
                // Unlike case 2, the search provider reaches QuerySuggestionFactory inside a g_2
                // wrapper rather than directly.
                dagger.internal.g_2 lazySearchProvider = new dagger.internal.g_2<>(searchProvider);
                f.b.b_2 suggestProvider = activityComponent.getSuggestProvider();
                o = new com.google.android.apps.gmm.suggest.list.QuerySuggestionFactory(lazySearchProvider, suggestProvider);
                break;
            }
            case 4: {
                ActivityComponentImpl activityComponent = this.component.component;
                // This case builds SuggestControllerFactory from values rather than providers, so
                // every dependency is fetched at this moment. The map controller, thread manager
                // and toast presenter abort with NullPointerException when null; offlineManager,
                // locationService and offlineHelper are passed without a check.
                com.google.android.apps.gmm.offline.api.OfflineManager offlineManager = activityComponent.appComponent.getOfflineManager();
                com.google.android.apps.gmm.map.MapController mapController = activityComponent.getMapModule().provideMapController();
                if (mapController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                com.google.android.apps.gmm.location.api.LocationService locationService = activityComponent.appComponent.getLocationService();
                com.google.android.apps.gmm.offline.util.OfflineRegionHelper offlineHelper = activityComponent.getOfflineHelper();
                android.support.v7.app.p activity = activityComponent.activity;
                com.google.android.apps.gmm.shared.util.threading.ThreadManager threadManager = activityComponent.appComponent.dependencies.getThreadManager();
                if (threadManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                com.google.android.libraries.view.toast.ToastPresenter toastPresenter = activityComponent.appComponent.dependencies.getToastPresenter();
                if (toastPresenter == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // Arguments follow the constructor's order: offline manager, map controller,
                // location service, offline helper, activity, thread manager, toast presenter.
                com.google.android.apps.gmm.suggest.list.SuggestControllerFactory controller = new com.google.android.apps.gmm.suggest.list.SuggestControllerFactory(offlineManager,
                        mapController, locationService, offlineHelper, activity, threadManager, toastPresenter);
                o = controller;
                // Convert the camera target from Mercator coordinates to a latitude in degrees and a longitude.
                com.google.android.apps.gmm.map.model.geometry.ProjectedPoint target = controller.mapController.getCamera().target;
                // Worked example: target.y = 0 gives exp(0) = 1, and atan(1) is
                // 0.7853981633974483, which the added constant cancels, so d = 0 and the latitude
                // is 0. A positive y gives a positive latitude. Because atan of a positive number
                // lies between 0 and 1.5707963267948966, d stays strictly between -0.785 and
                // 0.785, so (d + d) times 57.29577951308232 stays strictly inside -90 to 90.
                double d = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double longitude = com.google.android.apps.gmm.map.model.geometry.ProjectedPoint.xToLongitude(target.x);
                com.google.android.apps.gmm.map.model.geometry.LatLng latLng = new com.google.android.apps.gmm.map.model.geometry.LatLng((d + d)
                        * 57.29577951308232, longitude);
                com.google.android.apps.gmm.map.location.model.LocationBuilder builder = new com.google.android.apps.gmm.map.location.model.LocationBuilder()
                        .setLatLng(latLng.latitude, latLng.longitude);
                // The builder received the LatLng in the statement above, and MapLocation is
                // constructed from the builder itself only after this check.
                if (builder.latLng == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                com.google.android.apps.gmm.map.location.model.MapLocation cameraLocation = new com.google.android.apps.gmm.map.location.model.MapLocation(builder);
                // Offline regions are requested for the camera and last locations, and a status
                // listener is added, only when a last known location exists; otherwise the
                // controller is returned with neither. Each a() call with id 4 builds a new
                // controller and, when a location is known, sends a new request and adds another
                // listener to offlineManager.
                com.google.android.apps.gmm.map.location.model.MapLocation lastLocation = controller.locationService.getLastLocation();
                if (lastLocation != null) {
                    com.google.common.c.en locations = com.google.common.c.en.a(cameraLocation, lastLocation);
                    controller.offlineManager.requestRegions(locations, new com.google.android.apps.gmm.suggest.list.OfflineRegionsCallback(controller));
                    controller.offlineManager.addListener(new com.google.android.apps.gmm.suggest.list.OfflineStatusListener(controller));
                }
                break;
            }
            case 5: {
                SuggestMembersInjector suggestMembersInjector = this.component;
                ActivityComponentImpl activityComponent = suggestMembersInjector.component;
                AppComponentImpl appComponent = activityComponent.appComponent;
                // SuggestPageFactory receives thirteen providers, all read-or-created on the
                // activity or app component except suggestProvider. fragmentProvider (activity id
                // 21) is shared with case 11, and viewFactoryProvider (activity id 22) with cases
                // 0, 6 and 10.
                f.b.b_2 fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
                    activityComponent.fragmentProvider = fragmentProvider;
                }
                // App-level providers are created as AppSwitchingProvider instances and stored on
                // appComponent rather than on the activity component.
                f.b.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
                if (eventLoggerProvider == null) {
                    eventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
                    appComponent.eventLoggerProvider = eventLoggerProvider;
                }
                f.b.b_2 clockProvider = appComponent.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new AppSwitchingProvider<>(appComponent, 1);
                    appComponent.clockProvider = clockProvider;
                }
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                f.b.b_2 threadManagerProvider = appComponent.threadManagerProvider;
                if (threadManagerProvider == null) {
                    threadManagerProvider = new AppSwitchingProvider<>(appComponent, 5);
                    appComponent.threadManagerProvider = threadManagerProvider;
                }
                f.b.b_2 addAPlaceProvider = activityComponent.addAPlaceProvider;
                if (addAPlaceProvider == null) {
                    addAPlaceProvider = new ActivitySwitchingProvider<>(activityComponent, 100);
                    activityComponent.addAPlaceProvider = addAPlaceProvider;
                }
                f.b.b_2 myLocationProvider = activityComponent.myLocationProvider;
                if (myLocationProvider == null) {
                    myLocationProvider = new ActivitySwitchingProvider<>(activityComponent, 78);
                    activityComponent.myLocationProvider = myLocationProvider;
                }
                f.b.b_2 uiUtilProvider = appComponent.uiUtilProvider;
                if (uiUtilProvider == null) {
                    uiUtilProvider = new AppSwitchingProvider<>(appComponent, 332);
                    appComponent.uiUtilProvider = uiUtilProvider;
                }
                f.b.b_2 locationServiceProvider = appComponent.locationServiceProvider;
                if (locationServiceProvider == null) {
                    locationServiceProvider = new AppSwitchingProvider<>(appComponent, 3);
                    appComponent.locationServiceProvider = locationServiceProvider;
                }
                f.b.b_2 personalPlacesManagerProvider = appComponent.personalPlacesManagerProvider;
                if (personalPlacesManagerProvider == null) {
                    personalPlacesManagerProvider = new AppSwitchingProvider<>(appComponent, 15);
                    appComponent.personalPlacesManagerProvider = personalPlacesManagerProvider;
                }
                f.b.b_2 personalPlacesProvider = activityComponent.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new ActivitySwitchingProvider<>(activityComponent, 48);
                    activityComponent.personalPlacesProvider = personalPlacesProvider;
                }
                // Unlike its neighbours, suggestProvider has no create-if-null step in this
                // method; it comes from the component getter.
                f.b.b_2 suggestProvider = activityComponent.getSuggestProvider();
                f.b.b_2 networkSettingsProvider = appComponent.networkSettingsProvider;
                if (networkSettingsProvider == null) {
                    networkSettingsProvider = new AppSwitchingProvider<>(appComponent, 72);
                    appComponent.networkSettingsProvider = networkSettingsProvider;
                }
                o = new com.google.android.apps.gmm.suggest.list.SuggestPageFactory(fragmentProvider, eventLoggerProvider, clockProvider,
                        viewFactoryProvider, threadManagerProvider, addAPlaceProvider, myLocationProvider, uiUtilProvider,
                        locationServiceProvider, personalPlacesManagerProvider, personalPlacesProvider, suggestProvider,
                        networkSettingsProvider);
                break;
            }
            case 6: {
                SuggestMembersInjector suggestMembersInjector = this.component;
                ActivityComponentImpl activityComponent = suggestMembersInjector.component;
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent = activityComponent.appComponent;
                // Maps activity provider (app id 365) is the only app-level dependency in this
                // case.
                f.b.b_2 mapsActivityProvider = appComponent.mapsActivityProvider;
                if (mapsActivityProvider == null) {
                    mapsActivityProvider = new AppSwitchingProvider<>(appComponent, 365);
                    appComponent.mapsActivityProvider = mapsActivityProvider;
                }
                // itemListProvider is taken from the injector as it stands, with no create-if-null
                // step, so ActivitySuggestionFactory receives whatever the field holds at this
                // moment, null included.
                f.b.b_2 itemListProvider = suggestMembersInjector.itemListProvider;
                f.b.b_2 suggestProvider = activityComponent.getSuggestProvider();
                o = new com.google.android.apps.gmm.suggest.list.ActivitySuggestionFactory(viewFactoryProvider, mapsActivityProvider, itemListProvider, suggestProvider);
                break;
            }
            case 7: {
                ActivityComponentImpl activityComponent = this.component.component;
                // startPageProvider comes from a getter and activityProvider is read as is; the
                // layout (87), search (43) and navigation UI (84) providers use read-or-create and
                // are shared with cases 0, 2, 3 and 7's other readers.
                f.b.b_2 startPageProvider = activityComponent.getStartPageProvider();
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                f.b.b_2 layoutProvider = activityComponent.layoutProvider;
                if (layoutProvider == null) {
                    layoutProvider = new ActivitySwitchingProvider<>(activityComponent, 87);
                    activityComponent.layoutProvider = layoutProvider;
                }
                f.b.b_2 searchProvider = activityComponent.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new ActivitySwitchingProvider<>(activityComponent, 43);
                    activityComponent.searchProvider = searchProvider;
                }
                f.b.b_2 navigationUiProvider = activityComponent.navigationUiProvider;
                if (navigationUiProvider == null) {
                    navigationUiProvider = new ActivitySwitchingProvider<>(activityComponent, 84);
                    activityComponent.navigationUiProvider = navigationUiProvider;
                }
                o = new com.google.android.apps.gmm.startpage.viewmodel.StartPageViewModelFactory(startPageProvider, activityProvider, layoutProvider,
                        searchProvider, navigationUiProvider);
                break;
            }
            case 8: {
                ActivityComponentImpl activityComponent = this.component.component;
                // Clock is fetched as a value, not a provider, and must be non-null or the case
                // aborts before any factory is built.
                com.google.android.libraries.time.Clock clock = activityComponent.appComponent.dependencies.getClock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                android.support.v7.app.p activity = activityComponent.activity;
                // Start page data provider (activity id 41) backs both item factories built below.
                f.b.b_2 startPageDataProvider = activityComponent.startPageDataProvider;
                if (startPageDataProvider == null) {
                    startPageDataProvider = new ActivitySwitchingProvider<>(activityComponent, 41);
                    activityComponent.startPageDataProvider = startPageDataProvider;
                }
                if (startPageDataProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 lazyStartPageData = new dagger.internal.g_2<>(startPageDataProvider);
                com.google.android.apps.gmm.startpage.viewmodel.RecentPlaceItemFactory placeItemFactory = new com.google.android.apps.gmm.startpage.viewmodel.RecentPlaceItemFactory(lazyStartPageData);
                // This second read finds the provider stored by the first read, so both g_2
                // wrappers share one provider; the create branch here only runs if the field was
                // still null.
                f.b.b_2 startPageDataProvider2 = activityComponent.startPageDataProvider;
                if (startPageDataProvider2 == null) {
                    startPageDataProvider2 = new ActivitySwitchingProvider<>(activityComponent, 41);
                    activityComponent.startPageDataProvider = startPageDataProvider2;
                }
                if (startPageDataProvider2 == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 lazyStartPageData2 = new dagger.internal.g_2<>(startPageDataProvider2);
                com.google.android.apps.gmm.startpage.viewmodel.RecentSearchItemFactory searchItemFactory = new com.google.android.apps.gmm.startpage.viewmodel.RecentSearchItemFactory(lazyStartPageData2);
                // RecentCardsModel receives built item factories rather than providers, so both
                // factories are constructed on every call with id 8.
                o = new com.google.android.apps.gmm.startpage.cards3.RecentCardsModel(clock, activity, placeItemFactory, searchItemFactory);
                break;
            }
            case 9:
                // Delegates to the injector's getStartPageHelper(); whether that returns a new or
                // a shared object is decided there, not here.
                o = this.component.getStartPageHelper();
                break;
            case 10: {
                ActivityComponentImpl activityComponent = this.component.component;
                f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                // Utility provider comes from a component getter and is passed on without a null
                // check, as in case 11.
                f.b.b_2 utilityProvider = activityComponent.getUtilityProvider();
                AppComponentImpl appComponent = activityComponent.appComponent;
                // The restrictions loader (app id 10) and shared settings (app id 2) providers are
                // the same fields case 11 reads, so the view model factory and the page factory
                // share them.
                f.b.b_2 restrictionsLoaderProvider = appComponent.licensePlateRestrictionsLoaderProvider;
                if (restrictionsLoaderProvider == null) {
                    restrictionsLoaderProvider = new AppSwitchingProvider<>(appComponent, 10);
                    appComponent.licensePlateRestrictionsLoaderProvider = restrictionsLoaderProvider;
                }
                f.b.b_2 sharedSettingsProvider = appComponent.sharedSettingsProvider;
                if (sharedSettingsProvider == null) {
                    sharedSettingsProvider = new AppSwitchingProvider<>(appComponent, 2);
                    appComponent.sharedSettingsProvider = sharedSettingsProvider;
                }
                o = new com.google.android.apps.gmm.directions.licenseplaterestrictions.viewmodel.LicensePlateRestrictionsViewModelFactory(viewFactoryProvider,
                        utilityProvider, restrictionsLoaderProvider, sharedSettingsProvider);
                break;
            }
            case 11: {
                SuggestMembersInjector suggestMembersInjector = this.component;
                ActivityComponentImpl activityComponent = suggestMembersInjector.component;
                f.b.b_2 utilityProvider = activityComponent.getUtilityProvider();
                AppComponentImpl appComponent = activityComponent.appComponent;
                f.b.b_2 restrictionsLoaderProvider = appComponent.licensePlateRestrictionsLoaderProvider;
                if (restrictionsLoaderProvider == null) {
                    restrictionsLoaderProvider = new AppSwitchingProvider<>(appComponent, 10);
                    appComponent.licensePlateRestrictionsLoaderProvider = restrictionsLoaderProvider;
                }
                f.b.b_2 sharedSettingsProvider = appComponent.sharedSettingsProvider;
                if (sharedSettingsProvider == null) {
                    sharedSettingsProvider = new AppSwitchingProvider<>(appComponent, 2);
                    appComponent.sharedSettingsProvider = sharedSettingsProvider;
                }
                // The restrictions factory provider is this class with id 12, cached on the
                // injector, so case 12 runs only when the page factory calls that provider.
                f.b.b_2 restrictionsFactoryProvider = suggestMembersInjector.licensePlateRestrictionsFactoryProvider;
                if (restrictionsFactoryProvider == null) {
                    restrictionsFactoryProvider = new SwitchingProvider15<>(suggestMembersInjector, 12);
                    suggestMembersInjector.licensePlateRestrictionsFactoryProvider = restrictionsFactoryProvider;
                }
                f.b.b_2 fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
                    activityComponent.fragmentProvider = fragmentProvider;
                }
                f.b.b_2 licensePlateSettingsProvider = activityComponent.licensePlateSettingsProvider;
                if (licensePlateSettingsProvider == null) {
                    licensePlateSettingsProvider = new ActivitySwitchingProvider<>(activityComponent, 51);
                    activityComponent.licensePlateSettingsProvider = licensePlateSettingsProvider;
                }
                if (licensePlateSettingsProvider == null) {
                    throw new NullPointerException();
                }
                // Only the license plate settings provider (activity id 51) arrives wrapped; the
                // other five are passed as plain providers.
                dagger.internal.g_2 lazySettingsProvider = new dagger.internal.g_2<>(licensePlateSettingsProvider);
                o = new com.google.android.apps.gmm.directions.licenseplaterestrictions.viewmodel.LicensePlateRestrictionsPageFactory(utilityProvider,
                        restrictionsLoaderProvider, sharedSettingsProvider, restrictionsFactoryProvider, fragmentProvider,
                        lazySettingsProvider);
                break;
            }
            case 12:
                // activityProvider is read directly from the activity component with no
                // create-if-null step.
                o = new com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory(this.component.component.activityProvider);
                break;
            default:
                // An unhandled id fails here with the id as the message; for example, id 13 throws
                // AssertionError whose message is "13".
                throw new AssertionError(this.providerId);
        }
        // Unchecked cast: generics are erased, so a caller whose T does not match this id gets a
        // ClassCastException where it uses the result, not at this line.
        return (T) o;
    }

    SwitchingProvider15(SuggestMembersInjector component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }
}
