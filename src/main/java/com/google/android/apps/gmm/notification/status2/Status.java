package com.google.android.apps.gmm.notification.status2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import java.io.Serializable;
import javax.annotation.Nullable;

/**
 * Information about a single system notification.
 */
public abstract class Status implements Serializable {

  /** The identifier for this status. */
  public abstract StatusKey getKey();

  /** Parameters required to generate logs about an action taken on this status. */
  @Nullable
  public abstract Ue3LoggingParams getLoggingParams();

  /**
   * Compared exactly in StatusItem equality.
   */
  public abstract int getNotificationFlags();

  /**
   * Part of StatusItem equality, so statuses that differ only in expiration are different values.
   */
  public abstract long getExpirationMillis();

}
