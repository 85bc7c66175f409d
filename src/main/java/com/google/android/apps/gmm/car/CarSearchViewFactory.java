/*
 * Builds a new CarSearchController2 on every call to a(). It assembles a place request manager, a
 * place fetcher and request-builder dependencies from the collaborators held in fields. The Lazy
 * fields are resolved only inside a(), so constructing the factory creates none of those objects.
 * When a() runs, the map controller must be non-null and its renderer provider must yield a
 * renderer. Data flows one way: field values are wrapped or passed into intermediate dependency
 * objects, and these are then handed to the controller's constructor.
 */
package com.google.android.apps.gmm.car;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.car.search.CarSearchController2;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.offline.fetch.api.OfflineRequestSender;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceStore;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.place.PlaceRequestManager;
import com.google.android.apps.gmm.place.details.PlaceDetailsDependencies;
import com.google.android.apps.gmm.place.details.PlaceFetchRequestFactory;
import com.google.android.apps.gmm.place.details.PlaceFetcher;
import com.google.android.apps.gmm.place.details.RequestBuilderDependencies;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.cu;

import dagger.Lazy;

final class CarSearchViewFactory implements cu {
  private final PreferenceStore preferenceStore;
  private final TactilePlaceDetailsRpc tactilePlaceDetailsRpc;
  private final OfflineRequestSender offlineRequestSender;
  private final Clock clock;
  private final ExecutorProvider executorProvider;
  private final Application application;
  private final MapController mapController;
  private final ServerParameters serverParameters;
  private final AnalyticsLogger analyticsLogger;
  /**
   * hotelsProvider, personalPlacesProvider, placeSaveProvider and locationProvider are resolved
   * with get only in a(), and hotelsProvider is resolved twice per call.
   */
  private final Lazy hotelsProvider;
  private final ActivityPreferences activityPreferences;
  private final Lazy personalPlacesProvider;
  private final Lazy placeSaveProvider;
  private final RequestSender rpcRequestSender;
  private final LayoutBinder binder2;
  private final SearchStateListener searchStateListener;
  private final BixRpcService bixRpcService;
  private final Lazy locationProvider;

  /**
   * Only stores references and checks no argument, so a null mapController surfaces later, when
   * a() runs.
   */
  CarSearchViewFactory(
      PreferenceStore preferenceStore,
      TactilePlaceDetailsRpc tactilePlaceDetailsRpc,
      OfflineRequestSender offlineRequestSender,
      Clock clock,
      ExecutorProvider executorProvider,
      Application application,
      MapController mapController,
      ServerParameters serverParameters,
      AnalyticsLogger analyticsLogger,
      Lazy hotelsProvider,
      ActivityPreferences activityPreferences,
      Lazy personalPlacesProvider,
      Lazy placeSaveProvider,
      RequestSender rpcRequestSender,
      LayoutBinder binder2,
      SearchStateListener searchStateListener,
      BixRpcService bixRpcService,
      Lazy locationProvider) {
    this.preferenceStore = preferenceStore;
    this.tactilePlaceDetailsRpc = tactilePlaceDetailsRpc;
    this.offlineRequestSender = offlineRequestSender;
    this.clock = clock;
    this.executorProvider = executorProvider;
    this.application = application;
    this.mapController = mapController;
    this.serverParameters = serverParameters;
    this.analyticsLogger = analyticsLogger;
    this.hotelsProvider = hotelsProvider;
    this.activityPreferences = activityPreferences;
    this.personalPlacesProvider = personalPlacesProvider;
    this.placeSaveProvider = placeSaveProvider;
    this.rpcRequestSender = rpcRequestSender;
    this.binder2 = binder2;
    this.searchStateListener = searchStateListener;
    this.bixRpcService = bixRpcService;
    this.locationProvider = locationProvider;
  }

