/*
 * Persists a nudge's display time to the manager's preferences, then queues NudgeActionTask on the
 * UI thread to show it.
 */
package com.google.android.apps.gmm.promotion;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.TransitAgencyConfig;

/** Stores the display timestamp of a nudge, then performs the nudge on the UI thread */
final class NudgeSaveTask implements Runnable {

  private final PromotionManager manager;
  private final String prefKey;
  private final long timeMillis;
  private final TransitAgencyConfig nudge;

  NudgeSaveTask(PromotionManager promotionManager, String preferenceKey, long timeMillis, TransitAgencyConfig nudge) {
    this.manager = promotionManager;
    this.prefKey = preferenceKey;
    this.timeMillis = timeMillis;
    this.nudge = nudge;
  }

  @Override
  public void run() {
    SharedPreferences preferences = this.manager.preferences;
    if (preferences != null) {
      // commit writes synchronously, so this belongs off the UI thread; if it returns false, or
      // preferences is null, the nudge is never shown.
      boolean didSucceed =
          preferences
              .edit()
              .putLong(this.prefKey, this.timeMillis)
              .commit();
      if (didSucceed) {
        // Flags allNudgesShown once the number of shown ids equals pendingNudges.e();
        // NudgeActionTask then detaches the listener.
        if (this.manager.shownNudgeIds.size() == this.manager.pendingNudges.e()) {
          this.manager.allNudgesShown = true;
        }
        this.manager.backgroundExecutor.execute(
            new NudgeActionTask(this.manager, this.nudge), ThreadType.UI_THREAD);
      }
    }
  }
}
