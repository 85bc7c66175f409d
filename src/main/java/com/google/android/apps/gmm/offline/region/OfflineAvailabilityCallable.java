/*
 * Exposes the offline availability check as a Callable, so it can be passed wherever one is
 * accepted; call returns the boxed Boolean from OfflineUtils.isOfflineAvailable for the stored
 * context.
 */
package com.google.android.apps.gmm.offline.region;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.ExternalStorage;

import java.util.concurrent.Callable;

/**
 * A callable that checks if the offline feature is available.
 */
public final class OfflineAvailabilityCallable implements Callable {
  private final ExternalStorage networkStatus;
  private final Context context;

  public OfflineAvailabilityCallable(ExternalStorage networkStatus, Context context) {
    this.networkStatus = networkStatus;
    this.context = context;
  }

  @Override
  public final Object call() {
    // Yields false rather than throwing when the connectivity check fails with a WrappedException.
    return OfflineUtils.isOfflineAvailable(context);
  }
}
