/*
 * Keeps the transit guidance notification in step with the guidance state exposed by TransitView.
 * Changes arrive through handleUpdate, the periodic scheduleUpdate loop and refreshState; each
 * rebuilds content through DelegatingContentFactory and decides whether to repost it.
 * showNotification builds the views through NotificationViewBuilder, attaches logging details,
 * posts the notification, and starts or detaches the service's foreground state. The fields
 * currentInfo, lastGuidanceType, isForeground and pendingSnapshot carry state between these calls,
 * and refreshState sets isForeground before showNotification reads it.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.notification.api.BuiltNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.settings.TrafficNotificationFactory;
import com.google.android.apps.gmm.notification.settings.TransitGuidanceNotification;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.action.ActionData;
import com.google.android.apps.gmm.transit.go.action.ActionFactory;
import com.google.android.apps.gmm.transit.go.action.ActionResult;
import com.google.android.apps.gmm.transit.go.guidance.TransitView;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.ScreenState;
import com.google.android.apps.gmm.transit.go.screenstate.ScreenStateMonitor;
import com.google.android.apps.gmm.transit.go.screenstate.TransitNavigator;
import com.google.android.apps.gmm.transit.go.service.action.ActivityIntents;
import com.google.android.apps.gmm.transit.go.service.action.AlarmIntents;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.TripState;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.LoggedPlaceEventBuilder;
import com.google.common.logging.directions.RouteSegment;
import com.google.common.logging.directions.RouteSegmentBuilder;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.concurrent.TimeUnit;

/** This class is responsible for creating and displaying a transit ongoing guidance notification. */
public class TransitNotificationController {
  /** Update delay */
  private static final long refreshDelayMillis = TimeUnit.MINUTES.toMillis(1);

  /** How long a pending StateSnapshot stays fresh before it may be replaced. */
  private static final org.b.a.n staleThreshold = org.b.a.n.d(30L);

  /** Delay of the alarm scheduled after arrival. */
  private static final long alarmDelayMillis = TimeUnit.MINUTES.toMillis(5L);

  /**
   * Equal to NotificationViewBuilder.notificationId. startForeground uses this id while the built
   * notification uses the builder's, so the two must stay the same.
   */
  public static final int notificationId = NotificationTypeIds.transitGuidance;

  /** The guided navigation service */
  public final Service service;

  /** State object from which to retrieve new content */
  public final TransitView navigator;

  /** The notification manager */
  public final NotificationManager3 notificationManager;

  /** The delegating content builder */
  private final DelegatingContentFactory infoBuilder;

  /** Builds notification views from info */
  private final NotificationViewBuilder viewBuilder;

  /** Schedules updates */
  public final cg executor;

  /** True while updates are suspended */
  public boolean updatesSuspended;

  public final CancelableList stateListeners;

  /** The last posted notification content, or {@code null} if none has been posted yet. */
  @f.a.a_2
  private NotificationViewModel currentInfo;

  /** True when the notification may be dismissed and is detached from the foreground */
  private boolean isForeground;

  /** The guidance type seen by the last refresh. */
  private ActionData lastGuidanceType;

  /** Clock used to schedule the alarm after arrival */
  private final Clock clock;

  /** Screen state, if known */
  @f.a.a_2
  public ScreenStateMonitor guidanceState;

  /** If not null, a pending StateSnapshot that hasn't been displayed yet */
  @f.a.a_2
  public StateSnapshot pendingSnapshot;

  /**
   * Nothing is shown here; the first post happens on a later update or refresh, once currentInfo
   * is still null.
   */
  public TransitNotificationController(
      TransitView state,
      Service service,
      cg scheduler,
      NotificationManager3 notificationManager,
      DelegatingContentFactory infoBuilder,
      ActionFactory stateInfoExtractor,
      ReplayController replayController,
      NotificationViewBuilder viewBuilder,
      Clock clock,
      TransitNavigator transitNavigator) {
    this.stateListeners = new CancelableList();
    this.navigator = state;
    this.service = service;
    this.executor = scheduler;
    this.notificationManager = notificationManager;
    this.infoBuilder = infoBuilder;
    this.viewBuilder = viewBuilder;
    this.clock = clock;
  }

