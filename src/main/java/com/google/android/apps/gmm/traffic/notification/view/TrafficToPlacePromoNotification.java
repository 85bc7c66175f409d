package com.google.android.apps.gmm.traffic.notification.view;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import dagger.Lazy;
import f.provide.Inject;

/**
 * View model for the promo asking whether to turn on traffic-to-place notifications. Every
 * outcome, dismiss included, counts as a decision, and only accept enables the type.
 */
public final class TrafficToPlacePromoNotification implements TrafficNotificationViewModel {
  private final Resources resources;

  /**
   * Told about the decision before any other state changes.
   */
  private final Lazy<FragmentStackCallbacks> promoStateManagerProvider;

  private final Lazy<NotificationManager3> notificationControllerProvider;

  private final Lazy<TrafficNotificationHelper> schedulerProvider;

  private final Lazy<EventLogger> ue3LoggerProvider;

  /**
   * Creates a traffic to place promo notification.
   *
   * @param resources Resources to use to fetch localization strings
   * @param notificationControllerProvider Controller which records whether the type is enabled
   * @param promoStateManagerProvider Provider that is told about the user's decision first
   * @param schedulerProvider Provider for the TrafficNotificationHelper
   * @param ue3LoggerProvider Provider for the UE3 logger.
   */
  @Inject
  public TrafficToPlacePromoNotification(
      Resources resources,
      Lazy<NotificationManager3> notificationControllerProvider,
      Lazy<FragmentStackCallbacks> promoStateManagerProvider,
      Lazy<TrafficNotificationHelper> schedulerProvider,
      Lazy<EventLogger> ue3LoggerProvider) {
    this.resources = resources;
    this.notificationControllerProvider = notificationControllerProvider;
    this.promoStateManagerProvider = promoStateManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.ue3LoggerProvider = ue3LoggerProvider;
  }

  @Override
  public DefaultInstanceHolder onPositiveClick() {
    applyDecision(/* enableNotification= */ true);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onNegativeClick() {
    applyDecision(/* enableNotification= */ false);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onDismiss() {
    // Dismissing counts as declining. The type is disabled and the promo is marked decided, unlike
    // a warmup dismissal, which changes no state.
    applyDecision(/* enableNotification= */ false);

    EventLogger eventLogger = ue3LoggerProvider.get();
    // Logged directly because only impressions and clicks have params getters. This runs after the
    // decision has been applied.
    eventLogger.logParams(buildLoggingParams(EventCode.TRAFFIC_PROMO_DISMISS));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getImpressionParams() {
    return buildLoggingParams(EventCode.TRAFFIC_PROMO_IMPRESSION);
  }

  @Override
  public Ue3LoggingParams getPositiveClickParams() {
    return buildLoggingParams(EventCode.TRAFFIC_PROMO_POSITIVE_CLICK);
  }

  @Override
  public Ue3LoggingParams getNegativeClickParams() {
    return buildLoggingParams(EventCode.TRAFFIC_PROMO_NEGATIVE_CLICK);
  }

  /** Builds UE3 logging params for the given event code and reports params that are invalid. */
  private static Ue3LoggingParams buildLoggingParams(EventCode eventCode) {
    // Only clientLeafVe is set. If build() fills in none of ved, eventId or veType, an error is
    // logged, but the params are still returned.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Record the users decision with the notification controller and update the scheduler.
   */
  private void applyDecision(boolean enableNotification) {
    // Order matters. The promo is marked decided first, then the enabled state is stored. Only
    // then is the current notification dismissed and the schedule rebuilt, so the scheduler runs
    // after the new state is recorded.
    promoStateManagerProvider.get().onPromoDecision();
    notificationControllerProvider
        .get()
        .setEnabled(NotificationType.TRAFFIC_TO_PLACE, enableNotification);
    schedulerProvider.get().dismissNotification();
    schedulerProvider.get().reschedule();
  }

  @Override
  public CharSequence getAccessibilityLabel() {
    // Title first, then body. A null or empty part is left out and does not set useLongPause.
    AccessibleTextBuilder textBuilder = new AccessibleTextBuilder(resources);
    CharSequence input = getTitle();
    if ((input == null) || (input.length() == 0)) {
    } else {
      textBuilder.append(input);
      textBuilder.useLongPause = true;
    }
    input = getBody();
    if ((input == null) || (input.length() == 0)) {
    } else {
      textBuilder.append(input);
      textBuilder.useLongPause = true;
    }
    return textBuilder.toString();
  }

  @Override
  public CharSequence getNegativeButtonText() {
    // Fixed promo strings, unlike the warmup notification, which gets its text ids through its
    // constructor.
    return resources.getString(R.string.TRAFFIC_TO_PLACE_NOTIFICATION_PROMO_DECLINE);
  }

  @Override
  public CharSequence getPositiveButtonText() {
    return resources.getString(R.string.TRAFFIC_TO_PLACE_NOTIFICATION_PROMO_ACCEPT);
  }

  @Override
  public CharSequence getBody() {
    return resources.getString(R.string.TRAFFIC_TO_PLACE_NOTIFICATION_PROMO_CONTENT);
  }

  @Override
  public CharSequence getTitle() {
    return resources.getString(R.string.TRAFFIC_TO_PLACE_NOTIFICATION_PROMO_TITLE);
  }
}
