package com.google.android.apps.gmm.traffic.notification.view;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.apps.gmm.transit.commute.CommuteManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import dagger.Lazy;
import inject.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * View model for a banner asking whether to turn on a commute notification type for one place.
 * Accepting or declining records the choice and may start follow-up work on the executor.
 * Dismissing changes no stored state. Every action is reported to the listener.
 */
public final class CommuteDestinationWarmupNotification implements TrafficNotificationViewModel {
  private final Resources resources;

  /** Controller that records whether a notification type is enabled. */
  private final Lazy<NotificationManager3> notificationControllerProvider;

  /**
   * Public so that NotificationActionRunnable can read it when it runs on the executor.
   */
  public final Lazy<TrafficNotificationHelper> schedulerProvider;

  /**
   * Public so that NotificationActionRunnable can set the destination when the notification type
   * is TRANSIT_TO_PLACE.
   */
  public final Lazy<CommuteManager> commuteManagerProvider;

  private final Lazy<EventLogger> ue3LoggerProvider;

  /**
   * Public so that NotificationActionRunnable can look up the account for placeId.
   */
  public final Lazy<AccountManager2> accountManagerProvider;

  /**
   * handleAction hands scheduling and destination updates to this executor instead of running them
   * inline.
   */
  private final Executor executor;

  /** This is used to identify the notification type that is displayed. */
  public final NotificationType type;

  // Params for UE3 logging events.
  private final EventCode acceptLoggingParams;
  private final EventCode shownLoggingParams;
  private final EventCode declineLoggingParams;
  private final EventCode dismissLoggingParams;

  /**
   * String resource ids. They are resolved each time a text getter is called, not once when the
   * object is built.
   */
  private final int titleRes;
  private final int contentRes;
  private final int acceptTextRes;
  private final int declineTextRes;

  /** Callback object to notify when notification action is taken */
  @Nullable private final NotificationActionListener listener;

  /** Passed to the account manager to look up the account used for scheduling. */
  @Nullable public final String placeId;

  /** Passed on to the scheduler or the commute manager once the user decides. */
  @Nullable private final String placeName;

  /**
   * Creates a commute destination warmup notification with traffic metadata.
   *
   * @param factory The factory which will create the view model.
   * @param placeName Name passed on to the scheduler once the user decides.
   * @param placeId Passed to the account manager to look up the account used for scheduling.
   * @param listener Callback object to notify when notification action is taken
   */
  public static CommuteDestinationWarmupNotification createTrafficToPlace(
      WarmupNotificationFactory factory,
      @Nullable String placeName,
      @Nullable String placeId,
      NotificationActionListener listener) {
    return factory.create(
        NotificationType.TRAFFIC_TO_PLACE,
        EventCode.TRAFFIC_WARMUP_DISMISS,
        EventCode.TRAFFIC_WARMUP_IMPRESSION,
        EventCode.TRAFFIC_WARMUP_POSITIVE_CLICK,
        EventCode.TRAFFIC_WARMUP_NEGATIVE_CLICK,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_TRAFFIC_WARMUP_BANNER_TITLE,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_TRAFFIC_WARMUP_BANNER_CONTENT,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_WARMUP_BANNER_ACCEPT,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_WARMUP_BANNER_DECLINE,
        placeName,
        placeId,
        listener);
  }

  /**
   * Creates a commute destination warmup notification with transit metadata.
   *
   * @param factory The factory which will create the view model.
   * @param placeName Name passed on to the commute manager once the user decides.
   * @param placeId Passed to the account manager to look up the account used for scheduling.
   * @param listener Callback object to notify when notification action is taken
   */
  public static CommuteDestinationWarmupNotification createTransitToPlace(
      WarmupNotificationFactory factory,
      @Nullable String placeName,
      @Nullable String placeId,
      NotificationActionListener listener) {
    // Differs from createTrafficToPlace only in type, event codes, and title and content text. The
    // accept and decline text ids are shared.
    return factory.create(
        NotificationType.TRANSIT_TO_PLACE,
        EventCode.TRANSIT_WARMUP_DISMISS,
        EventCode.TRANSIT_WARMUP_IMPRESSION,
        EventCode.TRANSIT_WARMUP_POSITIVE_CLICK,
        EventCode.TRANSIT_WARMUP_NEGATIVE_CLICK,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_TRANSIT_WARMUP_BANNER_TITLE,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_TRANSIT_WARMUP_BANNER_CONTENT,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_WARMUP_BANNER_ACCEPT,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_WARMUP_BANNER_DECLINE,
        placeName,
        placeId,
        listener);
  }

