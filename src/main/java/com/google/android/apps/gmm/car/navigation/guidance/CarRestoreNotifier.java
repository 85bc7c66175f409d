/*
 * Acts as the route callback for a restore started by CarNavigationResumer. isRouteValid accepts a
 * loaded route only if its timestamp is newer than the last projected restore and not older than
 * the last phone restore, the request is recent enough, its travel mode is supported, and the
 * current location is not near its start. It also records the newest timestamp seen. onRouteReady
 * either drops the restore, releasing the resumer's tracker hold, or posts a loading notification
 * on the car and the phone and passes the trip to a CarRestoreTask that runs once a location is
 * known. onRouteFailed only releases the hold.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.cp;

import com.google.android.apps.gmm.car.api.CarRouteInfo;
import com.google.android.apps.gmm.car.directions.LocationListener2;
import com.google.android.apps.gmm.car.directions.LocationSource;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.request2.TimeWindow;
import com.google.android.apps.gmm.directions.request2.WindowModeEnum;
import com.google.android.apps.gmm.directions.savedroute.RouteChecks;
import com.google.android.apps.gmm.directions.savedroute.RouteConverter;
import com.google.android.apps.gmm.directions.savedroute.RouteListener;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.c.en;
import com.google.common.logging.LoggedEventType;

/** Checks a loaded route and shows a loading notification while navigation is restored. */
final class CarRestoreNotifier implements RouteListener {
  private final CarNavigationResumer resumer;
  CarRestoreNotifier(CarNavigationResumer resumer) {
    this.resumer = resumer;
  }

  @Override
  public final boolean isRouteValid(DirectionsRequest request) {
    CarNavigationResumer resumer = this.resumer;
    Clock clock = resumer.clock;
    PreferenceStore preferences = resumer.preferences;
    // This is the last fix the tracker received, and it can still be null when it is passed to the
    // start-of-route check below.
    LocationFix location = resumer.restoreTracker.location;
    // A null request is rejected without writing any timestamp.
    if (request != null) {
      // Age of the saved request in milliseconds, compared against RouteChecks.maxRequestAgeMillis
      // below.
      long requestAge = clock.currentTimeMillis() - request.requestTimeMillis;
      SettingKey projectedKey = SettingKey.navRestoreLastProjectedTimestamp;
      long projectTime = projectedKey.isSyncable()
          ? preferences.getLong(projectedKey.toString(), 0L) : 0L;
      SettingKey phoneKey = SettingKey.navRestoreLastPhoneTimestamp;
      long restoreTime = phoneKey.isSyncable()
          ? preferences.getLong(phoneKey.toString(), 0L) : 0L;
      long routeTime = 0;
      // Bit 0x10 of flags controls whether the time window is read. When the bit is clear,
      // routeTime stays 0, and the routeTime > projectTime test below fails for any non-negative
      // projectTime.
      if ((request.flags & 0x10) == 16) {
        TimeWindow timeWindow = request.timeWindow;
        if (timeWindow == null) {
          // A missing window falls back to the default instance, so its fields can be read without
          // a null check.
          timeWindow = TimeWindow.defaultInstance;
        }
        routeTime = timeWindow.timestampMillis;
      }
      // Remember the newest timestamp so that the same session is not restored twice.
      SettingKey lastKey = SettingKey.navRestoreLastProjectedTimestamp;
      // This write happens before any acceptance check, so even a rejected route advances the
      // stored timestamp, while projectTime keeps the value read earlier. For example, projected
      // 100, phone 200 and route 250 store 250.
      long lastTime = Math.max(Math.max(projectTime, restoreTime), routeTime);
      if (lastKey.isSyncable()) {
        String name = lastKey.toString();
        preferences.sharedPreferences.edit().putLong(name, lastTime).apply();
      }

      int windowMode =
          WindowModeEnum.modeOne;
      if ((request.flags & 0x10) == 16) {
        TimeWindow tw = request.timeWindow;
        if (tw == null) {
          tw = TimeWindow.defaultInstance;
        }
        // A result of 0 falls back to modeOne, the same value used when the flag is clear.
        windowMode = WindowModeEnum.forNumber(tw.mode);
        if (windowMode == 0) {
          windowMode = WindowModeEnum.modeOne;
        }
      }

      // With projected 100 and phone 200: route 150 is rejected as older than the phone restore,
      // route 200 passes only in modeThree, and route 250 goes on to the age, travel-mode and
      // location checks.
      if (routeTime > projectTime) {
        if (routeTime < restoreTime) {
          return false;
        } else if (routeTime == restoreTime) {
          if (windowMode != WindowModeEnum.modeThree) {
            return false;
          }
        }

        if (requestAge <= RouteChecks.maxRequestAgeMillis) {
          if (RouteChecks.hasSupportedTravelMode(request)) {
            return !RouteChecks.isNearRouteStart(request, location);
          }
        }
      }
    }
    return false;
  }

