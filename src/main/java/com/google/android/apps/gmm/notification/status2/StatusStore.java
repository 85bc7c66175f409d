package com.google.android.apps.gmm.notification.status2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import java.util.List;
import java.util.Set;
import javax.annotation.Nullable;

/**
 * Manages storage and retrieval of statuses.
 */
public interface StatusStore {

  /**
   * Returns the status stored for the given key, or null.
   */
  @Nullable
  Status getStatus(StatusKey key);

  Set<StatusKey> getKeys();

  /**
   * Takes no expiration, unlike the expirationMillis that Status exposes.
   */
  void put(StatusKey key, Ue3LoggingParams loggingParams, int notificationFlags);

  /**
   * Removes the stored status with the given key.
   */
  void remove(StatusKey key);

  /**
   * Returns a list rather than a set, unlike getKeys.
   */
  List<StatusKey> getKeysForFlags(int removeFlags);

  /** Removes all statuses from storage. */
  void clear();

}
