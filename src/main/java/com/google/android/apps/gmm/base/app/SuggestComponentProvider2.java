/*
 * Supplies the objects that the suggest component hands out, choosing one recipe per instance
 * through the integer case index fixed at construction. Each call to a() reads the dependency
 * providers it needs from the enclosing SuggestComponentImpl, its ActivityComponentImpl or the
 * AppComponentImpl. If a provider field is still null, the call creates the provider and stores it
 * back on that component, so later lookups from any case reuse the same provider instance. Case 1
 * links to cases 2 and 3 by creating further instances of this class. Case 4 also starts offline
 * promo requests on the card it builds before returning it.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ag.Navigator;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityBackend;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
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
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionListFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.SignInPromoActionCard;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.SignInPromoCard;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.WaaPromoActionCard;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.WaaPromoCard;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.c.en;
import dagger.internal.g_2;
import f.provide.b_2;

/**
 * The type argument is not checked: a() casts whatever its case builds to T, so a mismatched
 * pairing of index and T fails only where the caller uses the result.
 */
final class SuggestComponentProvider2<T> implements f.b.b_2<T>
{


  /**
   * Neither argument is validated. An index outside 0 to 11 is accepted here and only fails, with
   * an AssertionError, when a() is called.
   */
  SuggestComponentProvider2(final SuggestComponentImpl aSuggestComponentImpl, int i) {
    component = aSuggestComponentImpl;
    caseIndex = i;
  }

