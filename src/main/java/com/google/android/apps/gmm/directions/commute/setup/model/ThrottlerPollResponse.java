package com.google.android.apps.gmm.directions.commute.setup.model;

import java.io.Serializable;

/**
 * Value class containing the result of a {@link NotificationThrottler#pollNotification}.
 */
public abstract class ThrottlerPollResponse implements Serializable {

  /**
   * Returns true if and only if the commute notification is allowed.
   *
   */
  public abstract boolean isNotificationAllowed();

  /**
   * Returns a wrapper of the ThrottlerState computed by the poll.
   */
  public abstract SerializedProto getThrottlerPollResponseProtoWrapper();

}
