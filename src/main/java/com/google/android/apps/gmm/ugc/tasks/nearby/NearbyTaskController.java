/*
 * Decides whether one nearby-need notification is shown and reports the outcome as a
 * NearbyTaskStatus. determineStatus runs its eligibility and location gates in order and stops at
 * the first non-OK status. It then reuses a cached task set when a cached place lies within the
 * distance limit, or else calls fetchTaskSet, which waits with a server-configured timeout for the
 * response that TaskSetCallback passes back. Fetched sets are cached under the fix's location key,
 * and any set found goes to the notifier.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.location.provider.LocationProvider;
import com.google.android.apps.gmm.map.camera2.DefaultCameraStates;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.GenericRequestType;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceActions;
import com.google.android.apps.gmm.ugc.tasks.store.TaskSubmitter;
import com.google.android.apps.gmm.ugc.tasks.store.TaskSubmitterRegistry;
import com.google.android.apps.gmm.ugc.tasks.status.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderBuilder;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderBuilderFactory;
import com.google.android.apps.gmm.util.metrics.stats.FetchResult;
import com.google.android.libraries.time.Clock;
import com.google.common.c.bd;
import com.google.common.c.ef;
import com.google.common.c.nb;
import com.google.common.util.a.ax;
import com.google.common.util.a.bb;
import com.google.common.util.a.bk;
import com.google.common.util.a.bz;
import com.google.common.util.a.cx;
import com.google.common.util.a.dt;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.ugc.UgcFeature;
import com.google.protos.maps.tasks.NearbyNeedParameters;
import com.google.protos.maps.tasks.UgcTaskSetsRequest;
import com.google.protos.maps.tasks.UgcTaskSetsResponse;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Controls the flow for sending nearby need tasks. */
public class NearbyTaskController {

  /**
   * Inclusive limit checked in determineStatus: a chosen cached place 100 m from the fix is
   * reused, while one at 100.5 m triggers a fetch.
   */
  private static final double MAX_TASK_DISTANCE_METERS = 100;
  public final Application application;
  private final GenericRequestType requestSender;
  private final LocationProvider locationProvider;
  /**
   * Used twice per run: checkEligibility gates on the current time and fix, and the result of
   * showNotification becomes the final status.
   */
  public final NearbyNeedNotifier statusChecker;

  /**
   * Shared through the registry under the response-cache name; determineStatus reads candidates
   * with getPending and stores each successful fetch with put.
   */
  public final TaskSubmitter taskSetCache;

  @f.b.a_2
  public NearbyTaskController(
      Application application,
      GenericRequestType requestSender,
      LocationProvider locationService,
      NearbyNeedNotifier notifier,
      AtAPlaceActions actions,
      TaskSubmitterRegistry taskSubmitterRegistry,
      Clock clock,
      NearbyTasksLogger metricsLogger,
      NearbyTasksEligibility userSettings,
      ReminderBuilderFactory requestBuilder,
      ExecutorProvider executors,
      PreferenceStore preferenceStore,
      ServerParameters serverParameters) {
    this.application = application;
    this.requestSender = requestSender;
    this.locationProvider = locationService;
    this.statusChecker = notifier;

    // putIfAbsent lets every controller share one submitter for this cache name, so an instance
    // registered earlier is kept; the ttl check then rejects a mismatch, e.g. an existing ttl of
    // 30 throws with 30 and 20 in the message.
    taskSubmitterRegistry.submitters.putIfAbsent("ugc_tasks_nearby_need_publisher_response_cache",
        new TaskSubmitter(taskSubmitterRegistry.storage, taskSubmitterRegistry.clock,
            "ugc_tasks_nearby_need_publisher_response_cache", 20));
    TaskSubmitter taskSubmitter =
        taskSubmitterRegistry.submitters.get("ugc_tasks_nearby_need_publisher_response_cache");
    int ttl = taskSubmitter.ttl;
    if (ttl != 20) {
      throw new IllegalStateException(String.format("Different ttls used for the same state file: %d and %d",
          Integer.valueOf(ttl), Integer.valueOf(20)));
    }
    this.taskSetCache = taskSubmitter;

    this.clock = clock;
    this.metricsLogger = metricsLogger;
    this.userSettings = userSettings;
    this.requestBuilder = requestBuilder;
    this.configuration = serverParameters;
  }