  // Each case index builds one binding of the suggest component.
  @Override
  public final T a()
  {
    // Cases 0 to 10 build a new object on each call. Case 11 returns whatever the suggest
    // component's helper getter gives.
    int i = caseIndex;
    Object result =  null;
    switch (i) {
      case 0:
        // viewFactoryProvider on the activity component is also read by cases 5 and 6. Whichever
        // case runs first creates and stores it, so all three share one instance.
        ActivityComponentImpl localActivityComponentImpl1 = component.component;
        b_2<DefaultBase> viewFactoryProvider = localActivityComponentImpl1.viewFactoryProvider;

        if (viewFactoryProvider == null)
        {

          ModuleProvider viewFactoryModuleProvider = new ModuleProvider(localActivityComponentImpl1, 22);
          viewFactoryProvider = localActivityComponentImpl1.viewFactoryProvider = viewFactoryModuleProvider;
        }
        // The layout provider is cached in layoutProvider3 on the same activity component, using
        // the same lazy create-and-store step as the view factory above.
        ActivityComponentImpl localActivityComponentImpl2 = component.component;
        b_2 layoutProvider = localActivityComponentImpl2.layoutProvider3;

        if (layoutProvider == null)
        {
          ModuleProvider  layoutModuleProvider = new ModuleProvider(localActivityComponentImpl2, 87);
          layoutProvider = localActivityComponentImpl2.layoutProvider3 = layoutModuleProvider;
        }
        if (layoutProvider == null) {
          throw new NullPointerException();
        }
      {
        // Only the layout provider is wrapped in g_2 here; the view factory provider is passed to
        // the renderer factory as it is.
        g_2 wrappedLayoutProvider = new g_2<>(layoutProvider);
        result = new SuggestionCardRendererFactory(viewFactoryProvider, wrappedLayoutProvider);
        return (T)result;
      }

      case 1:
        // The list factory gets its item and presenter factories as providers backed by cases 2
        // and 3 of this class. Neither is built until those providers are asked for a value.
        SuggestComponentImpl localSuggestComponentImpl = component;
        b_2<SuggestionItemFactory> itemFactoryProvider = localSuggestComponentImpl.suggestionItemFactoryProvider;

        if (itemFactoryProvider == null)
        {
          // This creates a new instance of this class with index 2 and caches it on the suggest
          // component. A second call of case 1 then reuses it instead of creating another.
          SuggestComponentProvider2<SuggestionItemFactory> aProvider = new SuggestComponentProvider2<SuggestionItemFactory>(localSuggestComponentImpl, 2) ;
          itemFactoryProvider = localSuggestComponentImpl.suggestionItemFactoryProvider = aProvider;
        }
        // This follows the same pattern with index 3. It is cached in
        // suggestPresenterFactoryProvider, separately from the item factory provider above.
        b_2<SuggestPresenterFactory> presenterFactoryProvider = localSuggestComponentImpl.suggestPresenterFactoryProvider;
        if (presenterFactoryProvider == null)
        {
          SuggestComponentProvider2<SuggestPresenterFactory> aProvider2 = new SuggestComponentProvider2<SuggestPresenterFactory>(localSuggestComponentImpl, 3);
          presenterFactoryProvider = localSuggestComponentImpl.suggestPresenterFactoryProvider = aProvider2;
        }

      {

        result = new SuggestionListFactory(itemFactoryProvider, presenterFactoryProvider);
        return (T)result;
      }

      case 2:
        SuggestComponentImpl localSuggestComponentImpl2 = component;
        ActivityComponentImpl localActivityComponentImpl3 = localSuggestComponentImpl2.component;
        // The place presenter provider is created lazily on the activity component if absent, like
        // the other providers in this switch.
        b_2<PlacePresenter> placePresenterProvider = localActivityComponentImpl3.placeProvider;


        if (placePresenterProvider == null)
        {
          ModuleProvider<PlacePresenter> placeModuleProvider = new ModuleProvider<PlacePresenter>(localActivityComponentImpl3, 17);
            placePresenterProvider = localActivityComponentImpl3.placeProvider  = placeModuleProvider;
        }
        ActivityComponentImpl localActivityComponentImpl4 = localSuggestComponentImpl2.component;
        // searchProvider is the same activity-component field that case 3 reads. Whichever of
        // cases 2 and 3 runs first stores the provider, and the other reuses it.
        b_2<SearchService> searchServiceProvider = localActivityComponentImpl4.searchProvider;
        if (searchServiceProvider == null)
        {
          ModuleProvider<SearchService> searchModuleProvider = new ModuleProvider<SearchService>(localActivityComponentImpl4, 43);
          searchServiceProvider = localActivityComponentImpl4.searchProvider = searchModuleProvider;
        }
        // The suggest history provider comes from a getter on the activity component rather than
        // from a field, so this case has no null check or caching of its own for it.
        b_2<SuggestHistoryProvider> localProvider = localSuggestComponentImpl2.component.getSuggestProvider();


    {

        result = new SuggestionItemFactory(placePresenterProvider, searchServiceProvider, localProvider);
        return (T)result;
      }

      case 3:
        SuggestComponentImpl localSuggestComponentImpl3 = component;
        ActivityComponentImpl localActivityComponentImpl5 = localSuggestComponentImpl3.component;
        // This is the same lazy lookup of searchProvider as in case 2. Here the new provider is
        // built from localSuggestComponentImpl3.component, which is the same object as
        // localActivityComponentImpl5.
        b_2<SearchService> presenterSearchProvider = localActivityComponentImpl5.searchProvider;
        if (presenterSearchProvider == null)
        {
          ModuleProvider<SearchService> presenterSearchModuleProvider = new ModuleProvider<SearchService>(localSuggestComponentImpl3.component, 43);
          presenterSearchProvider = localActivityComponentImpl5.searchProvider = presenterSearchModuleProvider;
        }
        if (presenterSearchProvider == null) {
          throw new NullPointerException();
        }
    {
        // The presenter factory receives the search provider wrapped in g_2, while case 2 hands
        // the same provider to the item factory unwrapped.
        g_2 wrappedSearchProvider = new g_2<>(presenterSearchProvider);
        b_2<SuggestHistoryProvider> localProvider2 = localSuggestComponentImpl3.component.getSuggestProvider();
        result = new SuggestPresenterFactory( wrappedSearchProvider, localProvider2);
        return (T)result;
      }

      case 4:
        SuggestComponentImpl localSuggestComponentImpl4 = component;
        // Case 4 gathers its seven constructor arguments directly as objects, not as providers, so
        // each getter runs now, once per call of a().
        OfflineManager localOfflineManager = localSuggestComponentImpl4.component.appComponent.getOfflineDownloadStatus();
        com.google.android.apps.gmm.map.MapController localMapController = localSuggestComponentImpl4.component.getMapComponentCache().getMapController();
        // The map controller, executor provider and toast manager are checked for null. Each one
        // raises a NullPointerException whose message says a non-nullable method returned null.
        // The offline manager, location provider, cache limits and activity are passed on
        // unchecked.
        if (localMapController == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        LocationProvider localLocationProvider = localSuggestComponentImpl4.component.appComponent.getLocationProvider2();
        CacheSizeLimits localCacheSizeLimits = localSuggestComponentImpl4.component.getOfflineManager2();
        ActivityComponentImpl localActivityComponentImpl6 = localSuggestComponentImpl4.component;
        p localAppCompatActivity= localActivityComponentImpl6.activity;
        ExecutorProvider localExecutorProvider = localSuggestComponentImpl4.component.appComponent.parentComponent.getExecutorProvider();
        if (localExecutorProvider == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        ToastManager localToastManager = localSuggestComponentImpl4.component.appComponent.parentComponent.getToastManager();
        if (localToastManager == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // The new card is stored in result before the location work below. The same object is
        // returned even when no promo request is made.
        OfflinePromoCard promoCard = new OfflinePromoCard(localOfflineManager,
                    localMapController, localLocationProvider, localCacheSizeLimits, localAppCompatActivity, localExecutorProvider, localToastManager);

            result = promoCard;

          // The current map position is taken from the center of the card's map controller's
          // legacy current tile, given in world coordinates.
          WorldPoint worldPoint= promoCard.mapController.getLegacyCurrentTile().center;
          // Mercator y to latitude in degrees
          double latitude = 57.29577951308232D * (2.0D * (Math.atan(Math.exp(5.8516723170686385E-09D * worldPoint.y)) - 0.7853981633974483D));
          // Longitude uses the WorldPoint helper, while latitude is computed inline above.
          double longitude = WorldPoint.xToLongitude(worldPoint.x);
          LatLng2 latLng2 =  new LatLng2(latitude, longitude);
          double fixLat = latLng2.latitude;
          double fixLng = latLng2.longitude;
      // The builder is given both coordinates before the check on the next lines. The
      // IllegalStateException is raised only if setLatLng leaves latLng null.
      LocationFixBuilder localLocationFixBuilder = (new LocationFixBuilder()).setLatLng(fixLat, fixLng);
      if (localLocationFixBuilder.latLng == null)
        throw new IllegalStateException("latitude and longitude must be set");
      LocationFix localLocationFix = new LocationFix(localLocationFixBuilder);
      // The map-center fix is built unconditionally. The promo work below also needs the device's
      // last known location.
      LocationFix localLocation = promoCard.locationProvider.getLastLocation();
      // When there is no last location, case 4 makes no promo data request and registers no
      // download listener, and it returns the card without them.
      if (localLocation != null) {
        // Two fixes go into the request: first the map-center fix, then the last known location.
        en localFixes = en.a(localLocationFix, localLocation);
        // Both listeners get the card itself, so the promo data and download updates are delivered
        // back to this OfflinePromoCard.
        promoCard.offlineManager.requestPromoData(localFixes, new OfflinePromoDataListener(promoCard));
        promoCard.offlineManager.addDownloadListener(new OfflinePromoDownloadListener(promoCard));
      }


        return (T)result;




      case 5:

        SuggestComponentImpl localSuggestComponentImpl5 = component;

        ActivityComponentImpl localActivityComponentImpl7 = localSuggestComponentImpl5.component;
        // Case 5 collects thirteen providers for SuggestItemFactory. Each is read from its owning
        // component, and if it is null it is created there and stored back.
        b_2<BaseFragmentActivity> fragmentActivityProvider = localActivityComponentImpl7.fragmentProvider;
        if (fragmentActivityProvider == null)
        {
          ModuleProvider<BaseFragmentActivity> ModuleBaseFragment = new ModuleProvider<BaseFragmentActivity>(localActivityComponentImpl7, 21);
          fragmentActivityProvider = localActivityComponentImpl7.fragmentProvider = ModuleBaseFragment;
        }

        AppComponentImpl localAppComponentImpl3 = localSuggestComponentImpl5.component.appComponent;
        // The EventLogger provider is cached in the app component's assistantProvider field and
        // built as a ScopedProvider on the app component.
        b_2<EventLogger>  loggerProvider =localAppComponentImpl3.assistantProvider;
        if (loggerProvider == null)
        {
          ScopedProvider<EventLogger>   logger = new ScopedProvider<EventLogger>(localAppComponentImpl3, 56);
          loggerProvider = localAppComponentImpl3.assistantProvider = logger;
        }

        AppComponentImpl clockComponent = localSuggestComponentImpl5.component.appComponent;
        // The Clock provider is kept in clockProvider2. The DistanceFormatter provider further
        // down is kept in the separate clockProvider field, so the two are not shared.
        b_2<Clock> clockProvider =clockComponent.clockProvider2;
        if (clockProvider == null)
        {
          ScopedProvider<Clock>   clockCompLocal = new ScopedProvider<Clock>(clockComponent, 1);
          clockProvider = clockComponent.clockProvider2 = clockCompLocal;
        }
        ActivityComponentImpl activityComponentImpl5 = localSuggestComponentImpl5.component;
        b_2<DefaultBase> defaultBaseProvider = activityComponentImpl5.viewFactoryProvider;
        if (defaultBaseProvider == null)
        {
          ModuleProvider<DefaultBase> ModuleProviderDefault = new ModuleProvider<DefaultBase>(activityComponentImpl5, 22);
          defaultBaseProvider = activityComponentImpl5.viewFactoryProvider= ModuleProviderDefault;
        }


        AppComponentImpl executeComponent = localSuggestComponentImpl5.component.appComponent;
        b_2<ExecutorProvider> executorProviderProvider =executeComponent.executors;
        if (executorProviderProvider == null)
        {
          ScopedProvider<ExecutorProvider> executorCompLocal = new ScopedProvider<ExecutorProvider>(executeComponent, 5);
          executorProviderProvider = executeComponent.executors = executorCompLocal;
        }


        ActivityComponentImpl activityComponentImpl6 = localSuggestComponentImpl5.component;
        b_2<PlaceSubmitter> placeSubmitterProvider = activityComponentImpl6.addAPlaceProvider;
        if (placeSubmitterProvider == null)
        {
          ModuleProvider<PlaceSubmitter> ModuleProviderPlaceSubmitter = new ModuleProvider<PlaceSubmitter>(activityComponentImpl6, 100);
          placeSubmitterProvider = activityComponentImpl6.addAPlaceProvider= ModuleProviderPlaceSubmitter;
        }

        ActivityComponentImpl activityComponentImpl7 = localSuggestComponentImpl5.component;
        b_2<MyLocationHost> myLocationHostProvider = activityComponentImpl7.myLocationProvider;
        if (myLocationHostProvider == null)
        {
          ModuleProvider<MyLocationHost> myLocationHostModuleProvider = new ModuleProvider<MyLocationHost>(activityComponentImpl7, 78);
          myLocationHostProvider = activityComponentImpl7.myLocationProvider =myLocationHostModuleProvider;
        }
        AppComponentImpl appComponentImpl = localSuggestComponentImpl5.component.appComponent;
        // This field, clockProvider, holds the DistanceFormatter provider. Case 5 is the only code
        // here that fills it.
        b_2<DistanceFormatter> distanceFormatterProvider = appComponentImpl.clockProvider;
        if (distanceFormatterProvider == null)
        {
          ScopedProvider<DistanceFormatter> distanceFormatterComponent = new ScopedProvider<DistanceFormatter>(appComponentImpl, 332);
          distanceFormatterProvider = appComponentImpl.clockProvider =distanceFormatterComponent;
        }
        AppComponentImpl appComponentImpl2 = localSuggestComponentImpl5.component.appComponent;
        b_2<LocationProvider> locationProviderProvider =appComponentImpl2.locationProvider;
        if (locationProviderProvider == null)
        {
          ScopedProvider<LocationProvider> locationProviderScoped = new ScopedProvider<LocationProvider>(appComponentImpl2, 3);
          locationProviderProvider = appComponentImpl2.locationProvider =locationProviderScoped;
        }

        AppComponentImpl personalPlacesManagerComponent = localSuggestComponentImpl5.component.appComponent;
        b_2<PersonalPlacesManager> personalPlacesManagerProvider =personalPlacesManagerComponent.personalPlacesManagerProvider;
        if (personalPlacesManagerProvider == null)
        {
          ScopedProvider<PersonalPlacesManager> personalPlacesManagerScoped = new ScopedProvider<PersonalPlacesManager>(personalPlacesManagerComponent, 15);
          personalPlacesManagerProvider = personalPlacesManagerComponent.personalPlacesManagerProvider =personalPlacesManagerScoped;
        }
        ActivityComponentImpl personalPlacesStoreActivity = localSuggestComponentImpl5.component;
        b_2<PersonalPlacesStore4> personalPlacesStoreProvider =personalPlacesStoreActivity.personalPlacesProvider;
        if (personalPlacesStoreProvider == null)
        {
          ModuleProvider<PersonalPlacesStore4> personalPlacesStore4ModuleProvider = new ModuleProvider<PersonalPlacesStore4>(personalPlacesStoreActivity, 48);
          personalPlacesStoreProvider = personalPlacesStoreActivity.personalPlacesProvider =personalPlacesStore4ModuleProvider;
        }

        // The suggest history provider again comes from the activity component's getter, as in
        // cases 2, 3 and 6.
        b_2<SuggestHistoryProvider> localProvider5 = localSuggestComponentImpl5.component.getSuggestProvider();
        AppComponentImpl networkConfigComp = localSuggestComponentImpl5.component.appComponent;
        b_2<ServerParameters> networkConfigProvider= networkConfigComp.networkConfigProvider2;
        if (networkConfigProvider == null)
        {
          ScopedProvider<ServerParameters> networkConfigScope= new ScopedProvider<ServerParameters>(networkConfigComp, 72);
          networkConfigProvider= networkConfigComp.networkConfigProvider2 = networkConfigScope;
        }

        // Every argument is a provider, so none of these dependencies is resolved until
        // SuggestItemFactory asks for it.
        result = new SuggestItemFactory( fragmentActivityProvider, loggerProvider, clockProvider,
                defaultBaseProvider,
                executorProviderProvider,placeSubmitterProvider,
                myLocationHostProvider,distanceFormatterProvider,locationProviderProvider,
                personalPlacesManagerProvider ,personalPlacesStoreProvider ,localProvider5,
                networkConfigProvider
                );
        return (T)result;

      case 6:
        SuggestComponentImpl localSuggestComponentImpl6 = component;
        ActivityComponentImpl localActivityComponentImpl8 = localSuggestComponentImpl6.component;
        b_2<DefaultBase> serverViewFactoryProvider = localActivityComponentImpl8.viewFactoryProvider;
        if (serverViewFactoryProvider == null)
        {
          ModuleProvider<DefaultBase> serverViewFactoryModuleProvider= new ModuleProvider<DefaultBase>(localActivityComponentImpl8, 22);
          serverViewFactoryProvider = localActivityComponentImpl8.viewFactoryProvider = serverViewFactoryModuleProvider;
        }
        AppComponentImpl localAppComponentImpl4 = localSuggestComponentImpl6.component.appComponent;
        b_2<RequestCallback> requestCallbackProvider = localAppComponentImpl4.mapsActivityRequestCallbackProvider;
        if (requestCallbackProvider == null)
        {
            ScopedProvider<RequestCallback> requestCallbackScoped = new ScopedProvider<RequestCallback>(localAppComponentImpl4, 365);
          requestCallbackProvider = localAppComponentImpl4.mapsActivityRequestCallbackProvider = requestCallbackScoped;
        }
        // localProvider5 was declared under case 5, and a switch shares one scope across its
        // cases. Jumping straight to case 6 skips that initializer, so the variable must be
        // assigned here before use. It holds the suggest component's server suggest dependency
        // provider, taken as it is with no null check.
        localProvider5 = localSuggestComponentImpl6.serverSuggestDependencyProvider;
        b_2<SuggestHistoryProvider> localProvider3 = localSuggestComponentImpl6.component.getSuggestProvider();


     {


        result =  new ServerSuggestProviderFactory(serverViewFactoryProvider, requestCallbackProvider, localProvider5, localProvider3);
        return (T)result;
      }

      case 7:
        ActivityComponentImpl localActivityComponentImpl9 = component.component;
        p localAppCompatActivity2= localActivityComponentImpl9.activity;
        // Cases 7 and 8 take the same two inputs: the activity held by the activity component and
        // its login manager. They differ only in the card class they build.
        LoginManager signInLoginManager = localActivityComponentImpl9.getLoginManager();


    {
        // This is a new action card on each call; nothing is cached on the component.
        result = new SignInPromoActionCard(localAppCompatActivity2, signInLoginManager);
        return (T)result;
      }

      case 8:
        ActivityComponentImpl localActivityComponentImpl10 = component.component;
        p localAppCompatActivity3= localActivityComponentImpl10.activity;
        LoginManager loginManager = localActivityComponentImpl10.getLoginManager();
    {
        result = new SignInPromoCard(localAppCompatActivity3, loginManager);
        return (T)result;
      }

      case 9:
        ActivityComponentImpl localActivityComponentImpl11 = component.component;
        p localAppCompatActivity4= localActivityComponentImpl11.activity;
        // Cases 9 and 10 each build their own TimelineDependencies from the activity, the app
        // component's maps activity backend and the navigator, so two cards never share that
        // object.
        MapsActivityBackend mapsActivityBackend = localActivityComponentImpl11.appComponent.getMapsActivityBackend();
        Navigator localNavigator = localActivityComponentImpl11.getAgManager();
    {
        // The activity is passed twice: once inside the TimelineDependencies and once directly to
        // the card.
        TimelineDependencies timelineDependencies = new TimelineDependencies(localAppCompatActivity4, mapsActivityBackend, localNavigator);
        result = new WaaPromoActionCard(localAppCompatActivity4, timelineDependencies);
        return (T)result;
      }

      case 10:
        ActivityComponentImpl localActivityComponentImpl12 = component.component;
        p localAppCompatActivity5= localActivityComponentImpl12.activity;
        MapsActivityBackend mapsActivityBackend2 = localActivityComponentImpl12.appComponent.getMapsActivityBackend();
        Navigator localNavigator2 = localActivityComponentImpl12.getAgManager();
    {
        // This matches case 9, but the timeline dependencies go to WaaPromoCard instead of
        // WaaPromoActionCard.
        TimelineDependencies timelineDependencies2 = new TimelineDependencies(localAppCompatActivity5, mapsActivityBackend2, localNavigator2);
        result = new WaaPromoCard(localAppCompatActivity5, timelineDependencies2);
        return (T)result;
      }
      case 11:
        // No object is built here; the result is whatever the suggest component's getter returns.
        return  (T)component.getHomeworkSuggestHelper();
    }
    // This line is reached only when caseIndex matches none of the cases 0 to 11, because every
    // listed case returns.
    throw new AssertionError(this.caseIndex);
  }
  /**
   * This is the suggest component that each case reads its dependencies from. The activity and app
   * components are reached through it.
   */
  private final SuggestComponentImpl component;

  /**
   * This value selects the case in a(). It is fixed for the life of the instance, so each instance
   * always builds the same kind of object.
   */
  private final int caseIndex;
}
