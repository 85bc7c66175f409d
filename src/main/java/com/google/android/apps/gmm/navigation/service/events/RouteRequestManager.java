/*
 * Sends up to two route requests for one route leg and delivers exactly one answer as a
 * RouteNotification. fetchRoutes checks the leg's waypoints, then sends a network request tracked
 * by pendingRoute and primaryRequest and, when asked, an offline request tracked by currentRoute
 * and pendingRequest. Results arrive through onRouteResponse and onRouteFailure, which may park a
 * network error in lastStatus or hold back an offline result until routeDeadline while the network
 * request is still outstanding. The firstRequest flag, cleared only by consumeFirstRequest, lets
 * one path post the notification, after which the other RPC is cancelled. Setters and result
 * handlers synchronize on the instance.
 */
package com.google.android.apps.gmm.navigation.service.events;

import android.app.Application;
import android.content.Context;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.routing.DirectionsRequestSender;
import com.google.android.apps.gmm.directions.routing.NavRoute;
import com.google.android.apps.gmm.directions.routing.RouteIdentity;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.gms.clearcut.h_2;
import com.google.android.libraries.time.Clock;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.proto.directions.RouteStatus;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.TransitStopInfo;
import com.google.ah.search.result.Config;
import com.google.ah.search.result.Size;

import java.util.concurrent.TimeUnit;

public class RouteRequestManager {

  /**
   * Window given to the network request: onRouteFailure holds an offline result until this long
   * after the offline route was built.
   */
  private static final long REROUTE_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
  @f.a.a_2
  public final LocationFix routePoint;
  private final PreferenceStore deviceStatus;
  @f.a.a_2
  private final ClearcutTimingTask routeTimer;
  @f.a.a_2
  private final ClearcutTimingTask backgroundTimer;
  private final ExecutorProvider threadPool;
  public final DirectionsRequestSender directionsRpc;
  @f.a.a_2
  public RpcCall primaryRequest;
  @f.a.a_2
  private RpcCall pendingRequest;
  private final ReplayController replayRecorder;
  /**
   * True until a notification has been posted; consumeFirstRequest flips it once, and every later
   * result is dropped.
   */
  private boolean firstRequest = true;
  /**
   * Route built for the offline request; RouteResponseTask reads it to build a response when none
   * came back.
   */
  @f.a.a_2
  public NavRoute currentRoute;
  /**
   * Route for the network request, or the local route built by requestRouteNow; deliverRoute
   * throws if it is unset.
   */
  @f.a.a_2
  public NavRoute pendingRoute;
  /**
   * Network error held back while an offline route is racing; onRouteFailure delivers it if the
   * offline result also fails, and getRetryDelay stops waiting once it is set.
   */
  @f.a.a_2
  private NetworkError lastStatus;
  /**
   * Elapsed-realtime instant set by setCurrentRoute, REROUTE_DELAY_MS after the offline route was
   * built.
   */
  private long routeDeadline;
  private final RpcCallback<RouteLeg, RouteResponse> routeCallback = new RouteResponseCallback(this);
  private final RpcCallback<RouteLeg, RouteResponse> backgroundCallback =
      new BackgroundResponseCallback(this);
  public final EventLogger offlineQueue;
  public final Clock clock;
  public final Context context;
  public final EventBus eventBus;

  RouteRequestManager(
      Application application,
      Clock clock,
      PreferenceStore deviceStatus,
      DirectionsRequestSender directionsRpc,
      EventBus eventBus,
      ExecutorProvider threadPool,
      EventLogger offlineQueue,
      @f.a.a_2 LocationFix routePoint,
      @f.a.a_2 ClearcutTimingTask routeTimer,
      @f.a.a_2 ClearcutTimingTask backgroundTimer,
      ReplayController replayRecorder) {
    // The six core collaborators are required and each fails fast with NullPointerException; the
    // logger, route point, both timers and replay controller are stored as given, possibly null.
    if (application == null) {
      throw new NullPointerException(String.valueOf("application"));
    }
    context = application;
    if (clock == null) {
      throw new NullPointerException(String.valueOf("clock"));
    }
    this.clock = clock;
    if (deviceStatus == null) {
      throw new NullPointerException(String.valueOf("deviceStatus"));
    }
    this.deviceStatus = deviceStatus;
    if (directionsRpc == null) {
      throw new NullPointerException(String.valueOf("directionsRpc"));
    }
    this.directionsRpc = directionsRpc;
    if (eventBus == null) {
      throw new NullPointerException(String.valueOf("eventBus"));
    }
    this.eventBus = eventBus;
    if (threadPool == null) {
      throw new NullPointerException(String.valueOf("threadPoolService"));
    }
    this.threadPool = threadPool;
    this.offlineQueue = offlineQueue;
    this.routePoint = routePoint;
    this.routeTimer = routeTimer;
    this.backgroundTimer = backgroundTimer;
    this.replayRecorder = replayRecorder;
  }

