package com.google.android.apps.gmm.notification.api.data;

import com.google.common.logging.directions.bw;

/**
 * Where an interaction with a notification came from.
 */
public enum NotificationOrigin {
  /** The type of interaction with the notification is unknown. */
  UNKNOWN_ORIGIN(null),
  /** The notification was clicked. */
  NOTIFICATION_CONTENT_CLICK(bw.TAP),
  /** The notification was swiped away. */
  NOTIFICATION_SWIPE(bw.SWIPE),
  /** A notification action was clicked. */
  NOTIFICATION_ACTION_CLICK(bw.TAP),
  /** A remote view contained in the notification was clicked. */
  NOTIFICATION_REMOTE_VIEWS_CLICK(bw.TAP);

  /**
   * Null for UNKNOWN_ORIGIN. Content, action and remote-view clicks all map to TAP, so the gesture
   * alone cannot tell them apart.
   */
  @f.a.a_2 public final bw eventType;

  NotificationOrigin(@f.a.a_2 bw eventType) {
    this.eventType = eventType;
  }

  /**
   * Throws for a null or unknown name. It never falls back to UNKNOWN_ORIGIN.
   */
  public static NotificationOrigin parse(String s) {
    return Enum.valueOf(NotificationOrigin.class, s);
  }
}
