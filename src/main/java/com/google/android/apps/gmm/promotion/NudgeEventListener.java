/*
 * Matches each logged event, while the manager is resumed, against pending nudges keyed by the
 * event's visual element id. The first nudge that passes the network, reappearance-period and
 * once-per-id checks marks its id as shown and goes to NudgeSaveTask on the background pool.
 */
package com.google.android.apps.gmm.promotion;

import android.content.SharedPreferences;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.logging.dh;
import com.google.au.proto.TransitAgencyConfig;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Event handler class triggers promotions and general announcements to be shown to users */
final class NudgeEventListener implements ApplicationEventListener {

  private final PromotionManager manager;

  NudgeEventListener(PromotionManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onEvent(Ue3LoggingParams params) {
    PromotionManager promotionManager = this.manager;
    if (promotionManager.resumed.get()) {
      dh clientLeafVe = params.clientLeafVe;
      if (clientLeafVe != null) {
        int veMask = clientLeafVe.a();
        NetworkInfo info = promotionManager.networkState.activeNetwork;
        // Counts as mobile when there is no active network, its type is not 1, or it is not
        // connected; nudges flagged verbose are skipped in that case.
        boolean isMobileNetwork = info == null
            || info.getType() != 1 || !info.isConnected();
        if (promotionManager.pendingNudges.f(Integer.valueOf(veMask))) {
          for (TransitAgencyConfig nudge : promotionManager.pendingNudges.a(Integer.valueOf(veMask))) {
            if (isMobileNetwork && nudge.verbose) {
              continue;
            }

            // Has the nudge exceeded its reappearance period?
            int nudgeHash = Arrays.hashCode(new Object[]{nudge.name, nudge.label});
            // The key is the prefix plus the hash of name and label, for example
            // nudgebarLastDisplayedPrefix-42, so nudges that share both fields share one stored
            // timestamp.
            String preferenceKey = new StringBuilder(38)
                .append("nudgebarLastDisplayedPrefix")
                .append(nudgeHash)
                .toString();
            long presentationTimestamp = promotionManager.clock.currentTimeMillis();
            SharedPreferences preferences = promotionManager.preferences;
            // With no stored timestamp getLong gives 0, so the elapsed time is the whole clock
            // value and the check passes. With colorMode 3 the period is 259200000 ms, so a nudge
            // last shown 100000000 ms ago is skipped. A null preferences skips every nudge.
            if (preferences == null
                || presentationTimestamp - preferences.getLong(preferenceKey, 0L) <
                    TimeUnit.DAYS.toMillis(nudge.colorMode)) {
              continue;
            }

            // Only one nudge is triggered per visual element id
            Set<Integer> shownIds = promotionManager.shownNudgeIds;
            Integer nudgeId = Integer.valueOf(veMask);
            // The id is added before the save task runs, so later events for the same id stop here
            // even if the save fails; the return ends the loop after one nudge.
            if (!shownIds.contains(nudgeId)) {
              promotionManager.shownNudgeIds.add(nudgeId);

              promotionManager.backgroundExecutor.execute(
                  new NudgeSaveTask(promotionManager, preferenceKey, presentationTimestamp, nudge),
                  ThreadType.BACKGROUND_THREADPOOL);
              return;
            }
          }
        }
      }
    }
  }
}