  @Override
  public final Object a() {
    // First dependency set, for PlaceFetchRequestFactory. Each of five fields gets its own new a_2
    // wrapper. The local names do not match what they wrap; for example,
    // signInRequestManagerFactory wraps offlineRequestSender and analyticsFactory wraps clock.
    com.google.common.l.a_2 preferenceStore = new com.google.common.l.a_2<>(this.preferenceStore);
    com.google.common.l.a_2 tactilePlaceDetailsRpc =
        new com.google.common.l.a_2<>(this.tactilePlaceDetailsRpc);
    com.google.common.l.a_2 signInRequestManagerFactory =
        new com.google.common.l.a_2<>(this.offlineRequestSender);
    com.google.common.l.a_2 analyticsFactory = new com.google.common.l.a_2<>(this.clock);
    com.google.common.l.a_2 amazeSignInRequestManagerFactory =
        new com.google.common.l.a_2<>(this.executorProvider);
    PlaceFetchRequestFactory placeFetchRequestFactory =
        new PlaceFetchRequestFactory(
            preferenceStore,
            tactilePlaceDetailsRpc,
            signInRequestManagerFactory,
            analyticsFactory,
            amazeSignInRequestManagerFactory);
    Application application = this.application;
    // Location bias is always absent for requests built here.
    com.google.common.base.Optional locationBiasSettings = Optional.absent();
    MapController mapController = this.mapController;
    // Explicit null check, so a missing map controller throws NullPointerException before any Lazy
    // is resolved or any manager is built.
    if (mapController == null) {
      throw new NullPointerException();
    }
    Optional mapControllerBinder = Optional.of(mapController);
    ServerParameters serverParameters = this.serverParameters;
    AnalyticsLogger analyticsLogger = this.analyticsLogger;
    // Dagger's Lazy returns the same instance on every get, so this HotelStore and hotelHelper
    // below are one object, shared across calls as well.
    HotelStore hotelStore = (HotelStore) this.hotelsProvider.get();
    ActivityPreferences activityPreferences = this.activityPreferences;
    ExecutorProvider executorProvider = this.executorProvider;
    PersonalPlaceStore personalPlaceStore = (PersonalPlaceStore) this.personalPlacesProvider.get();
    PlaceSaveController placeSaveController = (PlaceSaveController) this.placeSaveProvider.get();
    // Takes the first dependency set through placeFetchRequestFactory, along with the resolved
    // stores and the shared executorProvider.
    PlaceRequestManager placeRequestManager =
        new PlaceRequestManager(
            application,
            locationBiasSettings,
            mapControllerBinder,
            serverParameters,
            analyticsLogger,
            hotelStore,
            activityPreferences,
            executorProvider,
            personalPlaceStore,
            placeSaveController,
            placeFetchRequestFactory);
    // Second dependency set, for PlaceDetailsDependencies. Its wrappers are new instances, not
    // reused from the first set. It differs from the first set only in its second slot, which
    // wraps rpcRequestSender where the first set wrapped tactilePlaceDetailsRpc.
    com.google.common.l.a_2 preferenceStore3 = new com.google.common.l.a_2<>(this.preferenceStore);
    com.google.common.l.a_2 requestSenderFactory =
        new com.google.common.l.a_2<>(this.rpcRequestSender);
    com.google.common.l.a_2 signInRequestManagerFactory2 =
        new com.google.common.l.a_2<>(this.offlineRequestSender);
    com.google.common.l.a_2 analyticsFactory2 = new com.google.common.l.a_2<>(this.clock);
    com.google.common.l.a_2 amazeSignInRequestManagerFactory2 =
        new com.google.common.l.a_2<>(this.executorProvider);
    PlaceDetailsDependencies placeDetailsDependencies2 =
        new PlaceDetailsDependencies(
            preferenceStore3,
            requestSenderFactory,
            signInRequestManagerFactory2,
            analyticsFactory2,
            amazeSignInRequestManagerFactory2);
    MapController mapController2 = this.mapController;
    // Reads the camera once, here, and RequestBuilderDependencies keeps that camera; this fails if
    // the renderer provider yields null.
    MapCamera mapCamera = mapController2.mapRendererProvider.get().getCamera();
    // Resources come from the layout binder's context, not from application.
    Resources localizeResources = this.binder2.context.getResources();
    RequestBuilderDependencies requestBuilderDependencies =
        new RequestBuilderDependencies(mapController2, mapCamera, localizeResources, this.serverParameters);
    // Shares serverParameters and analyticsLogger with placeRequestManager but is built on the
    // second dependency set.
    PlaceFetcher placeFetcher =
        new PlaceFetcher(this.serverParameters, this.analyticsLogger, placeDetailsDependencies2);
    SearchStateListener searchStateListener = this.searchStateListener;
    Clock clock = this.clock;
    BixRpcService bixRpcService = this.bixRpcService;
    // Resolved only at this point. The controller below receives this.mapController directly, the
    // same object that was null-checked above.
    LocationProvider lastLocationProvider = (LocationProvider) this.locationProvider.get();
    HotelStore hotelHelper = (HotelStore) this.hotelsProvider.get();
    // Each call returns a distinct controller and distinct intermediate objects, while the
    // Lazy-provided objects inside are the same on every call.
    return new CarSearchController2(
        searchStateListener,
        clock,
        bixRpcService,
        lastLocationProvider,
        hotelHelper,
        this.mapController,
        placeRequestManager,
        placeFetcher,
        requestBuilderDependencies);
  }
}
