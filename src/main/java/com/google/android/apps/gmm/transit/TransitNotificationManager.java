/*
 * Builds and posts an ongoing notification that shows a transit schematic map for a route.
 * showSchematicMapNotification needs hasSchematicMap to accept the ViewportInfo and a preference
 * for TRANSIT_SCHEMATIC_MAP to exist. It then fills a NotificationBuilder with title, channel,
 * timeout, intents, icon and a large bitmap, and posts it through NotificationManager3. The bitmap
 * is a bundled drawable for NEW_DELHI and MUMBAI. For other regions it comes from loadBitmap using
 * the first tile's placemark, with a bundled drawable as fallback.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationAction;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.transit.notification.BitmapRequest;
import com.google.android.apps.gmm.transit.notification.BitmapSink;
import com.google.android.apps.gmm.transit.notification.TransitDataSource;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ClientSettings;
import com.google.au.proto.ViewportInfo;
import com.google.common.c.en;
import com.google.common.logging.LogEventType;
import com.google.common.util.a.cx;
import com.google.maps.fuel.MapResponse;
import com.google.maps.fuel.MapTile;
import com.google.maps.fuel.Placemark;
import com.google.maps.content.ContextFlags;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class TransitNotificationManager {

  public final ServerParameters configProvider;

  public final TransitLogger eventLogger;

  public final NotificationBuilderFactory notificationBuilderFactory;

  public final Clock clock;

  public final TransitNotificationsConfig notificationConfig;

  public final Application application;

  public final NotificationManager3 notificationManager;

  private final TransitDataSource dataSource;

  @Inject
  public TransitNotificationManager(
      ServerParameters configProvider, TransitLogger eventLogger,
      NotificationManager3 notificationManager, NotificationBuilderFactory notificationBuilderFactory,
      TransitNotificationsConfig notificationConfig, Clock clock, TransitDataSource dataSource,
      Application application) {
    this.configProvider = configProvider;
    this.eventLogger = eventLogger;
    this.notificationManager = notificationManager;
    this.notificationBuilderFactory = notificationBuilderFactory;
    this.notificationConfig = notificationConfig;
    this.clock = clock;
    this.dataSource = dataSource;
    this.application = application;
  }

  /**
   * Accepts a viewport only when all four tests hold: the context flag from zoomLevel, with 0
   * treated as DEFAULT_FLAG, equals SECOND_FLAG; bit 4 is set in info.flags; bit 4 is set in the
   * viewport detail's flags; and the detail has at least one tile. A null info returns false.
   */
  static boolean hasSchematicMap(
      @Nullable ViewportInfo info) {
    if (info == null) {
      return false;
    }
    int contextFlag = ContextFlags.valueAt(info.zoomLevel);
    MapResponse viewportDetail = info.viewportDetail;
    return (contextFlag == 0 ? ContextFlags.DEFAULT_FLAG : contextFlag) == ContextFlags.SECOND_FLAG &&
        (info.flags & 4) == 4 &&
        ((viewportDetail == null ? MapResponse.DEFAULT_INSTANCE : viewportDetail).flags & 4) == 4 &&
        (viewportDetail == null ? MapResponse.DEFAULT_INSTANCE : viewportDetail).tiles
            .size() !=
            0;
  }

  public final void showSchematicMapNotification(
      TransitRouteInfo routeInfo, @Nullable ViewportInfo schematicMap, TransitRegion transitRegion) {
    // Nothing is posted or logged when the viewport fails the check.
    if (schematicMap == null || !hasSchematicMap(schematicMap)) {
      return;
    }

    NotificationPreferenceBase notificationPreferencesBase =
        notificationManager.getNotification(NotificationType.TRANSIT_SCHEMATIC_MAP);
    // Without a registered preference the builder cannot be created, so the event is logged and
    // the method returns.
    if (notificationPreferencesBase == null) {
      eventLogger.logEvent(TransitEventCodes.SCHEMATIC_MAP_NOTIFICATION_UNAVAILABLE);
      return;
    }
    NotificationBuilder notificationBuilder = notificationBuilderFactory
        .create(NotificationTypeIds.transitSchematicMap, notificationPreferencesBase);
    notificationBuilder.setLocation(FeatureId.fromIdProto(routeInfo.featureId));

    Resources resources = application.getResources();

    // The title string is formatted with the viewport detail's title; a null detail uses the
    // default instance's title.
    notificationBuilder.setTicker(
        resources.getString(R.string.TRANSIT_SCHEMATIC_MAP_NOTIFICATION_TITLE,
            (schematicMap.viewportDetail == null ? MapResponse.DEFAULT_INSTANCE :
                schematicMap.viewportDetail).title));
    ClientSettings notificationSettings =
        notificationConfig.serverParameters.getNotificationsParameters().clientSettings;
    notificationBuilder
        .setChannel((notificationSettings == null ?
            ClientSettings.DEFAULT_INSTANCE :
            notificationSettings)
                .schematicMapChannel);
    notificationBuilder.setOngoing(true);
    notificationBuilder.setIconResource(0);
    ClientSettings clientSettings = configProvider.getNotificationsParameters().clientSettings;
    // The value handed to setTimeoutAfter is an absolute time in milliseconds, not a duration:
    // with schematicMapTimeoutSeconds 600 and a clock at T ms it is T + 600000.
    notificationBuilder.setTimeoutAfter(TimeUnit.SECONDS.toMillis(
        (clientSettings == null ?
            ClientSettings.DEFAULT_INSTANCE :
            clientSettings)
            .schematicMapTimeoutSeconds)
        + clock.currentTimeMillis());
    notificationBuilder.setSubText(
        resources.getString(R.string.TRANSIT_SCHEMATIC_MAP_NOTIFICATION_TEXT));
    notificationBuilder.colorized = true;

    Application application = this.application;
    // This intent carries ACTION_SCHEMATIC_MAP_NOTIFICATION_CLICK and is registered as the dismiss
    // intent, while the tap intent set near the end carries the DISMISS action; both go to
    // TransitStationService as broadcasts.
    Intent dismissIntentBase = new Intent(
        "ACTION_SCHEMATIC_MAP_NOTIFICATION_CLICK", Uri.EMPTY, application,
        TransitStationService.class);
    Bundle bundle = new Bundle();
    // The serialized ViewportInfo goes into a nested Bundle under EXTRA_SCHEMATIC_MAP, and that
    // Bundle is stored as an extra under the same key, so the receiver must unwrap both levels.
    bundle.putByteArray("EXTRA_SCHEMATIC_MAP", schematicMap.G());
    dismissIntentBase.putExtra("EXTRA_SCHEMATIC_MAP", bundle);
    notificationBuilder.setDismissIntent(dismissIntentBase, ComponentType.BROADCAST);


    int iconId;
    // NEW_DELHI uses its metro logo drawable and every other region the generic subway drawable;
    // that id is what setPriority receives.
    if (transitRegion.equals(TransitRegion.NEW_DELHI)) {
      iconId = R.drawable.ic_logo_delhi_metro_red_inset;
    } else {
      iconId = R.drawable.quantum_ic_directions_subway_black_24;
    }
    notificationBuilder.setPriority(iconId);

    Bitmap schematicMapBitmap = null;
    if (transitRegion.equals(TransitRegion.NEW_DELHI)) {
      schematicMapBitmap = BitmapFactory.decodeResource(
          application.getResources(),
          R.drawable.delhi_schematic_map);
    } else if (transitRegion.equals(TransitRegion.MUMBAI)) {
      schematicMapBitmap = BitmapFactory.decodeResource(
          application.getResources(),
          R.drawable.mumbai_schematic_map);
    } else {
      // The viewport already passed this same check at the top, so tiles is non-empty and get(0)
      // is in range.
      if (hasSchematicMap(schematicMap)) {
        MapTile firstTile = (schematicMap.viewportDetail == null ? MapResponse.DEFAULT_INSTANCE :
            schematicMap.viewportDetail).tiles.get(0);
        Placemark placemark = firstTile.placemark;
        // Only a placemark with bit 1 set in its flags triggers a load, with the placemark name
        // passed to loadBitmap.
        if (((placemark == null ? Placemark.DEFAULT_INSTANCE : placemark).flags & 1) != 0) {
          schematicMapBitmap = loadBitmap(
              (placemark == null ? Placemark.DEFAULT_INSTANCE : placemark).name);
        }
      }

      // Covers both a skipped load and a failed one, so other regions still get the bundled
      // drawable.
      if (schematicMapBitmap == null) {
        schematicMapBitmap =
            BitmapFactory.decodeResource(application.getResources(),
                R.drawable.delhi_schematic_map);
      }
    }
    notificationBuilder.setLargeIcon(schematicMapBitmap);

    // The primary action sends a broadcast to TransitStationService to turn schematic map
    // notifications off and dismisses this notification when tapped.
    notificationBuilder.addAction(
        GenericNotificationAction.forDataElementType(LogEventType.SCHEMATIC_MAP_NOTIFICATION_DISABLE)
            .setPosition(ActionPosition.PRIMARY)
            .setIcon(R.drawable.quantum_ic_notifications_off_black_24)
            .setTitle(resources.getString(R.string.TRANSIT_SCHEMATIC_MAP_NOTIFICATIONS_INLINE_DISABLE))
            .setIntent(new Intent(
                "ACTION_TURN_OFF_SCHEMATIC_MAP_NOTIFICATION", Uri.EMPTY,
                this.application, TransitStationService.class))
            .setIntentType(ComponentType.BROADCAST)
            .setShouldDismissNotification(true)
            .build());

    notificationBuilder.setIntent(TransitStationService.createIntent(
        "ACTION_SCHEMATIC_MAP_NOTIFICATION_DISMISS", application, "", routeInfo.stationName,
        routeInfo.featureId, false, false), ComponentType.BROADCAST);


    notificationManager.post(notificationBuilder.build());
  }

  /**
   * Blocks the caller on the future with no timeout; interruption or a failed load yields null,
   * which the caller replaces with the bundled drawable.
   */
  @Nullable
  final Bitmap loadBitmap(String title) {
    try {
      TransitDataSource dataSource = this.dataSource;
      cx future = new cx<>();
      BitmapSink sink = new BitmapSink(future, 256);
      // The future is given to the BitmapSink passed with the request, and get() below waits on
      // that same future for the Bitmap.
      dataSource.imageLoader.load(en.a(title), new BitmapRequest(dataSource, sink, title));
      return (Bitmap) future.get();
    } catch (InterruptedException | ExecutionException e) {
      return null;
    }
  }
}
