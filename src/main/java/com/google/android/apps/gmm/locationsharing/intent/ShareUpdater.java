/*
 * Puts a time limit on a share update and ends it. scheduleUpdate posts a ShareUpdateTask to the
 * UI thread with a 60-second delay. finishUpdate is called either by that task or directly. It
 * drops any pending timeout, pauses active sharing, and finishes the JourneySession's pending
 * share, or shows a failure toast if there is none. pendingTimeout is the state the two methods
 * share.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.route.JourneySession;
import com.google.android.apps.gmm.locationsharing.route.PendingShare;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

import java.util.concurrent.TimeUnit;

/** Schedules a timeout for share updates and finishes them. */
public class ShareUpdater {

  /**
   * 60 seconds, that is 60000 ms, before the posted ShareUpdateTask runs.
   */
  private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);

  private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/intent/ac");

  public final com.google.android.libraries.d.a_2 clock;
  public final ExecutorProvider executor;
  public final SharingActions sharesManager;
  public final LocationShareIntentBuilder repository;
  public final LocationShareRefresher dataSource;
  public final JourneySession sharesProvider;
  @f.a.a_2
  public CancellableRunnable pendingTimeout;

  @f.b.a_2
  public ShareUpdater(com.google.android.libraries.d.a_2 clock, ExecutorProvider executor,
      SharingActions sharesManager, LocationShareIntentBuilder repository,
      LocationShareRefresher dataSource, JourneySession sharesProvider) {
    this.clock = clock;
    this.executor = executor;
    this.sharesManager = sharesManager;
    this.repository = repository;
    this.dataSource = dataSource;
    this.sharesProvider = sharesProvider;
  }

  /** Cancels the pending timeout, pauses sharing if needed and finishes the update. */
  public final void finishUpdate(@f.a.a_2 AccountId account, Context context) {
    // Clearing the delegate detaches the ShareUpdateTask from the CancellableRunnable still queued
    // on the executor.
    if (pendingTimeout != null) {
      pendingTimeout.delegate = null;
      pendingTimeout = null;
    }
    if (sharesManager.isSharing()) {
      sharesManager.pauseSharing(account);
    }

    JourneySession provider = sharesProvider;
    // Callers must be on the UI thread. The path through ShareUpdateTask meets this because
    // scheduleUpdate posts the task there.
    ThreadType.UI_THREAD.checkIsCurrentThread(true);
    PendingShare record = provider.pendingShare;
    // With no pending share record, the update counts as failed and a long toast says so.
    if (record != null) {
      record.finish((String) null);
    } else {
      Toast.makeText(context, R.string.UPDATE_SHARES_OPERATION_FAILED,
          Toast.LENGTH_LONG).show();
    }
  }

  public final void scheduleUpdate(@f.a.a_2 AccountId account, Context context) {
    // Only one timeout is tracked. A new call detaches the previous task and replaces it, so only
    // the latest call's task stays attached.
    if (pendingTimeout != null) {
      pendingTimeout.delegate = null;
    }
    ShareUpdateTask task = new ShareUpdateTask(this, account, context);
    pendingTimeout = new CancellableRunnable(task);
    executor.executeDelayed(
        pendingTimeout, ThreadType.UI_THREAD, TIMEOUT_MILLIS);
  }
}
