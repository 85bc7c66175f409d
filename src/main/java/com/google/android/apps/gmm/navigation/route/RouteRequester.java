/*
 * Sends one route request at a time to the server and hands the result to a single registered
 * listener. A caller first registers a listener and thread with setListener, then calls
 * startRouteRequest or requestRoute. That method builds a RouteRequest from the stops, card type,
 * travel mode, optional label and optional trace, starts a latency timer, and sends it with this
 * object as the callback. The listener and the in-flight request state are shared between these
 * calls and the RPC callbacks, all guarded by this object's monitor. finishRequest clears the
 * in-flight state and notifies the listener, while cancel drops both the listener and the
 * in-flight call.
 */
package com.google.android.apps.gmm.navigation.route;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.BdaRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.gms.clearcut.h_2;
import com.google.android.gms.clearcut.t;
import com.google.android.libraries.time.Clock;
import com.google.common.c.en;
import com.google.maps.proto.KindValues;
import com.google.maps.proto.ListMessage;
import com.google.maps.proto.ListMessageBuilder;
import com.google.maps.model.ModeValues;
import com.google.maps.proto.Segments;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.model.directions.RouteOption;
import com.google.maps.model.geo.travel.TravelMode;
import com.google.protos.navigation.routing.RouteParameters;
import com.google.protos.navigation.routing.RouteRequest;
import com.google.protos.navigation.routing.RouteRequestBuilder;
import com.google.protos.navigation.routing.RouteResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Issues {@link RouteRequest} requests and passes the responses to a
 * {@link RouteResponseListener}.
 */
public class RouteRequester implements RpcCallback {

