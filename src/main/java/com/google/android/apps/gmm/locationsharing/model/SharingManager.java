package com.google.android.apps.gmm.locationsharing.model;

import com.google.android.apps.gmm.shared.account.AccountId;

import java.io.PrintWriter;
import java.util.List;

/**
 * Manager interface for location sharing.
 */
public interface SharingManager {

  boolean isActive();

  boolean isPaused();

  /**
   * Ids come back as plain strings, not as the PersonId values that PersonInfo carries.
   */
  List<String> getPersonIds();

  /** Create a new request to make. */
  SharingRequests createRequest(
      final long nowMs,
      final AccountId account,
      final int tosCheckResult
  );

  void reset();

  /** Register a listener. */
  void addListener(final SharingListener listener);

  /** Unregister a listener. */
  void removeListener(final SharingListener listener);

  /** Write any internal state out for debugging purposes. */
  void dump(final String tag, final PrintWriter pw);
}
