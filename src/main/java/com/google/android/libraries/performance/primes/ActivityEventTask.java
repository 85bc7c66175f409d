/*
 * Turns one activity lifecycle event into an error-report event and hands it to the listener that
 * created it. The record is therefore built by whatever runs this task, not by the lifecycle
 * callback itself. The report carries the event type shifted down by one, with the 0x1 bit set in
 * severity.
 */
package com.google.android.libraries.performance.primes;

import app.proto.performance.metrics.messages.ErrorReport;
import app.messages.ErrorReportBuilder;
import app.model.message.ProtoMessage;

final class ActivityEventTask implements Runnable {
  private final ActivityJankListener owner;
  private final int eventType;

  @Override
  public void run() {
    ProtoMessage event = new ProtoMessage();
    ErrorReportBuilder errorReport =
        ((ErrorReportBuilder)
            ((com.google.ag.bl)
                ErrorReport.defaultInstance.a(com.google.ag.br.e, null)));
    int eventType = this.eventType;
    errorReport.G();
    ErrorReport errorReport2 = (ErrorReport) errorReport.b_3;
    // A type of zero is rejected before anything is stored, so zero never becomes code -1.
    if (eventType == 0) {
      throw new NullPointerException();
    }
    errorReport2.severity |= 0x1;
    // The event type is stored zero-based.
    int i = eventType - 1;
    if (eventType == 0) {
      throw null;
    }
    errorReport2.code = i;
    event.errorReport = (ErrorReport) ((com.google.ag.bk) errorReport.L());
    owner.recordEvent(null, true, event, null);
  }

  ActivityEventTask(ActivityJankListener owner, int eventType) {
    this.owner = owner;
    this.eventType = eventType;
  }
}