  /**
   * @param resources Resources to use to fetch localization strings
   * @param notificationControllerProvider Controller which records whether the type is enabled
   * @param schedulerProvider Provider for the TrafficNotificationHelper
   * @param commuteManagerProvider Provider for the CommuteManager
   * @param ue3LoggerProvider Provider for the UE3 logger.
   * @param accountManagerProvider Provider for the account manager.
   * @param executor Executor that runs the follow-up work of an action
   * @param type Type of action that will be enabled by the warmup notification
   * @param acceptLoggingParams Logging params logged when the notification is dismissed
   * @param shownLoggingParams Logging params returned for impressions
   * @param declineLoggingParams Logging params returned for positive clicks
   * @param dismissLoggingParams Logging params returned for negative clicks
   * @param titleRes Id of the string to use as the title for the notification view
   * @param contentRes Id of the string to use as the content for the notification view
   * @param acceptTextRes Id of the string to use for the accept button text
   * @param declineTextRes Id of the string to use for the decline button text
   * @param placeName Name passed on to the scheduler or the commute manager once the user decides.
   * @param placeId Passed to the account manager to look up the account used for scheduling.
   * @param listener Callback object to notify when notification action is taken
   */
  public CommuteDestinationWarmupNotification(
      Resources resources,
      Lazy<NotificationManager3> notificationControllerProvider,
      Lazy<TrafficNotificationHelper> schedulerProvider,
      Lazy<CommuteManager> commuteManagerProvider,
      Lazy<EventLogger> ue3LoggerProvider,
      Lazy<AccountManager2> accountManagerProvider,
      Executor executor,
      NotificationType type,
      EventCode acceptLoggingParams,
      EventCode shownLoggingParams,
      EventCode declineLoggingParams,
      EventCode dismissLoggingParams,
      int titleRes,
      int contentRes,
      int acceptTextRes,
      int declineTextRes,
      @Nullable String placeName,
      @Nullable String placeId,
      @Nullable NotificationActionListener listener) {

    // Nothing is checked here. The factory rejects null for every argument except placeName,
    // placeId and listener.
    this.resources = resources;
    this.notificationControllerProvider = notificationControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.commuteManagerProvider = commuteManagerProvider;
    this.ue3LoggerProvider = ue3LoggerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.executor = executor;
    this.type = type;
    this.acceptLoggingParams = acceptLoggingParams;
    this.shownLoggingParams = shownLoggingParams;
    this.declineLoggingParams = declineLoggingParams;
    this.dismissLoggingParams = dismissLoggingParams;
    this.titleRes = titleRes;
    this.contentRes = contentRes;
    this.acceptTextRes = acceptTextRes;
    this.declineTextRes = declineTextRes;
    this.placeName = placeName;
    this.placeId = placeId;
    this.listener = listener;
  }

  @Override
  public DefaultInstanceHolder onPositiveClick() {
    // Every click handler returns the shared DefaultInstanceHolder instance.
    handleAction(NotificationAction.ACTION_ACCEPT);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onNegativeClick() {
    handleAction(NotificationAction.ACTION_DECLINE);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onDismiss() {
    // Dismissing leaves the enabled state and the schedule untouched and only informs the
    // listener. The dismiss event is logged here, after the listener has been called.
    handleAction(NotificationAction.ACTION_DISMISS);

    EventLogger eventLogger = ue3LoggerProvider.get();
    eventLogger.logParams(buildLoggingParams(acceptLoggingParams));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getImpressionParams() {
    return buildLoggingParams(shownLoggingParams);
  }

  @Override
  public Ue3LoggingParams getPositiveClickParams() {
    return buildLoggingParams(declineLoggingParams);
  }

  @Override
  public Ue3LoggingParams getNegativeClickParams() {
    return buildLoggingParams(dismissLoggingParams);
  }

  /** Builds UE3 logging params for the given event code and reports params that are invalid. */
  private static Ue3LoggingParams buildLoggingParams(EventCode eventCode) {
    // Only clientLeafVe is set. If build() fills in none of ved, eventId or veType, an error is
    // logged, but the params are still returned and used.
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
   * Records the decision unless the notification was dismissed, then notifies the listener, if
   * one was given.
   */
  private void handleAction(int action) {
    // Dismissing leaves the notification state and the schedule untouched.
    if (action != NotificationAction.ACTION_DISMISS) {
      // Only ACTION_ACCEPT enables the type. Every other non-dismiss value, ACTION_DECLINE
      // included, disables it.
      boolean notificationEnabled = (action == NotificationAction.ACTION_ACCEPT);
      notificationControllerProvider.get().setEnabled(type, notificationEnabled);

      // Runs after setEnabled, so the scheduler reschedules once the new state has been recorded.
      // Transit types skip the scheduler.
      if (type == NotificationType.TRAFFIC_TO_PLACE) {
        schedulerProvider.get().reschedule();
      }

      // With no place name there is nothing to schedule or set as a destination, so no follow-up
      // work is queued.
      if (placeName != null) {
        executor.execute(new NotificationActionRunnable(this, placeName));
      }
    }

    // Called for every action, dismiss included, after any follow-up work has been handed to the
    // executor. That work may not have run yet.
    if (listener != null) {
      listener.onAction(action);
    }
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
    return resources.getString(declineTextRes);
  }

  @Override
  public CharSequence getPositiveButtonText() {
    return resources.getString(acceptTextRes);
  }

  @Override
  public CharSequence getBody() {
    return resources.getString(contentRes);
  }

  @Override
  public CharSequence getTitle() {
    return resources.getString(titleRes);
  }
}