  final RouteRequestManager fetchRoutes(RouteLeg routeLeg, boolean isOffline, boolean isCurrentRoute) {
    long now = clock.currentTimeMillis();
    // A missing arrival is read as the default instance rather than null.
    TransitStopInfo transitInfo = routeLeg.arrival == null ? TransitStopInfo.DEFAULT_INSTANCE
        : routeLeg.arrival;
    WorldPoint wp2 = null;
    // Fewer than two entries skips both requests and ends in requestRouteNow.
    if (transitInfo.transitLines.size() >= 2) {
      Config config = routeLeg.origin == null ? Config.DEFAULT_INSTANCE : routeLeg.origin;
      boolean waypointsTooClose = false;
      // Walks the entries in order, turning each into a point; only consecutive points are
      // compared, and an entry without a point resets the chain, so points on either side of it
      // are never compared.
      for (PlaceDetails placeDetails : transitInfo.transitLines) {
        WorldPoint wp;
        // Bit 4 set means the entry carries explicit coordinates.
        if ((placeDetails.bitField0 & 4) == 4) {
          CoordinatePair coordinates = placeDetails.openingHours == null
              ? CoordinatePair.defaultInstance
              : placeDetails.openingHours;
          wp = new WorldPoint();
          wp.setLatLng(coordinates.latitude, coordinates.longitude);
        } else {
          // Otherwise only a my-location entry with config bit 16 yields a point, from the
          // config's size; unknown status numbers fall back to ENTITY_TYPE_DEFAULT. E.g. width
          // 374221000 gives latitude 37.4221.
          EntityType entityType = EntityType.forNumber(placeDetails.status);
          if (entityType == null) {
            entityType = EntityType.ENTITY_TYPE_DEFAULT;
          }
          if (entityType == EntityType.ENTITY_TYPE_MY_LOCATION && (config.bitField0_ & 16) == 16) {
            Size size = config.size == null ? Size.DEFAULT_INSTANCE : config.size;
            // Stored as degrees scaled by 1e7.
            wp = new WorldPoint();
            wp.setLatLng(size.width * 1e-07, size.height * 1e-07);
          } else {
            wp = null;
          }
        }
        if (wp == null) {
          wp2 = null;
          continue;
        }
        if (wp2 == null) {
          wp2 = wp;
        } else {
          // The world-space distance is divided by a scale computed from the earlier point's y, so
          // the two-meter test accounts for latitude.
          double dist = Math.sqrt(wp2.distanceSquaredTo(wp));
          double latitude = Math.atan(Math.exp(wp2.y * 5.8516723170686385e-09)) + -0.7853981633974483;
          double unitsPerMeter =
              5.36870912E08
                  / (Math.cos((latitude + latitude) * 57.29577951308232 * 0.017453292519943295)
                      * 2.0015115070354454E07);
          // Consecutive waypoints less than two meters apart are not sent to the server.
          if (((float) dist) / unitsPerMeter < 2.0) {
            // One close pair aborts both requests and sends the method to the fallback.
            waypointsTooClose = true;
            break;
          } else {
            wp2 = wp;
          }
        }
      }
      if (!waypointsTooClose) {
        boolean networkAvailable;
        // Network counts as available only when offline mode is off and an active network reports
        // isAvailable.
        if (!deviceStatus.offlineMode.isEnabled()) {
          NetworkInfo networkInfo = deviceStatus.activeNetworkInfo;
          if (networkInfo != null) {
            networkAvailable = networkInfo.isAvailable();
          } else {
            networkAvailable = false;
          }
        } else {
          networkAvailable = false;
        }
        if (networkAvailable) {
          NavRoute foregroundRequest
              = RouteFactory.createRoute(
              context, routeLeg, now, isOffline, routeCallback, replayRecorder);
          // Set before the send so deliverRoute, which throws when pendingRoute is null, finds it
          // for any response.
          setPendingRoute(foregroundRequest);
          if (routeTimer != null) {
            if (routeTimer.timer != null) {
              // Stores a reading that logElapsedTime later subtracts from a fresh one.
              routeTimer.timer.a =
                  h_2.l(routeTimer.timer.c.c).b();
            }
          }
          primaryRequest = directionsRpc.sendRequest(foregroundRequest);
        }
        if (isCurrentRoute) {
          NavRoute backgroundRequest
              = RouteFactory.createRoute(
              context, routeLeg, now, isOffline, backgroundCallback, replayRecorder);
          // Also starts the REROUTE_DELAY_MS window that getRetryDelay measures against.
          setCurrentRoute(backgroundRequest);
          if (backgroundTimer != null) {
            if (backgroundTimer.timer != null) {
              backgroundTimer.timer.a =
                  h_2.l(backgroundTimer.timer.c.c).b();
            }
          }
          pendingRequest = directionsRpc.sendOfflineRequest(backgroundRequest);
        }
        // With neither request sent, a NoRequestSentEvent is queued and the fatal-error path below
        // runs too; in every other case the method returns here.
        if (!networkAvailable && !isCurrentRoute) {
          threadPool.execute(new RerouteEventTask(this), ThreadType.NAVIGATION_INTERNAL);
        } else {
          return this;
        }
      }
    }
    // No request was sent; fall back to a local request that reports a fatal error.
    requestRouteNow(routeLeg, now);
    return this;
  }

