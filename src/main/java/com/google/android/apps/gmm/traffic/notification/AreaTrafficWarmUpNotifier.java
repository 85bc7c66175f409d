/*
 * Shows one ongoing warm-up notification about area traffic when the server parameters, the trip
 * assistance state and a stored user setting all allow it, and suppresses it permanently once it
 * is dismissed. The collaborators are held as Lazy and are only built when a notification is
 * actually considered. showNotification builds the notification and sets notificationShown.
 * onNotificationDismissed writes the suppressAreaTrafficWarmUp preference, so later
 * showNotification calls, on this or any other instance reading the same store, skip the
 * notification.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.co;

import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationAction;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.gmm.shared.picture.LocationProvider;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceLoader;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.traffic.intents.TrafficIntents;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;
import com.google.android.apps.maps.R;
import com.google.common.logging.LogEventType;
import com.google.maps.proto.TripAssistanceState;
import com.google.protos.client.config.AreaTrafficNotificationParameters;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Shows the area traffic warm up notification if the user is eligible for it.
 */
public final class AreaTrafficWarmUpNotifier implements TrafficNotifier {

  private final Application application;
  private final ServerParameters serverConfig;
  private final Lazy<NotificationController> notificationControllerProvider;
  private final Lazy<NotificationBuilderFactory> notificationBuilderFactoryProvider;
  private final Lazy<PersonalPlacesProvider> personalPlacesProvider;
  private final PreferenceStore userPreferences;
  /**
   * Per-instance guard that is not persisted; it becomes true only after show() is called, so a
   * call that bails out early can still succeed on a later try.
   */
  private boolean notificationShown;

  @Inject
  public AreaTrafficWarmUpNotifier(Application application, ServerParameters serverConfig,
      Lazy<NotificationController> notificationControllerProvider,
      Lazy<NotificationBuilderFactory> notificationBuilderFactoryProvider,
      Lazy<PersonalPlacesProvider> personalPlacesProvider,
      PreferenceStore userPreferences) {
    this.application = application;
    this.serverConfig = serverConfig;
    this.notificationControllerProvider = notificationControllerProvider;
    this.notificationBuilderFactoryProvider = notificationBuilderFactoryProvider;
    this.personalPlacesProvider = personalPlacesProvider;
    this.userPreferences = userPreferences;
  }

  @Override
  public void showNotification() {
    // The notification is shown at most once per instance, only if the server parameters allow
    // it for the current trip assistance state and the warm up has not been dismissed before.
    if (!notificationShown) {
      AreaTrafficNotificationParameters areaTrafficParams =
          serverConfig.getNotificationsParameters().areaTrafficParameters;
      // Null area traffic parameters fall back to the default instance. When
      // requireNoTripAssistanceState is false the trip state is not consulted at all. For example,
      // if it is true and the server trip state is OPTED_IN, nothing is shown. A missing
      // suppression preference reads as false, which allows the notification.
      if ((!(areaTrafficParams == null
              ? AreaTrafficNotificationParameters.DEFAULT_INSTANCE
              : areaTrafficParams).requireNoTripAssistanceState
              || personalPlacesProvider.get().getServerTripAssistanceState()
                  == TripAssistanceState.NONE)
          && !userPreferences.getBoolean(SettingKey.suppressAreaTrafficWarmUp, false)) {
        NotificationPreferenceBase preference = notificationControllerProvider.get()
            .getPreference(NotificationType.AREA_TRAFFIC_WARM_UP);
        // A null preference, or one whose shouldShow is false, returns without showing anything
        // and leaves notificationShown false.
        if (preference != null && preference.shouldShow()) {
          String title = application.getString(
              R.string.AREA_TRAFFIC_NOTIFICATION_WARM_UP_NOTIFICATION_TITLE);
          String body = application.getString(
              R.string.AREA_TRAFFIC_NOTIFICATION_WARM_UP_NOTIFICATION_BODY);
          // Dismissing the notification launches the traffic settings intent as an activity. The
          // title becomes the ticker and the body the subtext.
          NotificationBuilder builder = notificationBuilderFactoryProvider.get()
              .create(NotificationTypeIds.areaTrafficWarmUp, preference)
              .setDismissIntent(TrafficIntents.createSettingsIntent(application),
                  ComponentType.ACTIVITY)
              .setTicker(title)
              .setSubText(body)
              .setPriority(R.drawable.quantum_ic_maps_white_48)
              .setDefaults(
                  application.getResources().getColor(R.color.quantum_googblue));
          // The large icon is drawn into an ARGB_8888 bitmap sized exactly to the platform's
          // notification large-icon width and height.
          int width = application.getResources()
              .getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
          int height = application.getResources()
              .getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
          // The gray traffic circle picture is fetched through the picture loader's cache, with a
          // ResourceLoader for the same raw resource passed in.
          ResourceDrawableProvider pictureLoader = ComponentFactoryHolder.componentFactory
              .getComponent(LocationProvider.class)
              .getPictureLoader();
          builder.setLargeIcon(
              BitmapUtils.drawToBitmap(
                  pictureLoader.cache.getPicture(
                      R.raw.traffic_icon_gray_circle,
                      new ResourceLoader(pictureLoader, R.raw.traffic_icon_gray_circle)),
                  0.0f, 0.0f, width, height, width, height, Bitmap.Config.ARGB_8888));
          // The primary Settings action opens traffic settings and dismisses the notification. A
          // tap sends a broadcast with a fixed action string to
          // DismissAreaTrafficWarmUpNotificationBroadcastReceiver. The notification is marked
          // ongoing.
          builder
              .setStyle(
                  new co()
                      .a(title)
                      .c(body))
              .addAction(GenericNotificationAction
                  .forDataElementType(LogEventType.NOTIFICATION_SETTINGS_ACTION)
                  .setPosition(ActionPosition.PRIMARY)
                  .setIcon(R.drawable.quantum_ic_notifications_off_white_24)
                  .setTitle(application.getString(R.string.SETTINGS))
                  .setIntent(TrafficIntents.createSettingsIntent(application))
                  .setComponentType(ComponentType.ACTIVITY)
                  .setShouldDismissNotification(true)
                  .build())
              .setIntent(
                  new Intent(application, DismissAreaTrafficWarmUpNotificationBroadcastReceiver.class)
                      .setAction(
                          "com.google.android.apps.gmm.traffic.notification.DISMISS_AREA_TRAFFIC_WARM_UP_NOTIFICATION"),
                  ComponentType.BROADCAST)
              .setOngoing(true);
          notificationControllerProvider.get().show(builder.build());
          // Set only after a successful build and show, so this instance never posts a second
          // copy.
          notificationShown = true;
        }
      }
    }
  }

  @Override
  public void onNotificationDismissed() {
    // The suppression flag is stored before cancelling, so even if cancelling fails, later
    // showNotification calls are still blocked. notificationShown is left unchanged here.
    userPreferences.setBoolean(SettingKey.suppressAreaTrafficWarmUp, true);
    notificationControllerProvider.get().cancel(NotificationTypeIds.areaTrafficWarmUp);
  }
}
