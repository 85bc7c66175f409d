/*
 * Prefetches start page cards for the car screen. The constructor registers start page handlers,
 * then marks the page refresher started and pending. Next it seeds the helper's cache with a
 * snapshot of the camera and last location. Last, it registers three StartPageSubscriber handlers
 * whose payload is prefetcherRef. Those handlers read and set the public flags and place list here
 * and call prefetchStartPage. prefetchStartPage picks bounds from the settled camera or the last
 * location fix and queues a PrefetchTask on the UI thread. That task reads startPageProviderLazy
 * and startPageModule back from this object.
 */
package com.google.android.apps.gmm.car.prefetch;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.api.MapView;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.location.LocationChangedEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.viewport.state.GmmMapCenterProvider;
import com.google.android.apps.gmm.mylocation.events.MyLocationEvent;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.RefreshStates;
import com.google.android.apps.gmm.startpage.StartPageCache;
import com.google.android.apps.gmm.startpage.StartPageDependencies;
import com.google.android.apps.gmm.startpage.StartPageGenerationSubscriber;
import com.google.android.apps.gmm.startpage.StartPageHelper;
import com.google.android.apps.gmm.startpage.StartPageRefresher;
import com.google.android.apps.gmm.startpage.StartPageSnapshot;
import com.google.android.apps.gmm.startpage.StartPageStateSubscriber;
import com.google.android.apps.gmm.startpage.cards.CardProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;
import com.google.android.apps.gmm.startpage.slots.CardSlot;
import com.google.android.libraries.time.Clock;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.protos.prefetch.messages.PrefetchTrigger;
import com.google.protos.prefetch.messages.PrefetchType;
import com.google.ah.search.result.Config;
import f.meta.Nullable;

/**
 * Class for prefetching the start page cards.
 */
public class StartPagePrefetcher {

  /**
   * Starts false. When true, the account and location handlers in StartPageSubscriber prefetch
   * CAR_SEARCH cards.
   */
  public boolean prefetchSearch;

  /**
   * Works like prefetchSearch, but for CAR_CATEGORIES cards.
   */
  public boolean prefetchCategories;

  /**
   * Records whether the last LocationChangedEvent carried a fix. StartPageSubscriber uses it to
   * prefetch once per change from no fix to a fix, not on every update.
   */
  public boolean locationAvailable;

  /**
   * Starts empty. Each PersonalPlacesController event replaces it, rather than appending to it,
   * with that event's HOME and WORK places.
   */
  public en<PersonalPlace2> nearbyPlaces;

  public final StartPageDependencies startPageModule;

  /**
   * This one holder is both the event bus registration target and the payload of the three
   * subscribers registered below, which reach this object through its prefetcher field.
   */
  public final PrefetcherHolder prefetcherRef;

  /**
   * Read by PrefetchTask when it runs, to build the card request.
   */
  public final dagger.Lazy<CardProvider> startPageProviderLazy;

  private final ExecutorProvider taskRunner;
  public final EventBus eventBus;
  private final dagger.Lazy<LocationProvider> locationProviderLazy;
  private final dagger.Lazy<MapView> mapViewLazy;