  final synchronized void setPendingRoute(NavRoute call) {
    pendingRoute = call;
  }

  private final synchronized void setCurrentRoute(NavRoute call) {
    currentRoute = call;
    routeDeadline = clock.elapsedRealtime() + REROUTE_DELAY_MS;
  }

  /**
   * Copies both RPC handles under the lock, then cancels them outside it, so cancel() runs without
   * this monitor held.
   */
  public final void cancelRequests() {
    RpcCall uiRequest = null;
    RpcCall backgroundRequest = null;
    synchronized (this) {
      uiRequest = primaryRequest;
      backgroundRequest = pendingRequest;
    }
    if (uiRequest != null) {
      uiRequest.cancel();
    }
    if (backgroundRequest != null) {
      backgroundRequest.cancel();
    }
  }

  /**
   * Passes the difference between a fresh reading and the value stamped in fetchRoutes to
   * timer.b.b; a null timer or inner timer skips logging.
   */
  private static void logElapsedTime(@f.a.a_2 ClearcutTimingTask routeTimer) {
    if (routeTimer != null) {
      if (routeTimer.timer != null) {
        routeTimer.timer.b.b(h_2.l(routeTimer.timer.c.c).b() - routeTimer.timer.a);
      }
    }
  }

  /**
   * Handles the network-side result. A success (null status), no offline route, or an already
   * consumed flag goes to deliverRoute; an error while an offline route is still racing is parked
   * in lastStatus for onRouteFailure.
   */
  final synchronized void onRouteResponse(
      @f.a.a_2 RouteResponse response, @f.a.a_2 NetworkError status) {
    logElapsedTime(routeTimer);
    if (status == null || currentRoute == null || !firstRequest) {
      deliverRoute(response, status);
    } else {
      lastStatus = status;
    }
  }

  /**
   * Callers hold the lock. When no response was given, one is built from pendingRoute's leg,
   * request time and route point; it is posted only on the first delivery, which also cancels the
   * offline RPC, and dropped otherwise.
   */
  private final void deliverRoute(
      @f.a.a_2 RouteResponse response, @f.a.a_2 NetworkError status) {
    NavRoute route = pendingRoute;
    if (route == null) {
      throw new NullPointerException();
    }
    if (response == null) {
      RouteLeg routeLeg = route.getRouteLeg();
      response = RouteResponse.create(
          routeLeg, route.getRequestTime(), null, context,
          route.getRoutePoint(), RouteIdentity.create(routeLeg));
    }
    if (response == null) {
      throw new NullPointerException();
    }
    if (consumeFirstRequest()) {
      eventBus.post(new RouteNotification(this, response, status));
      RpcCall backgroundRequest = pendingRequest;
      if (backgroundRequest != null) {
        backgroundRequest.cancel();
      }
    }
  }

  /**
   * Handles the offline-side result and does nothing once a notification has gone out. A missing
   * or non-SUCCESS result while a network route exists waits for that route, unless its error is
   * already parked, in which case that error is delivered now; any other result goes to
   * RouteResponseTask.
   */
  final synchronized void onRouteFailure(
      @f.a.a_2 RouteResponse response, @f.a.a_2 NetworkError status) {
    logElapsedTime(backgroundTimer);
    if (!firstRequest) {
      return;
    } else if (((response == null) || (response.status != RouteStatus.SUCCESS)) && pendingRoute != null) {
      if (lastStatus != null) {
        deliverRoute(null, lastStatus);
      }
    } else {
      // Runs after getRetryDelay so a network answer arriving within the window can still win
      // consumeFirstRequest.
      threadPool.executeDelayed(new RouteResponseTask(this, response, status), ThreadType.BACKGROUND_THREADPOOL,
              getRetryDelay());
    }
  }

  /**
   * Remaining time to routeDeadline, clamped at zero, while a network route is pending with no
   * parked error; otherwise zero. E.g. deadline 12000 ms: at 10500 the delay is 1500, at 12300 it
   * is 0.
   */
  private final synchronized long getRetryDelay() {
    return pendingRoute != null && lastStatus == null
        ? Math.max(routeDeadline - clock.elapsedRealtime(), 0L)
        : 0L;
  }

  /**
   * Atomic test-and-clear: true for one caller only, false ever after, so a manager posts at most
   * one RouteNotification.
   */
  final synchronized boolean consumeFirstRequest() {
    boolean firstRequest;
    if (this.firstRequest) {
      this.firstRequest = false;
      firstRequest = true;
    } else {
      firstRequest = false;
    }
    return firstRequest;
  }

  /**
   * Builds a network-style route (isOffline false) with the foreground callback as pendingRoute,
   * then queues FatalErrorRetryTask so onRouteResponse receives a fatal error for it.
   */
  private final void requestRouteNow(RouteLeg routeLeg, long now) {
    NavRoute call
        = RouteFactory.createRoute(context, routeLeg, now, false, routeCallback, replayRecorder);
    setPendingRoute(call);
    threadPool.execute(new FatalErrorRetryTask(this), ThreadType.NAVIGATION_INTERNAL);
  }
}
