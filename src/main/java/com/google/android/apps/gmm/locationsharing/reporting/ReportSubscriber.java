/*
 * Dispatches events to a ReporterHolder payload, and the mode fixed at construction chooses the
 * action. Mode 0 queues a LocationReportTask on the background thread pool. Mode 1 rebuilds the
 * reporter's ReportingState from the current accounts, settings, device status, clock and client
 * parameters.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.gb;

/**
 * Generated subscribers for ReporterHolder.
 */
public final class ReportSubscriber<T> extends TypedEvent<T> {
  private final int mode;

  ReportSubscriber(int mode, Class<?> eventType, T subscriber, ThreadType threadType) {
    super(eventType, subscriber, threadType);
    this.mode = mode;
  }

  @Override
  public void handleEvent(Object event) {
    switch (mode) {
      case 0: {
        ReporterHolder holder = (ReporterHolder) payload;
        // The task goes to the reporter's executor with the background thread-pool type instead of
        // running in handleEvent.
        holder.reporter.threadExecutor.execute(
            new LocationReportTask(holder), ThreadType.BACKGROUND_THREADPOOL);
        break;
      }
      case 1: {
        ReporterHolder holder = (ReporterHolder) payload;
        LocationSharingReporter reporter = holder.reporter;
        gb<AccountId> accounts = reporter.accountTracker.getSignedInAccounts();
        // The snapshot's time is read from reporter.clock when the event is handled; the event
        // object itself is never read.
        reporter.updateState(
            ReportingState.create(
                accounts,
                reporter.reportingSettings,
                reporter.deviceStatus,
                reporter.accountTracker.getCurrentAccount(),
                reporter.accountTracker.getCurrentAccountState(),
                new org.b.a.u(reporter.clock.currentTimeMillis()),
                reporter.clientParameters.getLocationSharingParameters()));
        break;
      }
      default:
        // A mode other than 0 or 1 is accepted by the constructor but throws on every event.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
