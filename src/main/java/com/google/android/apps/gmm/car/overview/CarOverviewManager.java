/*
 * Produces up to three suggested-destination cards for the car overview and hands them to one
 * SuggestionsCallback at a time. setListener installs the callback, creates a route session and
 * registers bus handlers; start() later cancels that session, decrements the route manager's
 * registration count and clears the callback, so the two calls alternate. stop() and refresh()
 * alternate in the same way on the started flag. Cards come either from the navigation state
 * through buildCards or from the route session through OverviewListener, and both paths end in
 * publishCards. The cardsPublished flag is shared with OverviewRefreshTask, which does nothing
 * once it is set.
 */
package com.google.android.apps.gmm.car.overview;

import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.suggestion.Suggestion;
import com.google.android.apps.gmm.car.suggestion.SuggestionController;
import com.google.android.apps.gmm.car.suggestion.SuggestionsCallback;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.externalintent.LoggingSourceCodes;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.StepDistance;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.navigation.core.steps.NavigationStep;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.model.RouteStepInfo;
import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ba;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.proto.Kind;
import com.google.maps.protos.geo.travel.TravelMode;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.TripInfoProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Builds the suggested destination cards for the car overview. */
public class CarOverviewManager implements SuggestionController {

  public static final long REROUTE_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30);

  public static final long UPDATE_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(6);

  public static final long STALE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(90);

  private final EventBus eventBus;
  public final Clock clock;
  public final CardFactory overviewCardFactory;
  private final CarOverviewFactory routeSessionFactory;
  public final StaleLocationFilter locationFilter;
  public final ExecutorProvider threadPolicy;
  public final boolean compactMode;
  public final boolean debugEnabled;

  private final LocationProvider locationProvider;

  private final GuidanceListener listenerRegistry;

  /**
   * Non-null from setListener until start(); publishCards skips delivery and buildCards skips the
   * session teardown while it is null.
   */
  @Nullable public SuggestionsCallback overviewCallback;

  /**
   * Built fresh by each setListener from the factory's fields; start() and buildCards cancel its
   * navigation session and drop it.
   */
  @Nullable private CarOverviewState routeSession;
  private final OverviewHolder eventListener = new OverviewHolder(this);
  private final RouteRequestManager carSession;

  @Nullable public ReroutePlan navigationState;

  @Nullable public CancellableRunnable screenLock;

  @Nullable public LocationFix lastLocation;

  /**
   * Clock time of the last publishCards call, stamped even when no callback was set.
   */
  public long lastUpdateTime;

  /**
   * Set by buildCards and OverviewListener before publishing and reset by setListener.
   */
  public boolean cardsPublished;

  /**
   * Set to true by stop() and back to false by refresh(); each of them throws if it finds the flag
   * in the other state.
   */
  public boolean started;
  @Nullable public en<PersonalPlace2> personalPlaces;
  /**
   * Routes held for the next setListener, which starts a route session from them and then sets
   * routeReady.
   */
  @Nullable public en<PlaceDetails> pendingRoutes;
  public boolean routeReady;

  public CarOverviewManager(
      LocationProvider locationProvider,
      EventBus eventBus,
      Clock clock,
      RouteRequestManager carSession,
      CardFactory overviewCardFactory,
      CarOverviewFactory routeSessionFactory,
      StaleLocationFilter locationFilter,
      ExecutorProvider threadPolicy,
      GuidanceListener listenerRegistry,
      boolean compactMode,
      boolean debugEnabled) {
    // Each checked argument throws NullPointerException before its field is set;
    // overviewCardFactory, routeSessionFactory and locationFilter are stored without a check.
    if (locationProvider == null) {
      throw new NullPointerException();
    }
    this.locationProvider = locationProvider;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (carSession == null) {
      throw new NullPointerException();
    }
    this.carSession = carSession;
    this.overviewCardFactory = overviewCardFactory;
    this.routeSessionFactory = routeSessionFactory;
    this.locationFilter = locationFilter;
    if (threadPolicy == null) {
      throw new NullPointerException();
    }
    this.threadPolicy = threadPolicy;
    if (listenerRegistry == null) {
      throw new NullPointerException();
    }
    this.listenerRegistry = listenerRegistry;
    this.compactMode = compactMode;
    this.debugEnabled = debugEnabled;
  }

  @Override
  public final void setListener(SuggestionsCallback listener) {
    ThreadType.UI_THREAD.verifyCurrentThread(true);
    // A second setListener before start() has cleared the callback throws IllegalStateException.
    if (overviewCallback != null) {
      throw new IllegalStateException();
    }
    overviewCallback = listener;
    // Both flags restart, so this listener begins with no cards published and no route session
    // started from pending routes.
    routeReady = false;
    cardsPublished = false;
    CarOverviewFactory factory = routeSessionFactory;
    routeSession =
        new CarOverviewState(
            factory.navigationSessionProvider.get(),
            factory.clock,
            factory.placeHelper,
            factory.context);
    // Cached routes start a route session at once, which relies on routeSession having been
    // assigned just above.
    en<PlaceDetails> routes = pendingRoutes;
    if (routes != null) {
      startRouteSession(routes);
      routeReady = true;
    }
    // Maps each of the three event classes to a subscriber with ids 0 to 2, each delivered on the
    // UI thread, and registers them all under eventListener.
    fn handlers = new gf<>();
    handlers.a(
        NavigationTarget.class,
        new OverviewEventSubscriber(
            0, NavigationTarget.class, eventListener, ThreadType.UI_THREAD));
    handlers.a(
        PersonalPlacesController.class,
        new OverviewEventSubscriber(
            1, PersonalPlacesController.class, eventListener, ThreadType.UI_THREAD));
    handlers.a(
        LocationEvent.class,
        new OverviewEventSubscriber(
            2, LocationEvent.class, eventListener, ThreadType.UI_THREAD));
    eventBus.registerHandlers(eventListener, (ge) handlers.a());
    // start() balances this call by decrementing carSession.registrationCount.
    carSession.register();
  }

  @Override
  public final void start() {
    ThreadType.UI_THREAD.verifyCurrentThread(true);
    // Throws NullPointerException unless setListener has installed a callback.
    if (overviewCallback == null) {
      throw new NullPointerException();
    }
    // The update listener is removed only when the count reaches exactly zero; with two
    // registrations, the first decrement leaves it attached.
    carSession.registrationCount--;
    if (carSession.registrationCount == 0) {
      carSession.updateSource.removeListener(carSession.updateListener);
    }
    eventBus.postQuietly(eventListener);
    eventBus.post(new RouteStepInfo(TripCardTypes.TYPE_FOUR, null, Integer.MAX_VALUE));
    // Cancels any route request still running and drops the session, so the next setListener
    // builds a new one.
    CarOverviewState session = routeSession;
    if (session != null) {
      if (session.navigationSession != null) {
        session.navigationSession.cancel();
        session.navigationSession = null;
      }
      routeSession = null;
    }
    // Detaches the pending runnable's delegate before dropping the reference to it.
    if (screenLock != null) {
      screenLock.delegate = null;
      screenLock = null;
    }
    // Clearing the callback last lets setListener be called again without throwing.
    overviewCallback = null;
  }

  @Override
  public final void stop() {
    // Throws if already started; refresh() is the only path that clears the flag.
    if (!(!started)) {
      throw new IllegalStateException();
    }
    started = true;
    this.listenerRegistry.handleEvent(this);
    // Cards are built here only when a navigation state holds at least one route state; otherwise
    // nothing is published by this call.
    if (navigationState != null && !navigationState.routeStates.isEmpty()) {
      buildCards();
    }
  }

  @Override
  public final void refresh() {
    // Reverses stop(): it clears started and dismisses the registry entry, and it throws when
    // called while not started.
    if (started) {
      this.started = false;
      this.listenerRegistry.dismissEvent(this);
      return;
    }
    throw new IllegalStateException();
  }

  @Override
  public final boolean matches(PlaceListItem suggestion) {
    ReroutePlan navState = navigationState;
    if (navState != null) {
      // Stops at the first route state whose destination feature id matches the suggestion's and
      // requests a route to the suggestion from the last known location with that state's route
      // options; with no navigation state or no match, nothing is requested and false is returned.
      Iterator localIterator = navState.routeStates.iterator();
      while (localIterator.hasNext()) {
        RouteState step = (RouteState) localIterator.next();
        if (ba.a(suggestion.waypoint.featureId, step.destination.featureId)) {
          carSession.requestRouteWithFilter(
              suggestion,
              locationProvider.getLastLocation(),
              step.navigationStep.directions.getRouteOptions());
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Gives the places to the current route session and starts its request, then posts a TYPE_FOUR
   * step info carrying the places in every case; with no route session only the post happens, and
   * null places are then not rejected.
   */
  final void startRouteSession(en<PlaceDetails> places) {
    CarOverviewState session = routeSession;
    if (session != null) {
      OverviewCallback overviewCallback = new OverviewListener(this);
      // A session can be started only once; a second call on the same session throws before any of
      // its state changes.
      if (session.started) {
        throw new IllegalStateException();
      }
      session.overviewCallback = overviewCallback;
      if (places == null) {
        throw new NullPointerException();
      }
      session.cachedPlaces = places;
      if (session.navigationSession == null) {
        throw new NullPointerException();
      }
      session.navigationSession.setListener(
          session.navigationListener, ThreadType.UI_THREAD);
      if (session.navigationSession != null) {
        session.navigationSession.requestRoute(
            null, TripCardTypes.TYPE_FOUR, TravelMode.DRIVE, session.cachedPlaces);
      }
      session.started = true;
    }
    eventBus.post(new RouteStepInfo(TripCardTypes.TYPE_FOUR, places, 60000));
  }

  /**
   * Builds one card per route state in iteration order, passing each card its 0-based position as
   * index, then publishes them. With no navigation state an empty list is published.
   */
  final void buildCards() {
    eh cards = en.g();
    if (navigationState != null) {
      Iterator localIterator = navigationState.routeStates.iterator();
      int index = 0;
      while (localIterator.hasNext()) {
        RouteState collapseDelegate = (RouteState) localIterator.next();
        int i = index + 1;
        CardFactory createCardDelegate = overviewCardFactory;
        String sourceCode =
            LoggingSourceCodes.toSourceCode(Kind.CAR_OVERVIEW_IMPLICIT_DESTINATIONS);
        Waypoint destination = collapseDelegate.destination;
        NavigationStep step = collapseDelegate.navigationStep;
        PathSegment ps = step.getPathSegment(-1.0F);

        eh points = en.g();
        // A null path segment leaves the card's point list empty.
        if (ps != null) {
          WorldPoint point = new WorldPoint();
          int psSize = ps.end - ps.start;
          // Coordinates are stored as interleaved x,y pairs, so vertex k is at coords[2k] and
          // coords[2k+1]; e.g. start 3 and end 5 read coords[6..7] and then coords[8..9]. One
          // WorldPoint is reused for every vertex.
          for (int j = 0; j < psSize; ++j) {
            int index2 = ps.start + j;
            point.x = ps.polyline.coords[index2 + index2];
            point.y = ps.polyline.coords[index2 + index2 + 1];
            point.z = 0;
            // Mercator y to latitude in degrees.
            double halfLatitude =
                Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483;
            points.b(
                new LatLng2(
                    (halfLatitude + halfLatitude) * 57.29577951308232,
                    WorldPoint.toLongitude(point.x)));
          }
        }
        Route2 cachedRoute = step.directions.route;
        // A step whose directions carry no route throws NullPointerException and aborts the whole
        // build.
        if (!(cachedRoute != null)) {
          throw new NullPointerException();
        }
        StepDistance stepDistance = step.distance;
        // The step distance, or its override when present, is rounded to the nearest whole number
        // and passed as waypointIndex; e.g. an override of 1234.6 gives 1235.
        int waypointIndex =
            (int)
                Math.round(
                    stepDistance.overrideValue.isPresent()
                        ? stepDistance.overrideValue.get().doubleValue()
                        : stepDistance.value);
        TripInfoProto tripInfo = step.directions.tripInfo;
        en curvedRoute = (en) points.a();
        Tags poiInfo = cachedRoute.details.tags;
        // A route with no tags falls back to the poiId of the default Tags instance.
        String waypointPoiId = (poiInfo == null ? Tags.DEFAULT_INSTANCE : poiInfo).poiId;
        RouteDetails details = cachedRoute.details;
        Suggestion card =
            createCardDelegate.createCard(
                destination,
                waypointIndex,
                tripInfo,
                curvedRoute,
                waypointPoiId,
                sourceCode,
                index,
                details.arrivalTime,
                details.assumedSpeed);
        cards.b(card);
        index = i;
      }
    }
    // Set before publishing, so an OverviewRefreshTask that runs afterwards publishes nothing.
    cardsPublished = true;
    publishCards((en) cards.a());
    // Once these cards are out, any route request still held by the session is cancelled and the
    // session is dropped.
    if (overviewCallback != null) {
      CarOverviewState session = routeSession;
      if (session != null) {
        if (session.navigationSession != null) {
          session.navigationSession.cancel();
          session.navigationSession = null;
        }
        routeSession = null;
      }
    }
  }

  /**
   * Delivers at most three cards, and only while a callback is set: the first home card, then the
   * first work card, then other cards in their given order until three are reached; e.g. [A, Home,
   * B, Work] yields [Home, Work, A]. Any further home or work cards are dropped. The update time
   * is stamped in every case.
   */
  final void publishCards(en<Suggestion> suggestions) {
    if (overviewCallback != null) {
      Suggestion home = findCardByType(suggestions, EntityType.ENTITY_TYPE_HOME);
      Suggestion work = findCardByType(suggestions, EntityType.ENTITY_TYPE_WORK);
      List<Suggestion> fullList = new ArrayList();

      if (home != null) {
        fullList.add(home);
      }
      if (work != null) {
        fullList.add(work);
      }
      Iterator localIterator2 = suggestions.iterator();
      while (localIterator2.hasNext()) {
        Suggestion suggestion = (Suggestion) localIterator2.next();
        EntityType entityType = suggestion.getEntityType();
        if (fullList.size() < 3) {
          if ((entityType != EntityType.ENTITY_TYPE_HOME)
              && (entityType != EntityType.ENTITY_TYPE_WORK)) {
            fullList.add(suggestion);
          }
        }
      }
      SuggestionsCallback lastCall = overviewCallback;
      if (lastCall == null) {
        throw new NullPointerException();
      }
      lastCall.onSuggestionsReceived(en.a(fullList));
    }
    lastUpdateTime = clock.now();
  }

  @Nullable
  private static Suggestion findCardByType(en<Suggestion> cards, EntityType entity) {
    for (Suggestion card : cards) {
      if (card.getEntityType() == entity) {
        return card;
      }
    }
    return null;
  }
}
