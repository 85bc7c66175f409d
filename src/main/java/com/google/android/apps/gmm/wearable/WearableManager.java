/*
 * Coordinates wearable support. The constructor builds the client, node registry and helpers, then
 * registers listeners that refresh the registry from node changes and from a node query's result.
 * startTracking creates a NavigationSync session, attaches its listeners to the projection
 * controller and the registry, and can narrow the connected set to one pending node. stopTracking
 * needs a preceding startTracking; it undoes those steps and clears the node selection. All of
 * this runs under stateLock. sendData forwards a keyed payload to every node connected at call
 * time.
 */
package com.google.android.apps.gmm.wearable;

import android.app.Application;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.data.proto.GeoPoint;
import com.google.android.apps.data.proto.SensorReading;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.navigation.banner.BannerFactory;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestSenderProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.gmm.wearable.api.WearableApi;
import com.google.android.apps.gmm.wearable.api.WearableLocationStatusEvent;
import com.google.android.apps.gmm.wearable.bridge.WearableBridge;
import com.google.android.apps.gmm.wearable.client.ClientDataSender;
import com.google.android.apps.gmm.wearable.client.DataNodeRegistry;
import com.google.android.apps.gmm.wearable.client.DataSender;
import com.google.android.apps.gmm.wearable.client.StateListener;
import com.google.android.apps.gmm.wearable.client.WearableApiClient;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.location.provider.LocationProvider2;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.p;
import com.google.android.gms.wearable.m;
import com.google.android.gms.wearable.n;
import com.google.android.gms.wearable.o;
import com.google.android.libraries.clock.Clock;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Sends navigation state to connected wearable nodes and tracks which nodes are connected.
 */
public final class WearableManager implements WearableApi {
  @Nullable public WearableBridge bridge;

  /**
   * Tied to the main thread's looper, so Runnables posted through it run on the main thread
   * whatever thread posts them.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * The Android Application in whose context this class operates.
   */
  public final Application application;

  public final DistanceFormatter distanceFormatter;

  public final EventBus eventBus;

  public final NavigationServiceProvider navigationService;

  public final WearableApiClient apiClient;
  private final DataSender dataSender;

  public final DataNodeRegistry nodeRegistry;
  @Nullable public final NavigationStartFailureNotifier locationPusher;

  private final DataThreadController lifecycle;
  public final WearableLogReceiver fixReporter;
  private final ExecutorProvider taskRunner;
  private final StateProvider autoNavigationUi;

  public final Provider<DirectionsSession> routeProvider;

  public final Object pendingLock = new Object();

  /**
   * When this is set at startTracking, it becomes the registry's only selected node and is then
   * cleared, so it affects one start only.
   */
  @Nullable public String pendingNodeId;

  /**
   * Held by both startTracking and stopTracking, so navigating, session and the registry's
   * listeners change together.
   */
  public final Object stateLock = new Object();

  /** Whether tracking is active. */
  public boolean navigating;

  @Nullable public NodeConnection connection;

  /** Navigation session state. Null while not tracking. */
  @Nullable public NavigationSync session;

  @Nullable
  public PlaceDetailsSender lastFix;
  @Nullable
  public PlaceListSender stateTracker;

  private final m dataListener;
  private final aa<n> resultCallback;

  /**
   * Converts a SensorReading to an equivalent android.location.Location.
   */
  static Location toLocation(SensorReading sensor) {
    Location result = new Location("Wearable");
    result.setAccuracy(sensor.gain);
    result.setBearing(sensor.bias);
    result.setAltitude(sensor.ratio);
    result.setSpeed(sensor.scale);
    result.setTime(sensor.duration);
    // A missing config gives the default GeoPoint's coordinates instead of a NullPointerException;
    // the same fallback is repeated for longitude.
    GeoPoint point = sensor.config == null ? GeoPoint.DEFAULT_INSTANCE : sensor.config;
    result.setLatitude(point.latitude);
    point = sensor.config == null ? GeoPoint.DEFAULT_INSTANCE : sensor.config;
    result.setLongitude(point.longitude);
    // Bit 0x40 of mode controls the satellite count: mode 0x41 has it set, so flags is stored in
    // the extras under "satellites"; mode 0x01 leaves the Location with no extras.
    if ((sensor.mode & 0x40) == 0x40) {
      Bundle extras = new Bundle();
      extras.putInt("satellites", sensor.flags);
      result.setExtras(extras);
    }
    return result;
  }

