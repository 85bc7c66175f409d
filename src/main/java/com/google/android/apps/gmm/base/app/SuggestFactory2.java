/*
 * Each call to a returns one of thirteen suggest, start-page and license-plate objects, chosen by
 * the id fixed at construction; any id outside 0 to 12 throws AssertionError. Dependencies arrive
 * as providers cached in fields of the shared SuggestFragmentMembersInjector2, its
 * ActivityComponentImpl or that component's AppComponentImpl. A case reads the field, creates a
 * ModuleProvider, ScopedProvider or nested SuggestFactory2 with a fixed index on first use, and
 * stores it back. Later calls and other cases then reuse the same provider. Some providers are
 * wrapped in dagger.internal.g_2 before they are passed on.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.viewmodel.LicensePlateDialogViewModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.viewmodel.LicensePlateSettingsViewModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.viewmodel.LicensePlateViewModel;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.model.GmmLocation;
import com.google.android.apps.gmm.map.location.model.LocationBuilder;
import com.google.android.apps.gmm.offline.api.OfflineDownloadStatus;
import com.google.android.apps.gmm.offline.impl.OfflineController;
import com.google.android.apps.gmm.shared.util.scheduler.TaskScheduler;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageCardsLoader;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageItemsLoader;
import com.google.android.apps.gmm.startpage.viewmodel.StartPagePresenter;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageViewModel;
import com.google.android.apps.gmm.suggest.impl.MapsActivitySuggestionFactory;
import com.google.android.apps.gmm.suggest.impl.OfflineCheckCallback;
import com.google.android.apps.gmm.suggest.impl.OfflineStatusListener;
import com.google.android.apps.gmm.suggest.impl.OfflineSuggestionController;
import com.google.android.apps.gmm.suggest.impl.PlaceSuggestionFactory;
import com.google.android.apps.gmm.suggest.impl.SearchSuggestionFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestListFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestViewModelFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.view.toast.ToastController;

final class SuggestFactory2<T>
  implements f.b.b_2<T>
{
  /**
   * Chooses the switch case in a. Within this class, nested instances are created only with ids 2,
   * 3 and 12.
   */
  private final int id;
  /**
   * Shared by every factory built for the same injector; its fields and its component hold the
   * cached providers the cases read and fill.
   */
  private final SuggestFragmentMembersInjector2 injector;

  SuggestFactory2(SuggestFragmentMembersInjector2 paramInjector, int paramId)
  {
    this.injector = paramInjector;
    this.id = paramId;
  }

  /**
   * The caller must request the type that matches the id. The cast at the end is unchecked, so a
   * mismatch fails only where the result is used.
   */
  @Override
  public final T a()
  {
    Object localObject;
    switch (this.id)
    {
    default:
      // AssertionError(int) uses the id as its message; for example, id 13 gives the message "13".
      throw new AssertionError(this.id);
    case 0:
    {
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      ActivityComponentImpl localComponent = localInjector.component;
      // The pattern used throughout: read the cached field, create a provider only if it is null,
      // and write it back. Cases 5, 6 and 10 use the same field with index 22, so whichever case
      // runs first creates the one provider that all of them share.
      f.b.b_2 localViewFactoryProvider = localComponent.viewFactoryProvider;
      if (localViewFactoryProvider == null)
      {
        localViewFactoryProvider = new ModuleProvider<>(localComponent, 22);
        localComponent.viewFactoryProvider = localViewFactoryProvider;
      }
      ActivityComponentImpl localComponent1 = localInjector.component;
      f.b.b_2 localLayoutProvider = localComponent1.layoutProvider3;
      if (localLayoutProvider == null)
      {
        localLayoutProvider = new ModuleProvider<>(localComponent1, 87);
        localComponent1.layoutProvider3 = localLayoutProvider;
      }
      if (localLayoutProvider == null)
        throw new NullPointerException();
      // SuggestViewModelFactory gets the view factory provider as it is, but receives the layout
      // provider (index 87, shared with case 7) only through a g_2 wrapper.
      dagger.internal.g_2 localLazyLayout = new dagger.internal.g_2<>(localLayoutProvider);
      localObject = new SuggestViewModelFactory(localViewFactoryProvider, localLazyLayout);
      break;
    }
    case 1:
    {
      // Both arguments are nested SuggestFactory2 instances on the same injector, with ids 2 and
      // 3. Whenever SuggestListFactory asks them, they return objects built by cases 2 and 3 of
      // this class. Once created, they are cached on the injector.
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      f.b.b_2 localPlaceSuggestionProvider = localInjector.placeSuggestionFactoryProvider;
      if (localPlaceSuggestionProvider == null)
      {
        localPlaceSuggestionProvider = new SuggestFactory2<>(localInjector, 2);
        localInjector.placeSuggestionFactoryProvider = localPlaceSuggestionProvider;
      }
      f.b.b_2 localSearchSuggestionProvider = localInjector.searchSuggestionFactoryProvider;
      if (localSearchSuggestionProvider == null)
      {
        localSearchSuggestionProvider = new SuggestFactory2<>(localInjector, 3);
        localInjector.searchSuggestionFactoryProvider = localSearchSuggestionProvider;
      }
      localObject = new SuggestListFactory(localPlaceSuggestionProvider, localSearchSuggestionProvider);
      break;
    }
    case 2:
    {
      // The search provider with index 43 sits in the same component field that cases 3 and 7 use.
      // The suggest provider comes from getSuggestProvider each time and is not cached in this
      // class.
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      ActivityComponentImpl localComponent = localInjector.component;
      f.b.b_2 localPlaceProvider = localComponent.placeProvider;
      if (localPlaceProvider == null)
      {
        localPlaceProvider = new ModuleProvider<>(localComponent, 17);
        localComponent.placeProvider = localPlaceProvider;
      }
      ActivityComponentImpl localComponent1 = localInjector.component;
      f.b.b_2 localSearchProvider = localComponent1.searchProvider;
      if (localSearchProvider == null)
      {
        localSearchProvider = new ModuleProvider<>(localComponent1, 43);
        localComponent1.searchProvider = localSearchProvider;
      }
      f.b.b_2 localSuggestProvider = localInjector.component.getSuggestProvider();
      localObject = new PlaceSuggestionFactory(localPlaceProvider, localSearchProvider, localSuggestProvider);
      break;
    }
    case 3:
    {
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      ActivityComponentImpl localComponent = localInjector.component;
      // Unlike case 2, the search provider is wrapped in g_2 here before SearchSuggestionFactory
      // receives it.
      f.b.b_2 localSearchProvider = localComponent.searchProvider;
      if (localSearchProvider == null)
      {
        localSearchProvider = new ModuleProvider<>(localComponent, 43);
        localComponent.searchProvider = localSearchProvider;
      }
      if (localSearchProvider == null)
        throw new NullPointerException();
      dagger.internal.g_2 localLazySearch = new dagger.internal.g_2<>(localSearchProvider);
      f.b.b_2 localSuggestProvider = localInjector.component.getSuggestProvider();
      localObject = new SearchSuggestionFactory(localLazySearch, localSuggestProvider);
      break;
    }
    case 4:
    {
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      // Of the seven collaborators, only the map controller, task scheduler and toast controller
      // are null-checked. The download status, location service, offline controller and activity
      // are passed as they are.
      OfflineDownloadStatus localDownloadStatus = localInjector.component.appComponent.getOfflineDownloadStatus();
      MapController localMapController = localInjector.component.getMapComponent().getMapController();
      if (localMapController == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      LocationService localLocationService = localInjector.component.appComponent.getLocationService();
      OfflineController localOfflineController = localInjector.component.getOfflineController();
      ActivityComponentImpl localComponent = localInjector.component;
      android.support.v7.app.p localActivity = localComponent.activity;
      TaskScheduler localTaskScheduler = localComponent.appComponent.dependencies.getTaskScheduler();
      if (localTaskScheduler == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      ToastController localToastController = localInjector.component.appComponent.dependencies.getToastController();
      if (localToastController == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      OfflineSuggestionController localController = new OfflineSuggestionController(localDownloadStatus,
          localMapController, localLocationService, localOfflineController, localActivity, localTaskScheduler,
          localToastController);
      // This case does more than build the controller. Every call for id 4 also reads the camera
      // target and may start a coverage check and register a listener.
      localObject = localController;
      // Converts the camera target from Mercator coordinates to latitude and longitude.
      WorldPoint localTarget = localController.mapController.getCameraPosition().target;
      // The inverse Mercator formula is latitude = 2·atan(exp(y·k)) − π/2; here the constant is k
      // and 0.785398… is π/4, so this line computes half that angle. For example, y = 0 gives
      // atan(1) − π/4 = 0, which is latitude 0.
      double localHalfLatitude = Math.atan(Math.exp(localTarget.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      double localLongitude = WorldPoint.xToLongitude(localTarget.x);
      // Doubling the half angle and multiplying by 180/π gives degrees. For example, if
      // atan(exp(y·k)) is 1.0 rad, the half angle is 0.214602, the angle is 0.429204 rad, and the
      // latitude is about 24.59°.
      LatLng2 localLatLng = new LatLng2((localHalfLatitude + localHalfLatitude) * 57.29577951308232, localLongitude);
      LocationBuilder localBuilder = new LocationBuilder().setLatLng(localLatLng.latitude, localLatLng.longitude);
      // GmmLocation needs the builder's latLng to be set; if it is missing, the build stops with
      // IllegalStateException before construction.
      if (localBuilder.latLng == null)
        throw new IllegalStateException("latitude and longitude must be set");
      GmmLocation localCameraLocation = new GmmLocation(localBuilder);
      GmmLocation localLastLocation = localController.locationService.getLastLocation();
      // Coverage checking and the status listener are set up only when a last location exists.
      // With none, the controller is returned without either, and only the camera location is
      // computed.
      if (localLastLocation != null)
      {
        com.google.common.c.en localLocations = com.google.common.c.en.a(localCameraLocation, localLastLocation);
        // The check covers both the camera location and the last location. Its
        // OfflineCheckCallback and the OfflineStatusListener below both point back at this same
        // controller.
        localController.offlineController.checkCoverage(localLocations, new OfflineCheckCallback(localController));
        localController.offlineController.addListener(new OfflineStatusListener(localController));
      }
      break;
    }
    case 5:
    {
      // SuggestionItemFactory takes thirteen providers. Five are activity-level ModuleProviders:
      // fragment, view factory, add-a-place, my location and personal places list. Seven are
      // app-level ScopedProviders: reporter, clock, task scheduler, formatter, location service,
      // personal places and network. The last is the suggest provider. App-level providers are
      // cached on AppComponentImpl, so every activity component that shares that app component
      // shares them as well.
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      ActivityComponentImpl localComponent = localInjector.component;
      f.b.b_2 localFragmentProvider = localComponent.fragmentProvider;
      if (localFragmentProvider == null)
      {
        localFragmentProvider = new ModuleProvider<>(localComponent, 21);
        localComponent.fragmentProvider = localFragmentProvider;
      }
      AppComponentImpl localAppComponent = localInjector.component.appComponent;
      f.b.b_2 localReporterProvider = localAppComponent.reporterProvider;
      if (localReporterProvider == null)
      {
        localReporterProvider = new ScopedProvider<>(localAppComponent, 56);
        localAppComponent.reporterProvider = localReporterProvider;
      }
      AppComponentImpl localAppComponent1 = localInjector.component.appComponent;
      f.b.b_2 localClockProvider = localAppComponent1.clockProvider;
      if (localClockProvider == null)
      {
        localClockProvider = new ScopedProvider<>(localAppComponent1, 1);
        localAppComponent1.clockProvider = localClockProvider;
      }
      ActivityComponentImpl localComponent1 = localInjector.component;
      f.b.b_2 localViewFactoryProvider = localComponent1.viewFactoryProvider;
      if (localViewFactoryProvider == null)
      {
        localViewFactoryProvider = new ModuleProvider<>(localComponent1, 22);
        localComponent1.viewFactoryProvider = localViewFactoryProvider;
      }
      AppComponentImpl localAppComponent2 = localInjector.component.appComponent;
      f.b.b_2 localTaskSchedulerProvider = localAppComponent2.taskSchedulerProvider;
      if (localTaskSchedulerProvider == null)
      {
        localTaskSchedulerProvider = new ScopedProvider<>(localAppComponent2, 5);
        localAppComponent2.taskSchedulerProvider = localTaskSchedulerProvider;
      }
      ActivityComponentImpl localComponent2 = localInjector.component;
      f.b.b_2 localAddAPlaceProvider = localComponent2.addAPlaceProvider;
      if (localAddAPlaceProvider == null)
      {
        localAddAPlaceProvider = new ModuleProvider<>(localComponent2, 100);
        localComponent2.addAPlaceProvider = localAddAPlaceProvider;
      }
      ActivityComponentImpl localComponent3 = localInjector.component;
      f.b.b_2 localMyLocationProvider = localComponent3.myLocationProvider;
      if (localMyLocationProvider == null)
      {
        localMyLocationProvider = new ModuleProvider<>(localComponent3, 78);
        localComponent3.myLocationProvider = localMyLocationProvider;
      }
      AppComponentImpl localAppComponent3 = localInjector.component.appComponent;
      f.b.b_2 localFormatterProvider = localAppComponent3.formatterProvider;
      if (localFormatterProvider == null)
      {
        localFormatterProvider = new ScopedProvider<>(localAppComponent3, 332);
        localAppComponent3.formatterProvider = localFormatterProvider;
      }
      AppComponentImpl localAppComponent4 = localInjector.component.appComponent;
      f.b.b_2 localLocationServiceProvider = localAppComponent4.locationServiceProvider;
      if (localLocationServiceProvider == null)
      {
        localLocationServiceProvider = new ScopedProvider<>(localAppComponent4, 3);
        localAppComponent4.locationServiceProvider = localLocationServiceProvider;
      }
      AppComponentImpl localAppComponent5 = localInjector.component.appComponent;
      f.b.b_2 localPersonalPlacesProvider = localAppComponent5.personalPlacesProvider;
      if (localPersonalPlacesProvider == null)
      {
        localPersonalPlacesProvider = new ScopedProvider<>(localAppComponent5, 15);
        localAppComponent5.personalPlacesProvider = localPersonalPlacesProvider;
      }
      ActivityComponentImpl localComponent4 = localInjector.component;
      f.b.b_2 localPersonalPlacesListProvider = localComponent4.personalPlacesListProvider;
      if (localPersonalPlacesListProvider == null)
      {
        localPersonalPlacesListProvider = new ModuleProvider<>(localComponent4, 48);
        localComponent4.personalPlacesListProvider = localPersonalPlacesListProvider;
      }
      f.b.b_2 localSuggestProvider = localInjector.component.getSuggestProvider();
      AppComponentImpl localAppComponent6 = localInjector.component.appComponent;
      f.b.b_2 localNetworkProvider = localAppComponent6.networkProvider;
      if (localNetworkProvider == null)
      {
        localNetworkProvider = new ScopedProvider<>(localAppComponent6, 72);
        localAppComponent6.networkProvider = localNetworkProvider;
      }
      // Arguments are positional, so their order must match the SuggestionItemFactory constructor.
      // Several share the raw provider type, so swapping two of them would still compile.
      localObject = new SuggestionItemFactory(localFragmentProvider, localReporterProvider, localClockProvider,
          localViewFactoryProvider, localTaskSchedulerProvider, localAddAPlaceProvider, localMyLocationProvider,
          localFormatterProvider, localLocationServiceProvider, localPersonalPlacesProvider,
          localPersonalPlacesListProvider, localSuggestProvider, localNetworkProvider);
      break;
    }
    case 6:
    {
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      ActivityComponentImpl localComponent = localInjector.component;
      f.b.b_2 localViewFactoryProvider = localComponent.viewFactoryProvider;
      if (localViewFactoryProvider == null)
      {
        localViewFactoryProvider = new ModuleProvider<>(localComponent, 22);
        localComponent.viewFactoryProvider = localViewFactoryProvider;
      }
      AppComponentImpl localAppComponent = localInjector.component.appComponent;
      f.b.b_2 localMapsActivityProvider = localAppComponent.mapsActivityProvider;
      if (localMapsActivityProvider == null)
      {
        localMapsActivityProvider = new ScopedProvider<>(localAppComponent, 365);
        localAppComponent.mapsActivityProvider = localMapsActivityProvider;
      }
      // suggestStateProvider is read from the injector with no creation or null check. It must be
      // set before id 6 is built, or null reaches MapsActivitySuggestionFactory.
      f.b.b_2 localSuggestStateProvider = localInjector.suggestStateProvider;
      f.b.b_2 localSuggestProvider = localInjector.component.getSuggestProvider();
      localObject = new MapsActivitySuggestionFactory(localViewFactoryProvider, localMapsActivityProvider,
          localSuggestStateProvider, localSuggestProvider);
      break;
    }
    case 7:
    {
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      f.b.b_2 localPlaceInfoFeatureProvider = localInjector.component.getPlaceInfoFeatureProvider();
      ActivityComponentImpl localComponent = localInjector.component;
      // activityStateProvider is taken from the component as it is, unlike the layout, search and
      // navigation UI providers beside it, which are created on demand.
      f.b.b_2 localActivityStateProvider = localComponent.activityStateProvider;
      f.b.b_2 localLayoutProvider = localComponent.layoutProvider3;
      if (localLayoutProvider == null)
      {
        localLayoutProvider = new ModuleProvider<>(localComponent, 87);
        localComponent.layoutProvider3 = localLayoutProvider;
      }
      ActivityComponentImpl localComponent1 = localInjector.component;
      f.b.b_2 localSearchProvider = localComponent1.searchProvider;
      if (localSearchProvider == null)
      {
        localSearchProvider = new ModuleProvider<>(localComponent1, 43);
        localComponent1.searchProvider = localSearchProvider;
      }
      ActivityComponentImpl localComponent2 = localInjector.component;
      f.b.b_2 localNavigationUiProvider = localComponent2.navigationUiProvider;
      if (localNavigationUiProvider == null)
      {
        localNavigationUiProvider = new ModuleProvider<>(localComponent2, 84);
        localComponent2.navigationUiProvider = localNavigationUiProvider;
      }
      localObject = new StartPageViewModel(localPlaceInfoFeatureProvider, localActivityStateProvider,
          localLayoutProvider, localSearchProvider, localNavigationUiProvider);
      break;
    }
    case 8:
    {
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      // The clock is null-checked; the activity is passed without a check.
      Clock localClock = localInjector.component.appComponent.dependencies.getClock();
      if (localClock == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      ActivityComponentImpl localComponent = localInjector.component;
      android.support.v7.app.p localActivity = localComponent.activity;
      f.b.b_2 localStartPageDataProvider = localComponent.startPageDataProvider;
      if (localStartPageDataProvider == null)
      {
        localStartPageDataProvider = new ModuleProvider<>(localComponent, 41);
        localComponent.startPageDataProvider = localStartPageDataProvider;
      }
      if (localStartPageDataProvider == null)
        throw new NullPointerException();
      // The items loader and the cards loader each get their own g_2 wrapper. Both wrap the same
      // start-page data provider (index 41), because the second lookup finds the field that the
      // first one filled.
      dagger.internal.g_2 localLazyData = new dagger.internal.g_2<>(localStartPageDataProvider);
      StartPageItemsLoader localItemsLoader = new StartPageItemsLoader(localLazyData);
      ActivityComponentImpl localComponent1 = localInjector.component;
      f.b.b_2 localStartPageDataProvider1 = localComponent1.startPageDataProvider;
      if (localStartPageDataProvider1 == null)
      {
        localStartPageDataProvider1 = new ModuleProvider<>(localComponent1, 41);
        localComponent1.startPageDataProvider = localStartPageDataProvider1;
      }
      if (localStartPageDataProvider1 == null)
        throw new NullPointerException();
      dagger.internal.g_2 localLazyData1 = new dagger.internal.g_2<>(localStartPageDataProvider1);
      StartPageCardsLoader localCardsLoader = new StartPageCardsLoader(localLazyData1);
      localObject = new StartPagePresenter(localClock, localActivity, localItemsLoader, localCardsLoader);
      break;
    }
    case 9:
      // Building is handed entirely to the injector's createPresenter, and no provider is cached
      // here.
      localObject = this.injector.createPresenter();
      break;
    case 10:
    {
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      ActivityComponentImpl localComponent = localInjector.component;
      f.b.b_2 localViewFactoryProvider = localComponent.viewFactoryProvider;
      if (localViewFactoryProvider == null)
      {
        localViewFactoryProvider = new ModuleProvider<>(localComponent, 22);
        localComponent.viewFactoryProvider = localViewFactoryProvider;
      }
      f.b.b_2 localHelpProvider = localInjector.component.getHelpProvider();
      AppComponentImpl localAppComponent = localInjector.component.appComponent;
      // The license-plate restrictions provider (index 10) and the preferences provider (index 2)
      // are cached on the app component and shared with case 11.
      f.b.b_2 localRestrictionsProvider = localAppComponent.licensePlateRestrictionsProvider;
      if (localRestrictionsProvider == null)
      {
        localRestrictionsProvider = new ScopedProvider<>(localAppComponent, 10);
        localAppComponent.licensePlateRestrictionsProvider = localRestrictionsProvider;
      }
      AppComponentImpl localAppComponent1 = localInjector.component.appComponent;
      f.b.b_2 localPreferencesProvider = localAppComponent1.preferencesProvider;
      if (localPreferencesProvider == null)
      {
        localPreferencesProvider = new ScopedProvider<>(localAppComponent1, 2);
        localAppComponent1.preferencesProvider = localPreferencesProvider;
      }
      localObject = new LicensePlateViewModel(localViewFactoryProvider, localHelpProvider, localRestrictionsProvider,
          localPreferencesProvider);
      break;
    }
    case 11:
    {
      SuggestFragmentMembersInjector2 localInjector = this.injector;
      f.b.b_2 localHelpProvider = localInjector.component.getHelpProvider();
      AppComponentImpl localAppComponent = localInjector.component.appComponent;
      f.b.b_2 localRestrictionsProvider = localAppComponent.licensePlateRestrictionsProvider;
      if (localRestrictionsProvider == null)
      {
        localRestrictionsProvider = new ScopedProvider<>(localAppComponent, 10);
        localAppComponent.licensePlateRestrictionsProvider = localRestrictionsProvider;
      }
      AppComponentImpl localAppComponent1 = localInjector.component.appComponent;
      f.b.b_2 localPreferencesProvider = localAppComponent1.preferencesProvider;
      if (localPreferencesProvider == null)
      {
        localPreferencesProvider = new ScopedProvider<>(localAppComponent1, 2);
        localAppComponent1.preferencesProvider = localPreferencesProvider;
      }
      // This provider is a nested SuggestFactory2 with id 12. Each time the settings view model
      // calls it, case 12 builds a fresh LicensePlateDialogViewModel.
      f.b.b_2 localLicensePlateViewProvider = localInjector.licensePlateViewProvider;
      if (localLicensePlateViewProvider == null)
      {
        localLicensePlateViewProvider = new SuggestFactory2<>(localInjector, 12);
        localInjector.licensePlateViewProvider = localLicensePlateViewProvider;
      }
      ActivityComponentImpl localComponent = localInjector.component;
      f.b.b_2 localFragmentProvider = localComponent.fragmentProvider;
      if (localFragmentProvider == null)
      {
        localFragmentProvider = new ModuleProvider<>(localComponent, 21);
        localComponent.fragmentProvider = localFragmentProvider;
      }
      ActivityComponentImpl localComponent1 = localInjector.component;
      f.b.b_2 localSettingsProvider = localComponent1.licensePlateSettingsProvider;
      if (localSettingsProvider == null)
      {
        localSettingsProvider = new ModuleProvider<>(localComponent1, 51);
        localComponent1.licensePlateSettingsProvider = localSettingsProvider;
      }
      if (localSettingsProvider == null)
        throw new NullPointerException();
      // Only the settings provider is wrapped in g_2; the other five providers go to
      // LicensePlateSettingsViewModel as they are.
      dagger.internal.g_2 localLazySettings = new dagger.internal.g_2<>(localSettingsProvider);
      localObject = new LicensePlateSettingsViewModel(localHelpProvider, localRestrictionsProvider,
          localPreferencesProvider, localLicensePlateViewProvider, localFragmentProvider, localLazySettings);
      break;
    }
    case 12:
    {
      // As in case 7, the activity state provider is read with no null check, so a null field
      // reaches the dialog view model unchanged.
      f.b.b_2 localActivityStateProvider = this.injector.component.activityStateProvider;
      localObject = new LicensePlateDialogViewModel(localActivityStateProvider);
      break;
    }
    }
    // T is erased, so this cast performs no runtime check.
    return (T)localObject;
  }
}
