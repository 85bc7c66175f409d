/*
 * Dependency holder whose constructor takes five providers and rejects a null one with a
 * NullPointerException that names its argument index, from 1 to 5. The providers are exposed as
 * public final fields, so callers read them directly and call get() to obtain each dependency.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.ReceiptAuditClient;
import com.google.android.apps.gmm.shared.events.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the providers needed to create {@link OptInPromptPresenter}.
 */
public final class OptInPromptFactory {

  @Inject
  public OptInPromptFactory(
      Provider<EventBus> sharedServicesProvider,
      Provider<NetworkCallbacks> locationHistoryProvider,
      Provider<ReceiptAuditClient> receiptsProvider,
      Provider<Activity> activityProvider,
      Provider<TimelineActionListener> managerProvider) {
    this.sharedServicesProvider = checkNotNull(sharedServicesProvider, 1);
    this.locationHistoryProvider = checkNotNull(locationHistoryProvider, 2);
    this.receiptsProvider = checkNotNull(receiptsProvider, 3);
    this.activityProvider = checkNotNull(activityProvider, 4);
    this.managerProvider = checkNotNull(managerProvider, 5);
  }

  public final Provider<EventBus> sharedServicesProvider;
  public final Provider<NetworkCallbacks>
      locationHistoryProvider;
  public final Provider<ReceiptAuditClient> receiptsProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<TimelineActionListener> managerProvider;

  /**
   * Returns arg unchanged when it is non-null. The index only labels the exception message, which
   * lets a failure be traced to the argument position that was null.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