  /** Called by handler when a new state is available. */
  public final boolean handleUpdate(ActionResult newState) {
    // Content is built from the current guidance state combined with the incoming action data and
    // trip state.
    NotificationViewModel info =
        this.infoBuilder.createContent(
            this.navigator.getCurrentState(), newState.actionData, newState.state);

    boolean postNotification = true;
    // Reposts at once when the incoming route id differs from the current trip's route, or when
    // the guidance type changes under isSameGuidanceType. Otherwise the incoming content is not
    // posted and a normal refresh decides instead. The method returns true only in the first case.
    if (newState.state.route.id
            != this.navigator.getCurrentState().getRouteState().getTripState().route.id
        || !isSameGuidanceType(this.lastGuidanceType, newState.actionData)) {
      // Stage differs, show regardless of state
      showNotification(info);
    } else {
      postNotification = false;
      // Clearing the pending snapshot first lets refreshState post any content change instead of
      // waiting on a held-back snapshot.
      this.pendingSnapshot = null;
      refreshState();
    }

    return postNotification;
  }

  /** Updates the notification and schedules the next update. */
  public final void scheduleUpdate() {
    ThreadType.NAVIGATION_INTERNAL.compareWithCurrentThread(true);

    // A held pending snapshot takes precedence over recomputing content from TransitView.
    if (!this.updatesSuspended) {
      StateSnapshot newState = this.pendingSnapshot;
      if (newState == null) {
        refreshState();
      } else {
        showNotification(newState.stateInfo);
      }
    }

    // updatesSuspended is read again here. Once it is set, no further run is queued and the loop
    // stops.
    if (!this.updatesSuspended) {
      // Passes scheduleUpdate itself to the executor with the one-minute refreshDelayMillis, which
      // is how the next update is set up. The returned handle is tied to a ResultFuture through a
      // listener run on the same executor.
      cc future =
          this.executor.a((Runnable) this::scheduleUpdate, refreshDelayMillis, TimeUnit.MILLISECONDS);
      cg scheduler = this.executor;
      ResultFuture callback = new ResultFuture<>();
      bl listener = new bl<>(future, callback);
      future.a((Runnable) listener, scheduler);
    }
  }

  /**
   * Fetches the current state (via the StateSource) and swap the current notification if it
   * differ.
   */
  public final void refreshState() {
    GuidanceState newState = this.navigator.getCurrentState();
    RouteState routeState = newState.getRouteState();
    ActionData newGuidanceType = ActionFactory.fromState(newState);

    TripState tripState = newState.getTripState();
    // Outside STARTED trips the flag is always true; during a STARTED trip it follows whether the
    // route is complete. showNotification reads it to make the notification dismissible and detach
    // it, so it must be set before any showNotification call below.
    this.isForeground =
        tripState == TripState.STARTED ? routeState.isComplete() : true;
    // When no guidance type can be derived, nothing is posted and lastGuidanceType keeps its old
    // value.
    if (newGuidanceType != null) {
      NotificationViewModel info =
          this.infoBuilder.createContent(newState, newGuidanceType);

      // If the state is empty or different,
      // replace with a new notification.
      // If the state is the same, no notification update will be sent.
      if (this.currentInfo != null) {
        // Content equal to what is already posted is not reposted, so refreshes with unchanged
        // state send no update.
        if (!this.currentInfo.equals(info)) {
          ScreenStateMonitor guidanceState = this.guidanceState;
          // When the screen monitor is known and reports anything but SCREEN_ON, new content is
          // posted at once and any pending snapshot is discarded.
          if (guidanceState != null && guidanceState.currentState != ScreenState.SCREEN_ON) {
            showNotification(info);
            this.pendingSnapshot = null;
          } else if (this.pendingSnapshot == null ||
              this.isSameGuidanceType(
                  info.getGuidanceType(), this.currentInfo.getGuidanceType()) &&
                  this.navigator.getCurrentState()
                      .getRouteState()
                      .getTripState()
                      .route.id
                      == this.pendingSnapshot.stateInfo.state.route.id) {
            // Reached when no snapshot is pending, or when the guidance type is unchanged and the
            // pending snapshot is for the current route. && binds tighter than ||, so a null
            // snapshot alone is enough.
            showNotification(info);
            this.pendingSnapshot = null;
          } else {
            // Otherwise a snapshot for another route or type is held back. Its receive time is
            // combined with staleThreshold to get the moment it stops being fresh; a zero
            // threshold leaves the receive time unchanged.
            org.b.a.u timestamp =
                this.pendingSnapshot.timestamp;
            org.b.a.ag threshold = staleThreshold;
            if (threshold != null) {
              long thresholdMillis = threshold.b();
              if (thresholdMillis != 0L) {
                long staleMillis = org.b.a.b.aa.c.a(timestamp.a, thresholdMillis, 1);
                if (staleMillis != timestamp.a) {
                  timestamp = new org.b.a.u(staleMillis);
                }
              }
            }

            // Fresh content replaces the held snapshot only after that moment has passed and the
            // guidance type differs by reference from the last refresh. Otherwise both the current
            // notification and the pending snapshot stay.
            long now = org.b.a.g_2.a.a();
            if (timestamp.c() < now && this.lastGuidanceType != info.getGuidanceType()) {
              showNotification(info);
              this.pendingSnapshot = null;
            }
          }
        }
      } else {
        showNotification(info);
        this.pendingSnapshot = null;
      }
      // Updated after showNotification, which compares against the previous value to decide
      // highlighting. It is also updated when nothing was posted.
      this.lastGuidanceType = info.getGuidanceType();
    }
  }