  public final NearbyTasksEligibility userSettings;
  private final NearbyTasksLogger metricsLogger;
  private final Clock clock;
  private final ReminderBuilderFactory requestBuilder;
  private final ServerParameters configuration;

  /**
   * Requests task sets for the area around location and returns the response, or null on any
   * failure. TaskSetCallback hands null to the future on an RPC error, so that case shows up here
   * as a null read, logged as event 3; a response is logged as 2, and interruption, execution
   * failure and timeout are logged with their FetchResult. Caching is left to determineStatus.
   */
  @f.a.a_2
  private final UgcTaskSetsResponse fetchTaskSet(LocationFix location) {
    ReminderBuilderFactory requestBuilderFactory = requestBuilder;
    CameraPositionBuilder cameraPositionBuilder = CameraPosition.builderFrom(DefaultCameraStates.defaultPosition());
    double latitude = location.getLatitude();
    double longitude = location.getLongitude();
    WorldPoint point = new WorldPoint();
    point.setLatLng(latitude, longitude);
    cameraPositionBuilder.targetPoint = point;
    // The CameraPosition below is built from target, not targetPoint, so target must be recomputed
    // from the new point for the bounds to center on the fix.
    cameraPositionBuilder.target = MercatorProjection.toLatLng(cameraPositionBuilder.targetPoint);
    cameraPositionBuilder.zoom = 18.0f;
    DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
    // The request area comes from a zoom-18 camera on the fix together with the screen's density,
    // width and height, so its size varies by device.
    ReminderBuilder builder = requestBuilderFactory.newBuilder(CameraPosition.computeBounds(
        new CameraPosition(cameraPositionBuilder.target, cameraPositionBuilder.zoom, cameraPositionBuilder.tilt,
            cameraPositionBuilder.bearing, cameraPositionBuilder.bounds),
        displayMetrics.density, 30.0f, displayMetrics.widthPixels, displayMetrics.heightPixels))
        .withFeature(UgcFeature.UGC_TASKS_NEARBY_NEED);
    // A fresh event gets flag bit 512 and enabled set before it is attached to the request through
    // withImage.
    UserActionEventBuilder builder2 = (UserActionEventBuilder) (bl) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    builder2.G();
    UserActionEvent userActionEvent = (UserActionEvent) builder2.b_3;
    userActionEvent.flags |= 512;
    userActionEvent.enabled = true;
    UgcTaskSetsRequest request =
        builder.withImage((UserActionEvent) (com.google.ag.bk) builder2.L()).build();
    cx future = new cx();
    this.requestSender.send(request, new TaskSetCallback(future), ThreadType.BACKGROUND_THREADPOOL);
    try {
      NearbyNeedParameters parameters = this.configuration.getUgcTasksParameters().nearbyNeedParameters;
      // With nearbyNeedParameters unset, the timeout falls back to fetchTimeoutSeconds of the
      // default parameter instance.
      UgcTaskSetsResponse taskSet = (UgcTaskSetsResponse) future.get(
          (parameters == null ? NearbyNeedParameters.DEFAULT_INSTANCE : parameters).fetchTimeoutSeconds,
          TimeUnit.SECONDS);
      if (taskSet == null) {
        this.metricsLogger.logEvent(3);
        return taskSet;
      }
      this.metricsLogger.logEvent(2);
      return taskSet;
    } catch (InterruptedException e) {
      this.metricsLogger.logEvent(FetchResult.INTERRUPTED);
    } catch (ExecutionException e2) {
      this.metricsLogger.logEvent(FetchResult.EXECUTION_FAILED);
    } catch (TimeoutException e3) {
      this.metricsLogger.logEvent(FetchResult.TIMED_OUT);
    }
    return null;
  }

