/*
 * Drives periodic pulls from controller.pullTimes, whose pairs hold an interval in seconds and a
 * next due time in milliseconds. When online and in the foreground it pulls the due accounts,
 * advances their due times and reposts expiryRunnable for the earliest one. It holds the
 * controller lock, which IntervalUpdater also takes.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import android.util.Pair;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.controller.common.Callback2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

final class ExpiryCallback implements Callback2 {
  private final MessageQueue2 controller;

  ExpiryCallback(MessageQueue2 controller) {
    this.controller = controller;
  }

  @Override
  public final void onResult(Object object) {
    Boolean online = (Boolean) object;
    synchronized (controller) {
      // Otherwise the schedule is cleared and expiryRunnable is not reposted, so nothing runs
      // until pullTimes is filled again.
      if (!online || !AppForegroundChecker.getInstance().isAppInForeground(controller.context)) {
        controller.pullTimes.clear();
        return;
      }
      long currentTimeMillis = controller.clock.getTimeMillis();
      long leastScheduledTime = Long.MAX_VALUE;
      // Pull for every account that is due, then schedule its next pull.
      for (Map.Entry<Account2, Pair<Integer, Long>> entry : controller.pullTimes.entrySet()) {

        if (entry.getValue().second <= currentTimeMillis) {
          // Accounts already in flight are skipped but still rescheduled, and a null inFlight
          // counts as none in flight.
          if (controller.inFlight == null || !controller.inFlight.contains(entry.getKey())) {
            PullTaskFactory.create(controller.context, entry.getKey(), controller.accountRepository,
                controller.clientConfig,
                controller.accountStateProvider
                    .getAccountState(entry.getKey()),
                controller.eventReporter)
                    .run();
          }
          // For example, an interval of 60 and a current time of 1000 give a next due time of
          // 61000.
          entry.setValue(
              new Pair<>(
                  entry.getValue().first,
                  TimeUnit.SECONDS.toMillis(entry.getValue().first) + currentTimeMillis));
        }
        leastScheduledTime = Math.min(entry.getValue().second, leastScheduledTime);
      }
      controller.handler.postDelayed(controller.expiryRunnable, leastScheduledTime - currentTimeMillis);
    }
  }
}