  /**
   * Each argument that is null-checked here throws NullPointerException during injection, so a
   * missing binding fails at construction rather than on first use.
   */
  @Inject
  public WearableManager(Application app, Clock clock, DistanceFormatter dist, EventBus bus,
      PreferenceStore prefs, LocationProvider locUpdates, NavigationServiceProvider nav,
      ExecutorProvider jobs, StateProvider auto, EventLogger logger, Provider<DirectionsSession> driving,
      LocationProvider2 locations, RequestSenderProvider wire, RpcService directions,
      DirectionsRequestBuilder routing, TwoWheelerAvailability parking, Lazy<ZeroSuggestFlags> settings,
      Lazy<ZeroSuggestCallback> contextual) {
    new WearableManagerCallbacks(this);

    if (app == null) {
      throw new NullPointerException();
    }
    this.application = app;

    if (clock == null) {
      throw new NullPointerException();
    }

    if (dist == null) {
      throw new NullPointerException();
    }
    this.distanceFormatter = dist;

    if (bus == null) {
      throw new NullPointerException();
    }
    this.eventBus = bus;

    if (prefs == null) {
      throw new NullPointerException();
    }

    if (locUpdates == null) {
      throw new NullPointerException();
    }

    if (nav == null) {
      throw new NullPointerException();
    }
    this.navigationService = nav;

    if (jobs == null) {
      throw new NullPointerException();
    }
    this.taskRunner = jobs;

    if (auto == null) {
      throw new NullPointerException();
    }
    this.autoNavigationUi = auto;

    if (driving == null) {
      throw new NullPointerException();
    }
    this.routeProvider = driving;

    if (locations == null) {
      throw new NullPointerException();
    }

    if (wire == null) {
      throw new NullPointerException();
    }

    if (directions == null) {
      throw new NullPointerException();
    }

    if (parking == null) {
      throw new NullPointerException();
    }

    this.dataListener = new DataChangedListener(this);
    this.resultCallback = new DataItemResultCallback(this);

    // Each of these objects depends on the ones built before it: sender on client, registry on
    // sender, helpers on registry, client and taskRunner.
    this.apiClient = new WearableApiClient(app);
    this.dataSender = new ClientDataSender(this.apiClient);
    this.nodeRegistry = new DataNodeRegistry(this.dataSender);
    this.locationPusher = new NavigationStartFailureNotifier(this.eventBus, this.nodeRegistry);
    this.fixReporter = new WearableLogReceiver(this.apiClient, logger, this.taskRunner);
    this.lifecycle = new DataThreadController(app, this.taskRunner);

    // Registration comes last because both callbacks write through manager.nodeRegistry, which is
    // only assigned above. When no client could be built, neither listener is registered and the
    // registry gets no updates from them.
    p client = this.apiClient.client;

    if (client != null) {
      o.d.a(client, this.dataListener);
      // When this query completes, resultCallback fills the registry with its node list, provided
      // f is zero or less.
      o.d.a(client).a(this.resultCallback);
    }
  }