  @Override
  public final void onRouteReady(DirectionsRequest request) {
    final CarNavigationResumer resumer = this.resumer;
    // Logged for every loaded route, before deciding whether to use it.
    resumer.loggerProvider.get().logEvent(LoggedEventType.NAV_RESTORE_ROUTE_LOADED, null);
    // Restoring was disabled by onAction while the route loaded. The route is skipped and this
    // restore's tracker hold is released.
    if (!resumer.restoreEnabled) {
      resumer.loggerProvider.get().logEvent(LoggedEventType.NAV_RESTORE_SKIPPED, null);
      LocationSource tracker = resumer.restoreTracker;
      tracker.trackingCount--;
      if (tracker.trackingCount == 0) {
        tracker.eventBus.unregister(tracker.callback);
      }
    } else if (resumer.navigationSession.isActive()) {
      resumer.loggerProvider.get().logEvent(LoggedEventType.NAV_RESTORE_SKIPPED, null);
      LocationSource tracker = resumer.restoreTracker;
      tracker.trackingCount--;
      if (tracker.trackingCount == 0) {
        tracker.eventBus.unregister(tracker.callback);
      }
    } else {
      // The request is converted into a Trip; a null result ends the restore and releases the
      // hold.
      final Trip trip =
          RouteConverter.buildRouteModel(
              request,
              resumer.context,
              0);
      if (trip == null) {
        resumer.loggerProvider.get().logEvent(LoggedEventType.NAV_RESTORE_NO_TRIP, null);
        LocationSource tracker = resumer.restoreTracker;
        tracker.trackingCount--;
        if (tracker.trackingCount == 0) {
          tracker.eventBus.unregister(tracker.callback);
        }
      } else {
        // The waypoints after the first one.
        Waypoint[] waypoints = trip.waypoints;
        int waypointCount = waypoints.length;
        // Keeps the waypoints after the first, or an empty list for zero or one waypoint. For
        // example, three waypoints give the second and third; CarRestoreTask passes this list to
        // fetchRoute.
        en<Waypoint> remainingWaypoints =
            waypointCount > 1
                ? (en<Waypoint>) en.a(waypoints).subList(1, waypointCount)
                : (en<Waypoint>) en.c();

        // Resolve destinations into list of PlaceListItems
        en<PlaceListItem> routeInfos =
                PlaceListItem.fromRouteWaypoints(trip, resumer.context.getResources());

        // Show notification that navigation is loading.
        String title = routeInfos.get(0).title;
        // The title comes from the first PlaceListItem, so fromRouteWaypoints must return at least
        // one item. Tapping the notification opens MapsActivity in a new task, and
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 and updates its extras.
        Intent intent = new Intent().setComponent(
            new ComponentName(resumer.context, "com.google.android.maps.MapsActivity"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(
            resumer.context, /* requestCode= */ 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String loadingText = resumer.context.getString(R.string.NAV_RESTORE_LOADING);
        cp builder = new cp(resumer.context);
        builder.r.icon = R.drawable.nav_notification_icon;
        cp notBuilder = builder.a(title).b(loadingText);
        notBuilder.f = pendingIntent;
        notBuilder.t = 2;

        // The car screen gets its own description of the same notification: the title, the loading
        // text, and a 256 by 256 ARGB_8888 bitmap of the departure icon tinted white.
        CarRouteInfo carRouteInfo = new CarRouteInfo();
        carRouteInfo.displayMode = 0;
        carRouteInfo.title = title;
        carRouteInfo.subtitle = loadingText;
        Drawable drawable =
            AndroidResource.tintedDrawableSrcIn(
                TravelModeIcons.TURN_DEPART_ICON, AndroidResource.cachedColor(R.color.gmm_white))
                .resolve(resumer.context);
        // A null drawable throws here, before anything has been shown on the car or the phone.
        if (drawable == null) {
          throw new NullPointerException();
        }
        Bitmap carRouteBitmap =
                BitmapUtils.drawDrawableToBitmap(drawable, 256, 256, Bitmap.Config.ARGB_8888);
        carRouteInfo.icon = carRouteBitmap;
        // Shown on the car under NotificationTypeIds.navRestore. The phone notification below uses
        // the same id, and CarRestoreTask cancels it.
        resumer.carApiProvider.get().showLegacyNotification(NotificationTypeIds.navRestore,
                notBuilder, carRouteInfo);

        // On API 26 and later, a channel is assigned before the notification is built.
        // notificationChannelsProvider is used only on this path.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
          resumer.notificationChannelsProvider.get()
              .onChannelStateChanged(false);
          notBuilder.d = "OtherChannel";
        }
        Notification loadingNotification = notBuilder.a();

        NotificationManager notificationManager = (NotificationManager)
            resumer.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the same id replaces an earlier loading notification instead of adding a
        // second one.
        notificationManager.notify(NotificationTypeIds.navRestore, loadingNotification);

        final LocationSource tracker = resumer.restoreTracker;
        LocationListener2 restoreTask =
                new CarRestoreTask(resumer, routeInfos, trip, remainingWaypoints);
        // The hold taken by tryRestore must still be outstanding. CarRestoreTask releases it when
        // it starts the restored route.
        if (tracker.trackingCount <= 0) {
          throw new IllegalStateException();
        }
        // Run the task now if a location is known, otherwise once one arrives.
        LocationFix location = tracker.location;
        if (location == null) {
          tracker.pendingListeners.add(restoreTask);
        } else {
          restoreTask.onLocationChanged(location);
        }
      }
    }
  }

  /**
   * A failed load only releases this restore's hold, and unregisters the location callback when it
   * was the last one.
   */
  @Override
  public final void onRouteFailed() {
    // Stop tracking the location.
    LocationSource tracker = resumer.restoreTracker;
    tracker.trackingCount--;
    if (tracker.trackingCount == 0) {
      tracker.eventBus.unregister(tracker.callback);
    }
  }
}
