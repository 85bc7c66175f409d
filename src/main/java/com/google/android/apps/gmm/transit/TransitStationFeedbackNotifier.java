/*
 * Decides whether to post a transit station feedback notification and builds its custom layout. A
 * call goes ahead when a random 0 to 99 roll falls under feedbackNotificationPercent or forceSend
 * is set. It must then pass the dismiss throttle (ignored for forced sends) and find the channel
 * preferences. The content is either a thumbs up/down satisfaction prompt, chosen only on unforced
 * calls by a second roll and a config flag, or a confirm/close location accuracy prompt; every
 * button fires a broadcast. The public application field is also read by ThankYouToastRunnable.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.impl.base.builder.BaseNotificationBuilder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.gmm.util.resources.ResourcesProvider;
import com.google.android.apps.maps.R;
import com.google.au.proto.ClientSettings;

import java.util.Random;

/**
 * Shows transit station feedback notifications to the user.
 */
public class TransitStationFeedbackNotifier {
  private final ServerParameters configProvider;
  private final TransitNotificationsConfig settings;
  private final NotificationManager3 notificationManager;
  private final NotificationBuilderFactory notificationFactory;
  private final TransitDismissTracker dismissTracker;
  private final TransitLogger eventLogger;
  private final ResourcesProvider resourcesProvider;
  private final TransitIntentFactory intentFactory;
  public final Application application;

  @f.b.a_2
  public TransitStationFeedbackNotifier(TransitIntentFactory intentFactory,
      ServerParameters config, TransitNotificationsConfig settings, TransitLogger eventLogger,
      NotificationManager3 notificationManager,
      NotificationBuilderFactory notificationFactory, TransitDismissTracker dismissTracker,
      ResourcesProvider resourcesProvider, Application application) {
    this.intentFactory = intentFactory;
    this.settings = settings;
    this.configProvider = config;
    this.eventLogger = eventLogger;
    this.notificationManager = notificationManager;
    this.notificationFactory = notificationFactory;
    this.dismissTracker = dismissTracker;
    this.resourcesProvider = resourcesProvider;
    this.application = application;
  }