  /**
   *
   * @param taskRunner used to run tasks for loading start page cards.
   * @param eventBus Gmm event bus.
   * @param locationProviderLazy Gmm location provider.
   * @param mapViewLazy Gmm map view, used to determine the visible map area.
   * @param startPageModule the start page module needed to prefetch with
   */
  public StartPagePrefetcher(
      ExecutorProvider taskRunner,
      EventBus eventBus,
      dagger.Lazy<LocationProvider> locationProviderLazy,
      dagger.Lazy<MapView> mapViewLazy,
      StartPageDependencies startPageModule,
      dagger.Lazy<CardProvider> startPageProviderLazy) {
    // Only the first three arguments are null-checked here; startPageModule is dereferenced right
    // below, so it must be non-null too.
    if (taskRunner == null) {
      throw new NullPointerException();
    }
    this.taskRunner = taskRunner;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (locationProviderLazy == null) {
      throw new NullPointerException();
    }
    this.locationProviderLazy = locationProviderLazy;
    this.mapViewLazy = mapViewLazy;
    this.startPageModule = startPageModule;
    this.startPageProviderLazy = startPageProviderLazy;
    this.prefetcherRef = new PrefetcherHolder(this);
    this.nearbyPlaces = en.c();

    // Registers the card slot state handler on the module's own bus, and then the my-location
    // generation handler on the helper's bus.
    EventBus pageEventBus = startPageModule.eventBus;
    fn pageHandlers = new gf<>();
    pageHandlers.a(CardSlot.class, new StartPageStateSubscriber(CardSlot.class, startPageModule));
    pageEventBus.registerHandlers(startPageModule, (ge) pageHandlers.a());
    StartPageHelper pageHelper = startPageModule.helper;
    EventBus helperEventBus = pageHelper.eventBus;
    fn helperHandlers = new gf<>();
    helperHandlers.a(
        MyLocationEvent.class,
        new StartPageGenerationSubscriber(MyLocationEvent.class, pageHelper, ThreadType.UI_THREAD));
    helperEventBus.registerHandlers(pageHelper, (ge) helperHandlers.a());

    // Get things ready for prefetching
    StartPageHelper helper = startPageModule.helper;
    // Marks the refresher pending and started and records its start time. The account-change
    // handler checks started before refreshing, and its subscriber is registered only after this
    // point.
    StartPageRefresher pageState = helper.pageState;
    pageState.state = RefreshStates.PENDING;
    pageState.started = true;
    pageState.startTime = pageState.clock.nowMillis();
    pageState.refresh(pageState.clock);
    LocationProvider locationProvider = helper.locationProvider.get();
    Clock clock = helper.clock;
    MapController map = helper.mapProvider.get();
    // Camera bounds are used only when a map exists and its camera has settled; otherwise the
    // snapshot gets null.
    LatLngBounds2 view = null;
    if (map != null) {
      view = CameraUtils.getCameraLocationIfSettled(map);
    }
    GmmMapCenterProvider mapCenterProvider =
        map != null ? map.mapFeatureLoader.get() : null;
    FeatureId visibleTile =
        mapCenterProvider != null ? mapCenterProvider.origin : null;
    // Falls back to zoom 15 when there is no map or its renderer has no camera state.
    float zoomLevel =
        map != null
            ? map.mapRendererProvider.get().getCameraState() != null
                ? map.mapRendererProvider.get().getCameraState().center.zoom
                : 15.0F
            : 15.0F;
    EditableLocation siloLocation = locationProvider.getLastLocation();
    // The snapshot's location context is null when the provider has no last location.
    Config context = siloLocation != null ? siloLocation.toProto() : null;
    // Replaces the helper's cache with one seeded from this snapshot and timestamped with the
    // helper's clock.
    helper.cache =
        new StartPageCache(
            new StartPageSnapshot(
                clock.nowMillis(),
                view,
                visibleTile,
                zoomLevel,
                context));
    // The page store is initialized before the prefetch handlers are registered, so the first
    // account switch they handle runs on an initialized store.
    startPageModule.helper.pageStore.init();
    PrefetcherHolder holder = this.prefetcherRef;
    fn prefetchHandlers = new gf<>();
    // The leading numbers 0, 1 and 2 select the branch in StartPageSubscriber.onEvent and must
    // stay paired with these event classes. All three handlers run on the UI thread.
    prefetchHandlers.a(
        AppEvent.class,
        new StartPageSubscriber<PrefetcherHolder>(
            0, AppEvent.class, holder, ThreadType.UI_THREAD));
    prefetchHandlers.a(
        LocationChangedEvent.class,
        new StartPageSubscriber<PrefetcherHolder>(
            1, LocationChangedEvent.class, holder, ThreadType.UI_THREAD));
    prefetchHandlers.a(
        PersonalPlacesController.class,
        new StartPageSubscriber<PrefetcherHolder>(
            2, PersonalPlacesController.class, holder, ThreadType.UI_THREAD));
    eventBus.registerHandlers(holder, (ge) prefetchHandlers.a());
  }

  /**
   * Enqueues a task for loading and storing the start page cards.
   *
   * @param locationType kind of cards to prefetch.
   * @param category reason for the prefetch.
   * @param startPageListener listener to listen in on the data that is received.
   * @return true if a prefetch task was enqueued.
   */
  public final boolean prefetchStartPage(final PrefetchTrigger locationType,
      final PrefetchType category,
      final @Nullable StartPageListener startPageListener) {
    // Startup prefetches skip the map view and go straight to the last location fix; other types
    // try the settled camera first.
    final LatLngBounds2 prefetchLocation =
        getPrefetchLocation(category == PrefetchType.GMM_PREFETCH_ON_STARTUP);
    // With no usable bounds nothing is queued and false is returned; the subscribers ignore this
    // result.
    if (prefetchLocation != null) {
      taskRunner.execute(new PrefetchTask(this, category, locationType,
          prefetchLocation, startPageListener), ThreadType.UI_THREAD);
      return true;
    }
    return false;
  }

  private
  @Nullable
  LatLngBounds2 getPrefetchLocation(boolean fromStartup) {
    LatLngBounds2 prefetchLocation = null;
    // Camera bounds are considered only for non-startup prefetches, only when a map view is
    // present, and only when its camera has settled.
    if (!fromStartup && mapViewLazy.get() != null) {
      LatLngBounds2 view;
      view = CameraUtils.getCameraLocationIfSettled(mapViewLazy.get());
      if (view != null) {
        // Pairs the corners crosswise to get the view's other diagonal, whose length serves as a
        // size check.
        LatLng2 topLeft = new LatLng2(view.corner1.lat, view.corner2.lng);
        LatLng2 bottomRight = new LatLng2(view.corner2.lat, view.corner1.lng);
        double distance = GeoMath.distanceBetween(topLeft, bottomRight);
        // A view whose diagonal is at most 190000 is used; a larger one falls through to the
        // location fallback. Because the test is a negated greater-than, a NaN distance also
        // passes.
        if (!(distance > 190000.0)) {
          prefetchLocation = view;
        }
      }
    }
    if (prefetchLocation == null) {
      LocationFix lastLocation = locationProviderLazy.get().getLastLocation();
      if (lastLocation != null) {
        IndoorBuilding indoorBuilding = lastLocation.indoorBuilding;
        // Falls back to bounds built around the last fix's latitude and longitude, with both size
        // arguments set to 0.04.
        prefetchLocation = new LatLngBounds2(
            new LatLng2(lastLocation.getLatitude(), lastLocation.getLongitude()), 0.04, 0.04);
      }
    }

    // Null when the camera was skipped or unusable and the location provider has no last fix.
    return prefetchLocation;
  }
}