  /**
   * Returns the first status that stops the flow, or the notifier's status when a task set is
   * found. No location read or network request happens until the eligibility gates return OK.
   */
  final NearbyTaskStatus determineStatus(Context context) {
    Future obj;
    NearbyTasksEligibility userSettings = this.userSettings;
    if (!userSettings.notificationChannel.isEnabled(NotificationType.UGC_TASKS_NEARBY_NEED)) {
      NearbyTaskStatus result = NearbyTaskStatus.OPTOUT;
      obj = result == null ? bz.a : new bz(result);
    } else {
      NearbyTaskStatus result2 = userSettings.checkEligibility();
      // An uncertain reporting result is resolved by fetching the location-reporting state and
      // mapping it through UserLocationReportingFunction; other results are wrapped as they are.
      if (result2 == NearbyTaskStatus.MAYBE_NO_USER_LOCATION_REPORTING) {
        obj = com.google.common.util.a.s.a(bb.c(userSettings.locationReporting.fetchReportingState()),
            UserLocationReportingFunction.instance, ax.INSTANCE);
      } else if (result2 != null) {
        obj = new bz(result2);
      } else {
        obj = bz.a;
      }
    }
    // Each branch above leaves its status in obj; it is read here, and anything but OK ends the
    // run.
    NearbyTaskStatus result3 = (NearbyTaskStatus) bk.a(obj);
    if (result3 != NearbyTaskStatus.OK) {
      return result3;
    }
    LocationFix locationFix;
    try {
      locationFix = dt.a(this.locationProvider.getLastKnownLocation(false));
    } catch (ExecutionException unused) {
      return NearbyTaskStatus.FAILED_TO_FETCH_LAST_KNOWN_LOCATION;
    }
    NearbyTaskStatus eligibility = this.statusChecker.checkEligibility(this.clock.now(), locationFix);
    if (eligibility != NearbyTaskStatus.OK) {
      return eligibility;
    }
    locationFix.getAccuracy();
    SystemClock.elapsedRealtime();
    locationFix.getFixTime();
    ef<TaskStatus> taskSetInfo = this.taskSetCache.getPending();
    UgcTaskSetsResponse taskSet = null;
    // An empty cache skips straight to a fetch. Otherwise Collections.min picks one pending entry
    // using a comparator built from DistanceToLocation, and that entry's distance is recomputed
    // below for the limit check.
    if (!taskSetInfo.isEmpty()) {
      DistanceToLocation distanceToLocation = new DistanceToLocation(locationFix);
      nb naturalOrder = nb.a;
      TaskStatus min = (TaskStatus) Collections.min(taskSetInfo, new bd(distanceToLocation, naturalOrder));
      GeoPoint place = min.place;
      if (place == null) {
        place = GeoPoint.DEFAULT_INSTANCE;
      }
      LatLng2 taskLocation;
      if (place != null) {
        taskLocation = new LatLng2(place.latitude_, place.longitude_);
      } else {
        taskLocation = null;
      }
      double latitude = locationFix.getLatitude();
      double longitude = locationFix.getLongitude();

      float[] results = new float[1];
      LocationFix.distanceBetween(latitude, longitude, taskLocation.latitude, taskLocation.longitude, results);
      // Reuse the cached task set only when the closest one is near enough.
      if (results[0] <= MAX_TASK_DISTANCE_METERS) {
        // An entry without a stored response still counts as found: the default response is used
        // and no fetch happens.
        taskSet = min.reportedFeature;
        if (taskSet == null) {
          taskSet = UgcTaskSetsResponse.DEFAULT_INSTANCE;
        }
      }
    }
    // Reached when the cache is empty or the chosen place is beyond the limit; only a non-null
    // fetch result is stored, keyed by the fix's location.
    if (taskSet == null) {
      taskSet = fetchTaskSet(locationFix);
      if (taskSet != null) {
        this.taskSetCache.put(taskSet,
            new LatLng2(locationFix.getLatitude(), locationFix.getLongitude()).toKey());
      }
    }
    if (taskSet != null) {
      return this.statusChecker.showNotification(context, locationFix, taskSet);
    }
    return NearbyTaskStatus.FAILED_TO_FETCH_UGC_TASK_SETS;
  }
}
