/*
 * Finishes a journey share on the UI thread once the account has been resolved. For a cancel, it
 * logs the cancel event and refreshes the session's pending share. For a completed pick, it builds
 * the share request from the intent and records the recipient count. It then asks the share
 * updater to schedule an update for the account and records the chosen targets in the pending
 * share's history.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.locationsharing.model.SharingRequests;
import com.google.android.apps.gmm.locationsharing.target.ShareIntents;
import com.google.android.apps.gmm.locationsharing.route.JourneySession;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.LocationSharingMetrics;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.LogEventType;
import com.google.maps.protos.sharing.location.ShareRecipient;

import java.util.Collection;

final class JourneyShareResultTask implements Runnable {
  private final JourneySession session;
  private final int resultCode;
  private final EventLogger eventLogger;
  private final Intent intent;
  private final Clock clock;
  private final AnalyticsLogger metrics;
  private final ShareUpdater callback;
  private final AccountId account;
  private final Activity activity;

  @Override
  public final void run() {
    // Must run on the UI thread; JourneyShareAccountTask queues it there.
    ThreadType.UI_THREAD.checkCurrentThread(true);
    // Read once. Both branches handle a missing pending share by only logging a message.
    SharingRequests pendingShare = this.session.pendingShare;
    if (this.resultCode != -1) {
      this.eventLogger.logEvent(LogEventType.JOURNEY_SHARE_CANCELLED, null);
      if (pendingShare == null) {
        Logger.logMessage("There should be a pending share to cancel");
      } else {
        pendingShare.refresh();
      }
    } else {
      // Only the shares of the built request are read here, to count the recipients.
      ShareRequestResult result = ShareRequestBuilder.build(this.intent, this.clock, true, null);
      ClearcutCounter counter = (ClearcutCounter) this.metrics.getMetric(LocationSharingMetrics.JOURNEY_SHARE_RECIPIENT_COUNT);
      Iterable<ShareRecipient> shares = result.shares;
      int size;
      // A Collection gives its size directly; any other Iterable is walked once and counted. For
      // example, three recipients give 3, and a count above Integer.MAX_VALUE is clamped to that
      // value.
      if (shares instanceof Collection) {
        size = ((Collection) shares).size();
      } else {
        long count = 0L;
        for (Object element : shares) {
          count += 1L;
        }
        // Saturate the count to the int range.
        size = count <= 2147483647L ? count >= -2147483648L ? (int) count : Integer.MIN_VALUE : Integer.MAX_VALUE;
      }
      com.google.android.gms.clearcut.i_2 clearcutCounter = counter.counter;
      // When the counter has no backing handle, the recording is skipped; nothing after this
      // depends on it.
      if (clearcutCounter != null) {
        clearcutCounter.a(size, 1L);
      }

      // Without an updater, the scheduling step is skipped but the history is still recorded.
      if (this.callback != null) {
        this.callback.scheduleUpdate(this.account, this.activity);
      }

      if (pendingShare == null) {
        Logger.logMessage("There should be a pending share to confirm");
      } else {
        pendingShare.recordHistory(ShareIntents.getShareTargets(this.intent));
      }
    }
  }

  JourneyShareResultTask(JourneySession session, int resultCode, EventLogger eventLogger, Intent intent, Clock clock, AnalyticsLogger metrics, ShareUpdater callback, AccountId account, Activity activity) {
    this.session = session;
    this.resultCode = resultCode;
    this.eventLogger = eventLogger;
    this.intent = intent;
    this.clock = clock;
    this.metrics = metrics;
    this.callback = callback;
    this.account = account;
    this.activity = activity;
  }
}