  @Override
  public void startTracking(BannerFactory listener) {
    synchronized (this.stateLock) {
      // Cancels any enableTask still queued on the main handler, so it cannot run after tracking
      // has started again.
      this.mainHandler.removeCallbacks(this.enableTask);

      this.navigating = true;

      // A pending id narrows the connected set to that one node if the registry knows it. For
      // example, with known nodes A and B and pendingNodeId B, the connected list becomes [B].
      if (this.pendingNodeId != null) {
        DataNodeRegistry nodes = this.nodeRegistry;
        String target = this.pendingNodeId;

        if (target == null) {
          throw new NullPointerException();
        }

        nodes.updateNodes(false, null, true, target);
        this.pendingNodeId = null;
      }

      // A new session is built on every start; its providers create WearableSession and
      // WearableComponents on demand from the listener passed in here.
      this.session = new NavigationSync(this.eventBus, this.taskRunner, this.nodeRegistry,
          new NavigationListenerProvider(this, listener),
          new LocationListenerProvider(this, listener),
          new ProjectionStateController(this.nodeRegistry, this.eventBus, this.autoNavigationUi),
          lifecycle);

      NavigationSync sync = this.session;

      ProjectionStateController tracker = sync.guidanceState;

      ActivityStateListener listener2 = sync.activityStateListener;

      // A controller takes one activity listener: attaching a second one throws
      // IllegalStateException. stopTracking also requires the listener to be set.
      synchronized (tracker.lock) {
        if (tracker.listener != null) {
          throw new IllegalStateException();
        }

        if (listener2 == null) {
          throw new NullPointerException();
        }

        tracker.listener = listener2;
      }

      DataNodeRegistry nodes2 = tracker.projectionSource;
      StateListener nodes3 = tracker.projectionListener;

      if (nodes3 == null) {
        throw new NullPointerException();
      }

      // Once registered, the projection listener is told each time the connected set switches
      // between empty and non-empty. The direct call that follows reports the current state once
      // without waiting for such a switch.
      nodes2.stateListeners.add(nodes3);
      tracker.projectionListener.onStateChanged();
    }
  }

  @Override
  public void stopTracking() {
    synchronized (this.stateLock) {
      this.navigating = false;

      // This is posted before any teardown check, so subscribers receive the off status even if a
      // later step throws.
      this.eventBus.post(new WearableLocationStatusEvent(false));
      // Requires a running session: when session is null, reading guidanceState throws
      // NullPointerException.
      ProjectionStateController tracker = this.session.guidanceState;

      synchronized (tracker.lock) {
        if (tracker.listener == null) {
          throw new NullPointerException();
        }

        // disposed makes each controller single-use: stopping the same controller a second time
        // throws IllegalStateException.
        if (tracker.disposed) {
          throw new IllegalStateException();
        }

        tracker.disposed = true;

        // Only an active projection needs unwinding: its flags are reset, the subscriber is passed
        // to postQuietly, and updateListenerState recomputes from the cleared flags.
        if (tracker.projectionActive) {
          tracker.projectionActive = false;
          tracker.eventBus.postQuietly(tracker.subscriber);
          tracker.inProjectedMode = false;
          tracker.autoNavActive = false;
          tracker.updateListenerState();
        }
      }

      DataNodeRegistry nodes = tracker.projectionSource;
      StateListener nodes2 = tracker.projectionListener;

      if (nodes2 == null) {
        throw new NullPointerException();
      }

      // If remove returns false, startTracking never added this listener, and that is treated as
      // an illegal state.
      if (!nodes.stateListeners.remove(nodes2)) {
        throw new IllegalStateException();
      }
      // session is cleared only after every check has passed, so a stop that throws leaves it in
      // place.
      this.session = null;
      this.lifecycle.stop();
      // Clearing the selection lets every known node whose b() is true count as connected again,
      // which undoes any narrowing to pendingNodeId.
      this.nodeRegistry.updateNodes(false, null, true, null);
    }
  }

  @Override
  public void sendData(String key, byte[] data) {
    // Reaches only the nodes in the registry's connected list at call time; if none are connected,
    // nothing is sent.
    this.nodeRegistry.broadcast(key, data);
  }

  /**
   * Field initializers run before the constructor body, so this is already non-null when
   * startTracking removes it from the handler.
   */
  public final Runnable enableTask = new ClearLocationTask(this);
}