  /**
   * Returns true iff the two guidance types count as the same; a new RIDE also matches a previous
   * GET_OFF.
   */
  private static boolean isSameGuidanceType(ActionData lastGuidanceType, ActionData newGuidanceType) {
    // A RIDE in the second argument matches a RIDE or GET_OFF in the first; other types need
    // equality, and a null first argument matches only a null second one. For example (GET_OFF,
    // RIDE) is true while (RIDE, GET_OFF) is false.
    if (newGuidanceType == ActionData.RIDE) {
      return lastGuidanceType == ActionData.RIDE || lastGuidanceType == ActionData.GET_OFF;
    } else if (lastGuidanceType != null) {
      return lastGuidanceType.equals(newGuidanceType);
    } else {
      return newGuidanceType == null;
    }
  }

  /** Reposts the given notification. */
  private void showNotification(NotificationViewModel info) {
    ThreadType.NAVIGATION_INTERNAL.compareWithCurrentThread(true);
    boolean highlighted;
    // Compares against lastGuidanceType, which refreshState updates only after this call returns.
    boolean sameAction = info.getGuidanceType().equals(this.lastGuidanceType);
    // The first post is always highlighted. A changed guidance type is highlighted only when
    // alerts are enabled and the step is triggered, and an unchanged type never is.
    if (this.currentInfo == null) {
      highlighted = true;
    } else if (!sameAction) {
      if (info.isAlertEnabled()) {
        highlighted = info.isTriggered();
      } else {
        highlighted = false;
      }
    } else {
      highlighted = false;
    }
    // True on the first post or when the guidance type differs from the posted content; otherwise
    // the post is marked as a silent update.
    boolean enableInAllReminderPolicies =
        (this.currentInfo != null)
            ? !this.currentInfo.getGuidanceType().equals(info.getGuidanceType())
            : true;
    NotificationViewBuilder viewBuilder = this.viewBuilder;
    boolean isForeground = this.isForeground;
    ThreadType.checkThread();
    // The collapsed view is built without the stop action; a big view with it is added further
    // down only for dismissible content.
    RemoteViews views = viewBuilder.buildViews(info, false);
    // The channel key is made of two parts: the channel id and the guidance type's veType.
    NotificationBuilder builder =
        viewBuilder.manager.createBuilder(
            NotificationViewBuilder.notificationId,
            new TransitGuidanceNotification(
                TrafficNotificationFactory.keyPart(viewBuilder.channelSpec.channel.getId(), 1),
                TrafficNotificationFactory.keyPart(info.getGuidanceType().veType, 2)));
    builder.setTitle(info.getPrimaryContent().toString());
    builder.setText(info.getSecondaryContent().toString());

    // Logging details of the current stage
    LoggedPlaceEventBuilder eventBuilder =
        (LoggedPlaceEventBuilder) (com.google.ag.bl) LoggedPlaceEvent.DEFAULT_INSTANCE.a(br.e, null);
    RouteSegmentBuilder segmentBuilder =
        (RouteSegmentBuilder) (com.google.ag.bl) RouteSegment.DEFAULT_INSTANCE.a(br.e, null);
    // Records the stage count, stage index, guidance type and trigger flag for logging. Each field
    // write sets its own presence bit in bitField0_ (1, 2, 4, 8).
    int stageCount = info.getStageCount();
    segmentBuilder.G();
    RouteSegment segment = (RouteSegment) segmentBuilder.b_3;
    segment.bitField0_ |= 1;
    segment.stageCount = stageCount;
    int stageIndex = info.getStageIndex();
    segmentBuilder.G();
    RouteSegment segment1 = (RouteSegment) segmentBuilder.b_3;
    segment1.bitField0_ |= 2;
    segment1.stageIndex = stageIndex;
    int loggingType = info.getGuidanceType().loggingType;
    segmentBuilder.G();
    RouteSegment segment2 = (RouteSegment) segmentBuilder.b_3;
    // A loggingType of 0 is rejected with a NullPointerException. Other values are stored one
    // lower; for example, 3 is logged as 2.
    if (loggingType == 0) {
      throw new NullPointerException();
    }
    segment2.bitField0_ |= 4;
    int guidanceTypeValue = loggingType - 1;
    if (loggingType == 0) {
      throw null;
    }
    segment2.guidanceType = guidanceTypeValue;
    boolean triggered = info.isTriggered();
    segmentBuilder.G();
    RouteSegment segment3 = (RouteSegment) segmentBuilder.b_3;
    segment3.bitField0_ |= 8;
    segment3.triggered = triggered;
    eventBuilder.G();
    LoggedPlaceEvent event = (LoggedPlaceEvent) eventBuilder.b_3;
    event.routeSegment = (RouteSegment) (bk) segmentBuilder.L();
    // Marks the route segment as present on the event before the event becomes the builder's
    // logging parameters.
    event.bitField0_ |= 0x20000000;
    builder.loggingParams = (LoggedPlaceEvent) (bk) eventBuilder.L();

    builder.setPriority(2);
    builder.setSmallIcon(info.getIconDimension());
    // Highlighted posts pass -1 to setDefaults and allow repeated alerts; other posts pass 0 and
    // set onlyAlertOnce.
    builder.setDefaults(!highlighted ? 0 : -1);
    builder.visibility = 1;
    builder.category = "status";
    // The notification is ongoing only while isForeground is false. When isForeground is true, a
    // delete intent with ActivityIntents.ACTION is attached and the notification becomes
    // dismissible.
    builder.ongoing = !isForeground;
    builder.onlyAlertOnce = !highlighted;
    builder.silentUpdate = !enableInAllReminderPolicies;
    builder.setContentIntent((Intent) info.getContentIntentSupplier().a(), ComponentType.SERVICE);
    builder.setColor(android.support.v4.a.c_2.c(viewBuilder.service, R.color.quantum_googblue));
    // Actions are bound on the same RemoteViews whose button alpha and enabled flags buildActions
    // sets.
    builder.setContentView(views, viewBuilder.buildActions(info, views, false));
    if (info.isDismissible()) {
      RemoteViews bigViews = viewBuilder.buildViews(info, true);
      builder.setBigContentView(bigViews, viewBuilder.buildActions(info, bigViews, true));
    }
    if (isForeground) {
      Service viewService = viewBuilder.service;
      builder.setDeleteIntent(
          new Intent(ActivityIntents.ACTION, Uri.EMPTY, viewService, viewService.getClass()),
          ComponentType.SERVICE);
      builder.setDismissible(true);
    }
    BuiltNotification notification = builder.build();
    // Detaches the notification from the service's foreground state while keeping it shown. API 24
    // and later use STOP_FOREGROUND_DETACH; earlier versions call stopForeground(false).
    if (this.isForeground) {
      // Detach the notification from the service
      if (Build.VERSION.SDK_INT >= 24) {
        this.service.stopForeground(Service.STOP_FOREGROUND_DETACH);
      } else {
        this.service.stopForeground(false);
      }
      // A triggered ARRIVE arms an ELAPSED_REALTIME alarm five minutes out that starts the service
      // with AlarmIntents.ACTION. The pending intent uses request code 0 and FLAG_UPDATE_CURRENT,
      // so a later arrival post replaces the earlier alarm.
      if (info.getGuidanceType().equals(ActionData.ARRIVE)) {
        if (info.isTriggered()) {
          AlarmManager am = (AlarmManager) this.service.getSystemService(Context.ALARM_SERVICE);
          am.set(
              AlarmManager.ELAPSED_REALTIME,
              this.clock.elapsedRealtime() + alarmDelayMillis,
              PendingIntent.getService(
                  this.service,
                  0,
                  new Intent(AlarmIntents.ACTION, Uri.EMPTY, this.service, this.service.getClass()),
                  PendingIntent.FLAG_UPDATE_CURRENT));
        }
      }
    }
    this.notificationManager.post(notification);
    // Only the first post promotes the service to the foreground; later posts update the
    // notification through the manager alone.
    if (this.currentInfo == null) {
      this.service.startForeground(TransitNotificationController.notificationId, notification.notification);
    }

    // Stored last, so the highlight and silent-update decisions above compare against the
    // previously posted content.
    this.currentInfo = info;
  }
}
