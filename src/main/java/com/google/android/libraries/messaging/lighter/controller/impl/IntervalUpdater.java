/*
 * Applies a new pull interval, in seconds, to the given accounts and restarts the expiry cycle so
 * that ExpiryCallback finds them due at once.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import android.util.Pair;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountState;
import com.google.android.libraries.messaging.lighter.controller.common.Callback2;
import com.google.android.libraries.messaging.lighter.common.LogUtil;

import java.util.List;

final class IntervalUpdater implements Callback2 {
  private final MessageQueue2 controller;
  private final int minInterval;
  private final List<Account2> accounts;

  IntervalUpdater(MessageQueue2 controller, int minInterval, List<Account2> accounts) {
    this.controller = controller;
    this.minInterval = minInterval;
    this.accounts = accounts;
  }

  @Override
  public final void onResult(Object object) {
    Integer interval = (Integer) object;
    synchronized (controller) {
      // Enforce the requested minimum interval.
      interval = Math.max(interval, minInterval);

      for (Account2 account : accounts) {
        // Invalid accounts are skipped, and any entry they already had in pullTimes is left
        // unchanged.
        if (account.getState().equals(AccountState.INVALID)) {
          LogUtil.log("LiMsgController", "Attempted to schedule background pull for invalid account");
          continue;
        }

        // Reschedule all pulls for immediate execution with the new interval.
        controller.pullTimes.put(account, new Pair<>(interval, 0L));
      }
      // Removing pending runs before posting leaves a single expiryRunnable queued. The due time
      // of 0 is never after the current time, so every updated account is due on that run.
      controller.handler.removeCallbacks(controller.expiryRunnable);
      controller.handler.postDelayed(controller.expiryRunnable, 0L);
    }
  }
}