  private static final String TAG = RouteRequester.class.getSimpleName();
  /**
   * Five minutes, subtracted from the current time to get the point passed to the trace recorder.
   */
  private static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5L);
  /**
   * Thirty-second window length passed to the trace recorder together with that point.
   */
  private static final long WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(30L);

  private final Clock clock;
  private final BdaRpc rpcClient;
  /**
   * Optional; when it is null, requests carry no trace.
   */
  @Nullable
  private final IntervalSource traceRecorder;
  private final AnalyticsLogger clearcutController;
  private final DirectionsRequestBuilder routeRequestBuilder;

  /**
   * Listener and thread for results; when it is null, no request starts and any result that
   * arrives is dropped.
   */
  @Nullable
  private PendingRequest pending;

  /**
   * State of the single outstanding request; while it is non-null, new requests are refused until
   * finishRequest or cancel clears it.
   */
  @Nullable
  private RequestState inFlight = null;

  /**
   * Wall-clock start of the latest request, passed to the listener together with that request's
   * result.
   */
  private long requestStartMillis;

  @Inject
  public RouteRequester(
      Clock clock,
      AnalyticsLogger clearcutController,
      @Nullable IntervalSource traceRecorder,
      ReplayController replayController,
      BdaRpc rpcClient,
      PreferenceStore settings,
      DirectionsRequestBuilder routeRequestBuilder) {

    en.c();

    // Each required argument is checked in turn, and the first null one throws a
    // NullPointerException carrying its name; traceRecorder and routeRequestBuilder are stored
    // without a check.
    if (settings == null) {
      throw new NullPointerException(String.valueOf("settings"));
    }

    if (clock == null) {
      throw new NullPointerException(String.valueOf("clock"));
    }
    this.clock = clock;

    if (rpcClient == null) {
      throw new NullPointerException(String.valueOf("rpcClient"));
    }
    this.rpcClient = rpcClient;

    this.traceRecorder = traceRecorder;

    if (clearcutController == null) {
      throw new NullPointerException(String.valueOf("clearcutController"));
    }
    this.clearcutController = clearcutController;
    this.routeRequestBuilder = routeRequestBuilder;
  }

  /**
   * Sets the {@link RouteResponseListener} and the {@link ThreadType} on which it should be
   * notified.
   * If there is a request currently in-flight, it is not canceled. It is passed to the new
   * listener. To cancel, see {@link #cancel()}.
   */
  public final synchronized void setListener(RouteResponseListener listener, ThreadType executor) {
    // Replaces any earlier listener and thread; finishRequest reads pending only when a result
    // arrives, so an in-flight result goes to whichever listener is set at that moment.
    this.pending = new PendingRequest(listener, executor);
  }

  /**
   * Cancels the pending request.
   */
  public final synchronized void cancel() {
    // With no listener set there is no in-flight request either, since starting one requires a
    // listener and this method clears both together.
    if (pending != null) {
      if (inFlight != null) {
        RpcCall rpcCall = inFlight.rpcCall;
        if (rpcCall != null) {
          rpcCall.cancel();
        }
      }
      pending = null;
      // Clearing both lets a later startRouteRequest proceed once a listener is set again; a late
      // result then finds pending null and is dropped.
      inFlight = null;
    }
  }

  /** Called when the request to the server succeeds. */
  @Override
  public final void onSuccess(NetRequest netRequest, Object routeResponse) {
    // This method is not synchronized itself; the lock is taken in completeRequest.
    completeRequest((RouteResponse) routeResponse);
  }

  /** Called when the request to the server completes with an error. */
  @Override
  public final synchronized void onFailure(NetRequest netRequest, RequestError requestError) {
    // A cancelled call also reports here, and it is ignored so that cancel never reaches the
    // listener as an error.
    if (requestError.equals(RequestError.CANCELED)) {
      return;
    }

    // Any other error reaches the listener with the default response and the error's code.
    finishRequest((RouteResponse) null, requestError.errorCode);
  }

  private synchronized void completeRequest(RouteResponse routeResponse) {
    finishRequest(routeResponse, null);
  }

  private synchronized void finishRequest(@Nullable RouteResponse routeResponse,
      @Nullable NetworkError requestError) {
    // Results that arrive after cancel, or with no listener set, are dropped.
    if (pending == null) {
      return;
    }

    RequestState completedRequest = inFlight;
    // Cleared before the listener is notified, so the listener can start a new request from its
    // callback.
    inFlight = null;

    // Only a result for an outstanding request is reported; the listener's thread type is checked
    // before the listener is called.
    if (completedRequest != null) {
      pending.executor.checkThread(true);

      // A null response, as on failure, is replaced by the default instance, so the listener never
      // receives null.
      RouteResponse response = routeResponse == null ? RouteResponse.DEFAULT_INSTANCE
          : routeResponse;

      // Only successful requests report their latency.
      if (completedRequest.logEvent != null && requestError == null) {
        t timer = completedRequest.logEvent.timer;
        // No latency is recorded when the timing task has no timer.
        if (timer != null) {
          timer.b.b(h_2.l(timer.c.c).b() - timer.a);
        }
      }

      // Called while this object's monitor is held; Java monitors are reentrant, so the listener
      // may call startRouteRequest directly.
      pending.listener.onRouteResponse(completedRequest.request, response, requestStartMillis,
          requestError);
    }
  }

  /**
   * Delegates with no label and with traffic enabled.
   */
  public final synchronized void requestRoute(
      @Nullable LocationFix start,
      int type,
      TravelMode travelMode,
      @Nullable List<PlaceDetails> stops) {
    startRouteRequest(type, travelMode, null, stops, true);
  }

  public final synchronized void startRouteRequest(int type, TravelMode travelMode,
      @Nullable q label, @Nullable List<PlaceDetails> stops, boolean traffic) {
    // Only one request runs at a time, and only while a listener is registered; otherwise the call
    // returns without doing anything.
    if (pending == null || inFlight != null) {
      return;
    }

    // Recorded before the request is built, so the reported start includes the time spent building
    // it.
    this.requestStartMillis = clock.currentTimeMillis();

    RouteRequestBuilder routeRequest =
        (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.a(br.e, null);
    ListMessageBuilder stopsList =
        (ListMessageBuilder) ListMessage.DEFAULT_INSTANCE.a(br.e, null);

    // A null stops list leaves the stop list message without stops.
    if (stops != null) {
      stopsList.G();
      ListMessage stopsMessage = (ListMessage) stopsList.b_3;
      if (!stopsMessage.stops.a()) {
        stopsMessage.stops = bk.a(stopsMessage.stops);
      }
      List target = stopsMessage.stops;
      bt.a(stops);
      // Appends all stops; on a null element the stops added so far are removed again.
      if (stops instanceof cn) {
        List elements = ((cn) stops).c();
        cn lazyTarget = (cn) target;
        int size = target.size();
        for (Object element : elements) {
          if (element == null) {
            // For example, with 2 stops already in the target and input [a, null], a is appended,
            // the null is reported at index 1, and the target is trimmed back to 2 elements.
            String message = "Element at index " + (lazyTarget.size() - size) + " is null.";
            for (int index = lazyTarget.size() - 1; index >= size; index--) {
              lazyTarget.remove(index);
            }
            throw new NullPointerException(message);
          }
          if (element instanceof q) {
            lazyTarget.a((q) element);
            continue;
          }
          lazyTarget.add((String) element);
        }
      } else if (stops instanceof dq) {
        target.addAll(stops);
      } else {
        // When the target is an ArrayList, room for all stops is reserved up front.
        if (target instanceof ArrayList) {
          ((ArrayList) target).ensureCapacity(stops.size() + target.size());
        }
        int size = target.size();
        for (Object element : stops) {
          if (element == null) {
            String message = "Element at index " + (target.size() - size) + " is null.";
            for (int index = target.size() - 1; index >= size; index--) {
              target.remove(index);
            }
            throw new NullPointerException(message);
          }
          target.add(element);
        }
      }
    }

    // Any other type throws before anything is sent, so no request is left in flight.
    if (type != TripCardTypes.TYPE_THREE && type != TripCardTypes.TYPE_FOUR) {
      throw new IllegalStateException();
    }
    // Card types 3 and 4 set the kind and mode of the stop list.
    switch (type) {
      case 3:
        {
          stopsList.G();
          ListMessage stopsMessage = (ListMessage) stopsList.b_3;
          stopsMessage.bitField0 |= 2;
          stopsMessage.kind = KindValues.SECOND - 1;
          stopsList.G();
          stopsMessage = (ListMessage) stopsList.b_3;
          stopsMessage.bitField0 |= 4;
          stopsMessage.mode = ModeValues.SECOND - 1;
          break;
        }
      case 4:
        {
          stopsList.G();
          ListMessage stopsMessage = (ListMessage) stopsList.b_3;
          stopsMessage.bitField0 |= 2;
          stopsMessage.kind = KindValues.FIRST - 1;
          stopsList.G();
          stopsMessage = (ListMessage) stopsList.b_3;
          stopsMessage.bitField0 |= 4;
          stopsMessage.mode = ModeValues.FIRST - 1;
          break;
        }
      default:
        break;
    }

    RouteOption defaultRouteOption = RouteOption.DEFAULT_OPTION;
    RouteParameters routeRequestLocation;
    // With traffic enabled, the built parameters are passed through withTraffic.
    if (traffic) {
      routeRequestLocation = routeRequestBuilder.withTraffic(
          routeRequestBuilder.build(travelMode, defaultRouteOption, type));
    } else {
      routeRequestLocation = routeRequestBuilder.build(travelMode, defaultRouteOption, type);
    }
    // label may be null; a null result from withLabel throws before sending, so no request is left
    // in flight.
    RouteParameters base = RouteRequests.withLabel(routeRequestLocation, label);
    routeRequest.G();
    RouteRequest requestMessage = (RouteRequest) routeRequest.b_3;
    if (base == null) {
      throw new NullPointerException();
    }
    requestMessage.parameters = base;
    requestMessage.bitField0 |= 2;

    if (traceRecorder != null) {
      // For example, at 1,000,000 ms the value passed is 1,000,000 - 300,000 = 700,000 ms, with a
      // 30,000 ms window.
      long snapshotEndMs = clock.currentTimeMillis() - TIMEOUT_MILLIS;
      Segments segments = traceRecorder.getInterval(snapshotEndMs, WINDOW_MILLIS);
      routeRequest.G();
      requestMessage = (RouteRequest) routeRequest.b_3;
      // A null interval throws, and no request is sent.
      if (segments == null) {
        throw new NullPointerException();
      }
      requestMessage.trace = segments;
      requestMessage.bitField0 |= 4;
    }
    routeRequest.G();
    requestMessage = (RouteRequest) routeRequest.b_3;
    // The stop list is attached last, after the type-specific kind and mode have been set on it.
    requestMessage.stopList = (ListMessage) stopsList.L();
    requestMessage.bitField0 |= 1;
    RouteRequest requestProto = (RouteRequest) routeRequest.L();

    // Start profiling the request.
    ClearcutTimingTask logEvent =
        ((ClearcutTimingSession) clearcutController.lookup(
            NavigationMetrics.freeNavDirectionsAssistFetchTime))
        .startTimer();

    // State is stored before send; the RPC callbacks lock this object, so a result that arrives
    // early waits until rpcCall is assigned and this method returns.
    inFlight = new RequestState(requestProto, logEvent);
    // The call handle is kept so that cancel can stop it; the listener's thread type is passed to
    // send.
    inFlight.rpcCall = rpcClient.send(requestProto, this, pending.executor);
  }
}
