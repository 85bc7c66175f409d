/*
 * Runs on the handler's executor: parses the stored params back into a TimelineEntry, then
 * branches on the activity result code. Codes -1 (Activity.RESULT_OK) and 0 (RESULT_CANCELED) each
 * log their own UE3 event and open the timeline through the handler's injected controller. Any
 * other code logs nothing and opens nothing.
 */
package com.google.android.apps.gmm.mapsactivity;

import com.google.ag.dp;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.mapsactivity.params.TimelineParamsProto;
import com.google.common.logging.aq;

/**
 * Logs the UDC consent result and reopens the timeline entry.
 */
final class UdcConsentResultRunnable implements Runnable {

  private final UdcConsentResultHandler handler;
  private final int resultCode;

  @Override
  public final void run() {
    UdcConsentResultHandler handler = this.handler;
    int resultCode = this.resultCode;
    // Parsing happens before the branch, so it runs for every result code.
    TimelineParamsProto params = handler.settingsHolder.parseValue(
        (dp) TimelineParamsProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TimelineParamsProto.DEFAULT_INSTANCE);
    TimelineEntry timelineEntry = (TimelineEntry) TimelineEntry.CONVERTER.b().d(params);
    // Both -1 and 0 reopen the same entry and differ only in the logged event.
    if (resultCode == -1) {
      UdcConsentResultHandler.logUe3Event(aq.apO);
      handler.fragmentController.openTimelineFromResult(timelineEntry);

    } else if (resultCode == 0) {
      UdcConsentResultHandler.logUe3Event(aq.apN);
      handler.fragmentController.openTimelineFromResult(timelineEntry);

    }
  }

  /**
   * Captures the handler, whose fields were injected in onResult before this was queued.
   */
  UdcConsentResultRunnable(UdcConsentResultHandler handler, int resultCode) {
    this.handler = handler;
    this.resultCode = resultCode;
  }
}