  /** Shows notification for given Transit station. */
  public final void showFeedbackNotification(TransitRouteInfo route,
      LatLng2 stationLatLng, boolean isRealtimeInfoAvailable, boolean isAlertInfoAvailable,
      CharSequence appLabel, boolean forceSend) {
    ClientSettings preferences =
        settings.serverConfig.getNotificationsParameters().clientSettings;
    // Missing ClientSettings fall back to the default instance here and in every lookup below.
    int randomPercent =
        (preferences == null ? ClientSettings.DEFAULT_INSTANCE : preferences)
            .feedbackNotificationPercent;
    Random random = new Random();
    // nextInt(100) gives 0 to 99, so a percent of 25 passes rolls 0 to 24, about one call in four.
    // A percent of 0 passes only forced sends, and 100 or more passes every call.
    if (random.nextInt(100) < randomPercent || forceSend) {
      // isDismissThrottled runs before forceSend is checked, so even forced sends record a dismiss
      // time whenever it returns false.
      if (dismissTracker.isDismissThrottled() && !forceSend) {
        return;
      }
      NotificationPreferenceBase notificationPreferences = notificationManager.getNotification(
          NotificationType.TRANSIT_STATION_FEEDBACK);
      // By this point a dismiss time may already have been recorded, yet nothing is posted; the
      // missing preferences are only logged.
      if (notificationPreferences == null) {
        eventLogger.logEvent(TransitEventCodes.FEEDBACK_NOTIFICATION_PREFERENCES_MISSING);
        return;
      }
      NotificationBuilder builder =
          notificationFactory.create(NotificationTypeIds.transitStationFeedback,
              notificationPreferences);
      // The labelled block lets the satisfaction path break out and skip the location accuracy
      // layout; both paths reach the single post at the end.
      content: {
        if (!forceSend) {
          ClientSettings settings2 = configProvider.getNotificationsParameters().clientSettings;
          int satisfactionPercent =
              (settings2 == null ? ClientSettings.DEFAULT_INSTANCE : settings2)
                  .satisfactionNotificationPercent;
          Random random2 = new Random();
          // This is an independent second roll over the same 0 to 99 range. The satisfaction
          // prompt also needs satisfactionNotificationEnabled; otherwise control falls through to
          // the location accuracy check.
          if (random2.nextInt(100) < satisfactionPercent) {
            ClientSettings preferences2 =
                configProvider.getNotificationsParameters().clientSettings;
            if ((preferences2 == null ? ClientSettings.DEFAULT_INSTANCE : preferences2)
                .satisfactionNotificationEnabled) {
              eventLogger.logEvent(TransitEventCodes.USER_SATISFACTION_NOTIFICATION_SHOWN);
              ClientSettings settings1 =
                  configProvider.getNotificationsParameters().clientSettings;
              boolean swapFeedbackButtons =
                  (settings1 == null ? ClientSettings.DEFAULT_INSTANCE : settings1)
                      .swapFeedbackButtons;
              RemoteViews notificationView = new RemoteViews(
                  intentFactory.application.getPackageName(),
                  R.layout.transit_station_happiness);
              // The header view is made visible only above API level 23 (M).
              if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                notificationView.setViewVisibility(R.id.transit_notification_header, View.VISIBLE);
              }
              // Whatever the swap flag, each button's icon and broadcast action match: thumb down
              // sends BAD_FEEDBACK_ACTION and thumb up sends GOOD_FEEDBACK_ACTION. Unswapped,
              // thumb down is on the left; swapped, thumb up is.
              int leftButtonImage = swapFeedbackButtons
                  ? R.drawable.quantum_ic_thumb_up_googblue_24
                  : R.drawable.quantum_ic_thumb_down_googblue_24;
              int rightButtonImage = swapFeedbackButtons
                  ? R.drawable.quantum_ic_thumb_down_googblue_24
                  : R.drawable.quantum_ic_thumb_up_googblue_24;
              notificationView.setImageViewResource(R.id.feedback_button_left, leftButtonImage);
              notificationView.setImageViewResource(R.id.feedback_button_right, rightButtonImage);
              notificationView.setTextViewText(R.id.transit_notification_app_name, appLabel);
              String goodfeedbackAction = swapFeedbackButtons
                  ? TransitIntentFactory.GOOD_FEEDBACK_ACTION
                  : TransitIntentFactory.BAD_FEEDBACK_ACTION;
              String badfeedbackAction = swapFeedbackButtons
                  ? TransitIntentFactory.BAD_FEEDBACK_ACTION
                  : TransitIntentFactory.GOOD_FEEDBACK_ACTION;
              Application application1 = intentFactory.application;
              Application application2 = intentFactory.application;
              // Both buttons use request code 0 with FLAG_UPDATE_CURRENT. Their intents differ by
              // action, so Android keeps them as separate PendingIntents. Each intent carries the
              // station coordinates and the two availability flags to TransitStationService.
              notificationView.setOnClickPendingIntent(R.id.feedback_button_left,
                  PendingIntent.getBroadcast(application1, 0,
                      new Intent(goodfeedbackAction, Uri.EMPTY, application2,
                          TransitStationService.class)
                          .putExtra("EXTRA_STATION_LATITUDE", stationLatLng.latitude)
                          .putExtra("EXTRA_STATION_LONGITUDE", stationLatLng.longitude)
                          .putExtra("EXTRA_IS_REALTIME_INFORMATION_AVAILABLE",
                              isRealtimeInfoAvailable)
                          .putExtra("EXTRA_IS_ALERT_INFORMATION_AVAILABLE",
                              isAlertInfoAvailable),
                      PendingIntent.FLAG_UPDATE_CURRENT));
              Application application3 = intentFactory.application;
              Application application4 = intentFactory.application;
              notificationView.setOnClickPendingIntent(R.id.feedback_button_right,
                  PendingIntent.getBroadcast(application3, 0,
                      new Intent(badfeedbackAction, Uri.EMPTY, application4,
                          TransitStationService.class)
                          .putExtra("EXTRA_STATION_LATITUDE", stationLatLng.latitude)
                          .putExtra("EXTRA_STATION_LONGITUDE", stationLatLng.longitude)
                          .putExtra("EXTRA_IS_REALTIME_INFORMATION_AVAILABLE",
                              isRealtimeInfoAvailable)
                          .putExtra("EXTRA_IS_ALERT_INFORMATION_AVAILABLE",
                              isAlertInfoAvailable),
                      PendingIntent.FLAG_UPDATE_CURRENT));
              notificationView.setTextViewText(R.id.feedback_notification_title,
                  intentFactory.application.getString(
                      R.string.TRANSIT_STATION_USER_SATISFACTION_NOTIFICATION_TITLE));
              notificationView.setTextViewText(R.id.feedback_notification_text,
                  intentFactory.application.getString(
                      R.string.TRANSIT_STATION_USER_SATISFACTION_NOTIFICATION_TEXT));
              // The custom view becomes the content view. The small icon, the colour from the
              // intent factory's config, priority 0, auto-cancel and local-only are then set the
              // same way on both paths.
              builder.contentView = notificationView;
              BaseNotificationBuilder baseBuilder =
                  (NotificationBuilder) builder.setSmallIcon(R.drawable.quantum_ic_maps_white_24);
              ClientSettings intentSettings = intentFactory.notificationsConfig.serverConfig
                  .getNotificationsParameters().clientSettings;
              NotificationBuilder notification =
                  (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) baseBuilder
                      .setColor((intentSettings == null ? ClientSettings.DEFAULT_INSTANCE
                          : intentSettings).notificationColor))
                      .setPriority(0))
                      .setAutoCancel(true);
              notification.localOnly = true;
              notification.build();
              break content;
            }
          }
        }
        // Reached on forced sends, on a failed satisfaction roll, or when the satisfaction prompt
        // is disabled. If locationAccuracyNotificationEnabled is false, the builder is posted
        // without a custom layout.
        ClientSettings notificationsConfig =
            configProvider.getNotificationsParameters().clientSettings;
        boolean locationAccuracyEnabled =
            (notificationsConfig == null ? ClientSettings.DEFAULT_INSTANCE : notificationsConfig)
                .locationAccuracyNotificationEnabled;
        if (locationAccuracyEnabled) {
          int text = R.string.TRANSIT_STATION_LOCATION_ACCURACY_NOTIFICATION_TEXT;
          // Forced and sampled sends log different event codes, so the two cases can be told
          // apart.
          if (forceSend) {
            eventLogger.logEvent(TransitEventCodes.LOCATION_ACCURACY_NOTIFICATION_FORCED);
          } else {
            eventLogger.logEvent(TransitEventCodes.LOCATION_ACCURACY_NOTIFICATION_SHOWN);
          }
          // The confirm intent also carries route.routeId as the station feature id; the close
          // intent gets no extra beyond what createIntent sets.
          Intent confirmLocation = intentFactory.createIntent(
              TransitIntentFactory.CONFIRM_LOCATION_ACTION, stationLatLng)
              .putExtra("EXTRA_TRANSIT_STATION_FEATURE_ID", route.routeId);
          Intent close = intentFactory.createIntent(TransitIntentFactory.CLOSE_ACTION,
              stationLatLng);
          ClientSettings settings3 = configProvider.getNotificationsParameters().clientSettings;
          boolean swapFeedbackButtons =
              (settings3 == null ? ClientSettings.DEFAULT_INSTANCE : settings3)
                  .swapFeedbackButtons;
          // The title and text strings come from the Resources the provider returns for
          // route.headsign, not from the application's own resources.
          Resources resources = resourcesProvider.getResources(route.headsign);
          RemoteViews notificationView = new RemoteViews(
              intentFactory.application.getPackageName(),
              R.layout.transit_station_happiness);
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationView.setViewVisibility(R.id.transit_notification_header, View.VISIBLE);
          }
          int leftButtonImage = R.drawable.quantum_ic_done_googblue_24;
          int rightButtonImage = R.drawable.quantum_ic_close_googblue_24;
          notificationView.setImageViewResource(R.id.feedback_button_left, leftButtonImage);
          notificationView.setImageViewResource(R.id.feedback_button_right, rightButtonImage);
          notificationView.setTextViewText(R.id.transit_notification_app_name, appLabel);
          // The left (done) button sends the confirm intent and the right (close) button the close
          // intent. Like the satisfaction buttons, both use request code 0 with
          // FLAG_UPDATE_CURRENT.
          notificationView.setOnClickPendingIntent(R.id.feedback_button_left,
              PendingIntent.getBroadcast(intentFactory.application, 0,
                  confirmLocation,
                  PendingIntent.FLAG_UPDATE_CURRENT));
          notificationView.setOnClickPendingIntent(R.id.feedback_button_right,
              PendingIntent.getBroadcast(intentFactory.application, 0, close,
                  PendingIntent.FLAG_UPDATE_CURRENT));
          notificationView.setTextViewText(R.id.feedback_notification_title,
              resources.getString(R.string.TRANSIT_STATION_LOCATION_ACCURACY_NOTIFICATION_TITLE));
          // The body text is formatted with route.routeName as its argument.
          notificationView.setTextViewText(R.id.feedback_notification_text,
              resources.getString(text, route.routeName));
          builder.contentView = notificationView;
          BaseNotificationBuilder baseBuilder =
              (NotificationBuilder) builder.setSmallIcon(R.drawable.quantum_ic_maps_white_24);
          ClientSettings intentSettings = intentFactory.notificationsConfig.serverConfig
              .getNotificationsParameters().clientSettings;
          NotificationBuilder notification =
              (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) baseBuilder
                  .setColor((intentSettings == null ? ClientSettings.DEFAULT_INSTANCE
                      : intentSettings).notificationColor))
                  .setPriority(0))
                  .setAutoCancel(true);
          notification.localOnly = true;
          notification.build();
        }
      }
      // Posts whichever layout was set, or a plain builder when neither prompt applied.
      notificationManager.post(builder.build());
    }
  }
}
