package com.google.android.apps.gmm.notification.api;

import android.app.Notification;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.interaction.logging.proto.InteractionEvent;

import javax.annotation.Nullable;

/**
 * What {@link NotificationBuilder#build} produces: the android notification together with the id,
 * tag, source and logging data under which it is posted.
 */
public final class BuiltNotification {
  public final Notification notification;
  public final int id;
  @Nullable public final String tag;
  @Nullable public final NotificationPreferenceBase source;
  public final Ue3LoggingParams loggingParams;
  /** Milliseconds after which the notification is cancelled; 0 keeps it. */
  public final long timeoutAfter;
  /** The content click's interaction event, or null when it has none. */
  @Nullable public final InteractionEvent clickInteraction;

  BuiltNotification(NotificationBuilder builder) {
    this.notification = builder.notification;
    this.id = builder.id;
    this.tag = builder.tag;
    this.source = builder.notificationSource;
    this.loggingParams = builder.notificationLoggingParams;
    this.timeoutAfter = builder.timeoutAfter;
    this.clickInteraction = builder.clickInteraction;
  }
}
