package com.google.android.apps.gmm.traffic.notification.view;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.transit.commute.CommuteManager;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

import dagger.Lazy;
import inject.annotation.Nullable;
import f.provide.Inject;
import f.provide.Provider;

import java.util.concurrent.Executor;

/** Factory to create views for commute warmup notifications. */
public final class WarmupNotificationFactory {
  /**
   * Each dependency is fetched from its Provider on every create call, so each view model gets
   * whatever instance the Provider returns at that moment.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<Lazy<NotificationManager3>> notificationControllerProvider;
  private final Provider<Lazy<TrafficNotificationHelper>> schedulerProvider;
  private final Provider<Lazy<CommuteManager>> commuteManagerProvider;
  private final Provider<Lazy<EventLogger>> ue3LoggerProvider;
  private final Provider<Lazy<AccountManager2>> accountManagerProvider;
  private final Provider<Executor> executorProvider;

  @Inject
  public WarmupNotificationFactory(
      Provider<Resources> resourcesProvider,
      Provider<Lazy<NotificationManager3>> notificationControllerProvider,
      Provider<Lazy<TrafficNotificationHelper>> schedulerProvider,
      Provider<Lazy<CommuteManager>> commuteManagerProvider,
      Provider<Lazy<EventLogger>> ue3LoggerProvider,
      Provider<Lazy<AccountManager2>> accountManagerProvider,
      Provider<Executor> executorProvider) {
    // The index in the exception message is the argument's position in this constructor, from 1 to
    // 7.
    this.resourcesProvider = checkNotNull(resourcesProvider, 1);
    this.notificationControllerProvider = checkNotNull(notificationControllerProvider, 2);
    this.schedulerProvider = checkNotNull(schedulerProvider, 3);
    this.commuteManagerProvider = checkNotNull(commuteManagerProvider, 4);
    this.ue3LoggerProvider = checkNotNull(ue3LoggerProvider, 5);
    this.accountManagerProvider = checkNotNull(accountManagerProvider, 6);
    this.executorProvider = checkNotNull(executorProvider, 7);
  }

  /** Create the warmup notification view. */
  public CommuteDestinationWarmupNotification create(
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
    // Indices 1 to 12 give the position of the checked argument. placeName, placeId and listener
    // are passed through unchecked and may be null.
    return new CommuteDestinationWarmupNotification(
        checkNotNull(resourcesProvider.get(), 1),
        checkNotNull(notificationControllerProvider.get(), 2),
        checkNotNull(schedulerProvider.get(), 3),
        checkNotNull(commuteManagerProvider.get(), 4),
        checkNotNull(ue3LoggerProvider.get(), 5),
        checkNotNull(accountManagerProvider.get(), 6),
        checkNotNull(executorProvider.get(), 7),
        checkNotNull(type, 8),
        checkNotNull(acceptLoggingParams, 9),
        checkNotNull(shownLoggingParams, 10),
        checkNotNull(declineLoggingParams, 11),
        checkNotNull(dismissLoggingParams, 12),
        titleRes,
        contentRes,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_WARMUP_BANNER_ACCEPT,
        R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_WARMUP_BANNER_DECLINE,
        placeName,
        placeId,
        listener);
  }

  /** Ensures that the argument is not null and throws a NullPointerException if it is. */
  private static <T> T checkNotNull(T argument, int argumentIndex) {
    // Fails at construction rather than letting a null reach the view model, where it would only
    // show up when the field is first used.
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable."
              + " Argument index: "
              + argumentIndex);
    }
    return argument;
  }
}
