/*
 * Runs as a foreground Android service that starts offline region updates and passes them the
 * user's current route and location. onStartCommand handles two actions: "MonitorLocation" starts
 * periodic location requests whose results flow through ServiceLocationCallback and
 * UpdateCompletionListener back into startUpdate, and "StartDynamicUpdate" starts an update for
 * the selected account directly. Event-bus subscribers registered in onCreate keep
 * navigationSession current, start route-based updates after a reroute, and release the wake lock
 * that startUpdateWithRoute acquires. navigationSession and lastLocation are volatile because
 * callbacks write them and the update path reads them.
 */
package com.google.android.apps.gmm.offline.update;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.notification.api.ForegroundNotification;
import com.google.android.apps.gmm.offline.backend.OfflineItem;
import com.google.android.apps.gmm.offline.backend.api.LocationHint;
import com.google.android.apps.gmm.offline.backend.api.LocationHintBuilder;
import com.google.android.apps.gmm.offline.events.OfflineInstanceRef;
import com.google.android.apps.gmm.offline.region.OfflineUpdateContext;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.gms.common.api.internal.cb;
import com.google.android.gms.common.api.internal.cj;
import com.google.android.gms.location.LocationRequest;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.cg;
import com.google.au.proto.TransitTextSpan;
import com.google.au.proto.TransitTextSpanBuilder;
import com.google.intl.android.locale.resources.context.support.AssetProvider;
import com.google.intl.android.locale.resources.context.support.LocaleContextHelper;
import com.google.intl.android.locale.resources.context.support.WrappedContext;
import com.google.maps.gmm.proto3.Payload;
import com.google.maps.gmm.proto3.PayloadBuilder;
import com.google.maps.gmm.proto3.RegionInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OfflineUpdateService extends Service {

  /**
   * Upper bound on each wake-lock hold taken in startUpdateWithRoute: 2 hours, that is 7,200,000
   * ms, after which Android releases the lock even if no completion event arrives.
   */
  private static final long lockTimeoutMillis = TimeUnit.HOURS.toMillis(2);

  @f.b.a_2
  public com.google.android.libraries.observable.value.ObservableValue<com.google.android.apps.gmm.offline.region.OfflineStateSnapshot> offlineStateSnapshotProvider;

  @f.b.a_2
  public Application application;

  @f.b.a_2
  public com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker appLifecycle;

  @f.b.a_2
  public com.google.android.apps.gmm.offline.q.OfflineSwitch offlineDownloader;

  @f.b.a_2
  public com.google.android.apps.gmm.shared.events.EventBus eventBus;

  @f.b.a_2
  public cg executor;

  @f.b.a_2
  public com.google.android.apps.gmm.offline.events2.OfflineStorageManager foregroundNotifications;

  @f.b.a_2
  public com.google.android.apps.gmm.login.api.AccountManager2 accountManager;

  @f.b.a_2
  public com.google.android.apps.gmm.offline.backend.api.OfflineRegionIndex updateManager;

  @f.b.a_2
  public com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threadFactory;

  @f.b.a_2
  public com.google.android.apps.gmm.notification.api.NotificationManager3 notificationManager;

  @f.b.a_2
  public com.google.android.apps.gmm.offline.store.OfflineStore offlineStore;

  @f.b.a_2
  public com.google.android.apps.gmm.shared.util.callback.Action resourceReleaser;

  /**
   * UpdateCompletionListener waits on this object's monitor before starting a location-driven
   * update.
   */
  @f.b.a_2
  public UpdateLock updateLock;

  @f.b.a_2
  public ServerParameters networkConfig;

  @f.b.a_2
  public com.google.android.apps.gmm.permission.api.PermissionChecker permissionChecker;

  /**
   * Partial wake lock created in onCreate, acquired by startUpdateWithRoute and released by the
   * OfflineInstanceRef subscriber or in onDestroy.
   */
  public PowerManager.WakeLock wakeLock;

  /**
   * Route info from the latest NavigationTarget event, or null when it had none; startUpdate reads
   * its selected step.
   */
  @f.a.a_2
  public volatile com.google.android.apps.gmm.navigation.service.state.RerouteInfo navigationSession;

  /**
   * Newest fix from ServiceLocationCallback, or null after an empty batch; startUpdateWithRoute
   * turns it into the update's location hint.
   */
  @f.a.a_2
  public volatile Location lastLocation;
  /**
   * Stays null until startLocationMonitoring registers it, and is needed again in onDestroy to
   * unregister.
   */
  private com.google.android.gms.location.o locationCallback;
  /**
   * Set only when monitoring starts; onDestroy uses a null value to skip unregistering.
   */
  private com.google.android.gms.location.g_2 locationClient;
  /**
   * Looper thread on which location results are delivered; it is quit at the end of onDestroy.
   */
  private com.google.android.apps.gmm.shared.util.threading.LooperThread handlerThread;
  /**
   * Guarded by synchronized(this) so that location updates are requested at most once per service
   * instance.
   */
  private boolean locationRequested;

  @Override
  public final void onCreate() {
    super.onCreate();
    // Injection must run first, because every injected field used below, such as eventBus,
    // application and threadFactory, is null until then.
    com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder.componentFactory
        .getComponent(OfflineUpdateServiceInjector.class, this).inject(this);
    com.google.android.apps.gmm.shared.events.EventBus eventBus = this.eventBus;
    // Subscriber ids 0, 1 and 2 select the branches in OfflineUpdateSubscriber.handleEvent; any
    // other id would make it throw.
    fn subscribers = new gf<>();
    subscribers.a(RerouteEvent.class,
      new OfflineUpdateSubscriber(0, RerouteEvent.class, this));
    subscribers.a(NavigationTarget.class,
      new OfflineUpdateSubscriber(1, NavigationTarget.class, this));
    subscribers.a(OfflineInstanceRef.class,
      new OfflineUpdateSubscriber(2, OfflineInstanceRef.class, this));
    eventBus.register(this, (ge) subscribers.a());
    appLifecycle.start();
    updateManager.onServiceCreated();

    // A dedicated thread so that location callbacks do not run on the main thread.
    handlerThread = com.google.android.apps.gmm.shared.util.threading.LooperThread.create(
      application, com.google.android.apps.gmm.shared.util.threading.ThreadType.OFFLINE_DYNAMIC_THREAD,
            com.google.android.apps.gmm.shared.util.threading.ThreadType.OFFLINE_DYNAMIC_THREAD.priority, threadFactory);

    PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
    String wakeLockTag = OfflineUpdateService.class.getCanonicalName();
    if (wakeLockTag == null) {
      throw new NullPointerException();
    }
    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
    // With reference counting off, the repeated acquire calls from successive updates still need
    // only one release.
    wakeLock.setReferenceCounted(false);
  }

  @f.a.a_2
  @Override
  public final IBinder onBind(Intent intent) {
    // Binding is not supported, so the service is driven only through start intents.
    return null;
  }

  @Override
  public final void onDestroy() {
    eventBus.postQuietly(this);
    // Leaves the foreground state and removes the notification posted in onStartCommand.
    stopForeground(true);
    com.google.android.gms.common.api.n client = locationClient;
    // The client exists only if monitoring was started; otherwise there is no callback to
    // unregister.
    if (client != null) {
      // Unregisters the location callback.
      com.google.android.gms.common.api.internal.bj listenerKey = com.google.android.gms.common.api.internal.bl.a(
          locationCallback, com.google.android.gms.location.o.class.getSimpleName());
      if (listenerKey == null) {
        throw new NullPointerException(String.valueOf("Listener key cannot be null."));
      }
      com.google.android.gms.common.api.internal.al apiManager = client.a;
      com.google.android.gms.h.h_2 taskSource = new com.google.android.gms.h.h_2<>();
      cj unregisterCall = new cj(listenerKey, taskSource);
      // The unregister request is posted to the API manager's handler rather than run inline, and
      // a listener is attached to the resulting task.
      Handler handler = apiManager.k;
      handler.sendMessage(handler.obtainMessage(13,
          new com.google.android.gms.common.api.internal.bm(unregisterCall, apiManager.h.get(), client)));
      taskSource.a.a(new cb());
    }
    appLifecycle.stop();
    updateManager.onServiceDestroyed();
    // The guard keeps a RuntimeException here from skipping the resource release and thread quit
    // that follow.
    try {
      wakeLock.release();
    } catch (RuntimeException ex) {
      // The wake lock may already be released.
    }
    resourceReleaser.run();
    // Quit last, after the location callback that runs on this thread's looper has been handed off
    // for unregistering.
    handlerThread.quit();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {

    // Enters the foreground on every start command, before the action is inspected, even when the
    // service then stops itself.
    ForegroundNotification notificationInfo = foregroundNotifications.createForegroundNotification();
    notificationManager.prepare(notificationInfo);
    startForeground(notificationInfo.notificationId, notificationInfo.notification);

    // A system restart of a sticky service delivers a null intent; with no action to perform, the
    // service stops.
    if (intent == null || intent.getAction() == null) {
      ServerParameters serverParameters = networkConfig;
      accountManager.getSelectedAccount();
      boolean offlineMapsEnabled = serverParameters.getOfflineMapsParameters().enabled;
      stopSelf();
    } else {
      switch (intent.getAction()) {

        case "MonitorLocation":
          startLocationMonitoring();
          break;

        case "StartDynamicUpdate": {
          String accountId = intent.getStringExtra("AccountId");
          AccountId selectedAccount = accountManager.getSelectedAccount();
          // Updates only for the selected account; a missing extra, no selected account or a
          // different id does nothing, and the service keeps running.
          if (accountId != null && selectedAccount != null) {
            String selectedAccountId = selectedAccount.id;
            if (selectedAccountId == null) {
              throw new UnsupportedOperationException();
            }
            if (accountId.equals(selectedAccountId)) {
              // Defaults to 0 when the extra is absent and is passed on as the previous retry
              // count.
              int retryCount = intent.getIntExtra("RetryAttempt", 0);
              startUpdate(OfflineUpdateContext.createUserInfo(application, selectedAccount), retryCount);
            }
          }
          break;
        }

        default:
          break;
      }
    }

    // Sticky: if the system kills the service it recreates it with a null intent, which the first
    // branch turns into stopSelf.
    return START_STICKY;
  }

  /**
   * Dispatches the supplied information to the right updating methods in the update manager.
   */
  protected final void startUpdate(RegionInfo request, int previousRetryCount) {

    // Without a navigation session the step stays null, buildRouteProto returns null, and the
    // update is sent without a route.
    NavigationStep navigationStep = null;
    if (navigationSession != null) {
      NavigationProgress progress = navigationSession.progress;
      // Takes the step at the route index currently selected in the progress.
      navigationStep = progress.steps[progress.routeDetails.getSelectedIndex()];
    }

    startUpdateWithRoute(request, previousRetryCount, buildRouteProto(navigationStep));
  }

  /**
   * Every call acquires the wake lock, whether the update comes from a start intent, a location
   * fix or a reroute.
   */
  protected final void startUpdateWithRoute(RegionInfo request, int previousRetryCount,
          @f.a.a_2 TransitTextSpan transitRoute) {
    // Held for at most lockTimeoutMillis; the OfflineInstanceRef subscriber normally releases it
    // sooner.
    wakeLock.acquire(lockTimeoutMillis);
    // Starts from an empty Payload, so a null route sends the default payload unchanged.
    PayloadBuilder builder = (PayloadBuilder) Payload.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    if (transitRoute != null) {
      builder.G();
      Payload payload = (Payload) builder.b_3;
      if (transitRoute == null) {
        throw new NullPointerException();
      }
      payload.body = transitRoute;
      payload.bodyCase = 1;
      builder.L();
    }

    // Without a stored fix the hint stays LocationHint.NONE.
    LocationHint hint = LocationHint.NONE;
    // Copied to a local so the volatile field, which the location callback can replace, is read
    // only once.
    Location location = lastLocation;
    if (location != null) {
      LocationHintBuilder builder2 = LocationHint.builder();
      LocationFixBuilder fixBuilder = (new LocationFixBuilder()).copyFrom(location);
      // The copied fix must carry coordinates, or this throws before the update reaches the region
      // index.
      if (fixBuilder.latLng == null)
        throw new IllegalStateException("latitude and longitude must be set");

      hint = builder2.setLocation(new LocationFix(fixBuilder)).build();
    }

    // The retry count is forwarded unchanged: 0 for location- and reroute-driven updates,
    // RetryAttempt for start intents.
    updateManager.startUpdate(request, (Payload) builder.L(), previousRetryCount, hint, OfflineItem.DEFAULT_CALLBACK);
  }

  /**
   * Builds a proto of the route polyline from the current step of the given navigation step's route on,
   * or returns null if the step, its route or the polyline is missing.
   */
  @f.a.a_2
  protected static TransitTextSpan buildRouteProto(NavigationStep navigationStep) {
    TransitTextSpan transitRoute = null;
    // Each missing piece returns null rather than throwing, and callers treat that as having no
    // route.
    if (navigationStep != null) {
      RouteStep currentStep = navigationStep.routeStep;
      if (currentStep != null) {
        int startIndex = currentStep.startPointIndex;
        Route currentRoute = navigationStep.route;
        if (currentRoute != null) {
          Polyline polyline = currentRoute.polyline;
          if (polyline != null) {
            // Drops the part of the route before the current step. coords holds two values per
            // point, so length >> 1 is the point count; 20 values give 10 points, and a step
            // starting at 3 keeps points from 3 onward.
            if (startIndex > 0) {
              polyline = Polyline.subPolyline(polyline, startIndex, polyline.coords.length >> 1);
            }
            TransitTextSpanBuilder spanBuilder =
                (TransitTextSpanBuilder) TransitTextSpan.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // Delta encoding: the first point is stored relative to zero, and each later point
            // relative to the previous point's unrounded value.
            double previousX = 0.0D;
            double previousY = 0.0D;
            List<WorldPoint> points = polyline.getPoints();
            int size = points.size();
            for (int i = 0; i < size; i++) {
              WorldPoint point = points.get(i);
              // Converts world y to degrees as 2·atan(exp(k·y)) − π/2 with the scale k shown, then
              // multiplies by 1E7 like the x value below.
              double angle = Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483;
              double y = 1E07 * ((angle + angle) * 57.29577951308232);
              double x = WorldPoint.xToLongitude(point.x) * 1E07;
              // For scaled y values 10.4 and then 12.0, the stored deltas are round(10.4) = 10 and
              // round(1.6) = 2.
              int deltaY = (int) Math.round(y - previousY);
              previousY = y;
              spanBuilder.G();
              TransitTextSpan textSpan = (TransitTextSpan) spanBuilder.b_3;
              if (!textSpan.latitudeDeltas.a()) {
                textSpan.latitudeDeltas = com.google.ag.bk.a(textSpan.latitudeDeltas);
              }
              textSpan.latitudeDeltas.d(deltaY);
              int deltaX = (int) Math.round(x - previousX);
              previousX = x;
              spanBuilder.G();
              TransitTextSpan textSpan2 = (TransitTextSpan) spanBuilder.b_3;
              if (!textSpan2.longitudeDeltas.a()) {
                textSpan2.longitudeDeltas = com.google.ag.bk.a(textSpan2.longitudeDeltas);
              }
              textSpan2.longitudeDeltas.d(deltaX);
            }
            transitRoute = (TransitTextSpan) spanBuilder.L();
          }
        }
      }
    }
    return transitRoute;
  }

  private final void startLocationMonitoring() {
    // Without coarse location permission nothing is requested and locationRequested stays false,
    // so a later MonitorLocation can try again.
    if (permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
      synchronized (this) {
        // Check and set happen under the service's monitor, so a repeated MonitorLocation
        // registers no second request.
        if (locationRequested) {
          return;
        }
        locationRequested = true;
      }
      // Sets 600000 ms (10 minutes) and then 300000 ms (5 minutes) on the request; the value
      // 600000 / 6 = 100000 ms is computed only while the flag set below is still false, and is
      // then overwritten.
      LocationRequest request = new LocationRequest().a(102);
      LocationRequest.a(600000L);
      request.a = 600000L;
      if (!request.c) {
        request.b = (long) (request.a / 6.0D);
      }
      LocationRequest.a(300000L);
      request.c = true;
      request.b = 300000L;
      locationClient = com.google.android.gms.location.q.a(application);
      locationCallback = new ServiceLocationCallback(this);
      // Results arrive on handlerThread's looper and go to ServiceLocationCallback.
      locationClient.a(request, locationCallback, handlerThread.getLooper());
    }
  }

  // Resource access goes through LocaleContextHelper.
  @Override
  public final AssetManager getAssets() {
    // Uses the locale asset provider when one is present, otherwise the helper's default assets
    // for this service.
    com.google.common.base.Optional assetProvider = LocaleContextHelper.getAssetProvider();
    return !assetProvider.isPresent() ? LocaleContextHelper.getAssets(this)
        : (AssetManager) ((AssetProvider) assetProvider.get()).loadAssets(this).first;
  }

  @Override
  public final Resources getResources() {
    return LocaleContextHelper.getResources(this);
  }

  @Override
  public final void setTheme(int resId) {
    // super.setTheme runs first, and then the helper applies the same theme id.
    super.setTheme(resId);
    LocaleContextHelper.setTheme(this, resId);
  }

  @Override
  public final Resources.Theme getTheme() {
    return LocaleContextHelper.getTheme(this);
  }

  @Override
  public final Context createConfigurationContext(Configuration config) {
    // Contexts created for a configuration are wrapped in WrappedContext as well.
    return new WrappedContext(super.createConfigurationContext(config));
  }
}
