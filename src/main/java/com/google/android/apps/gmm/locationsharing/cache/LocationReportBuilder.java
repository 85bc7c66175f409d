/*
 * Builds Request messages for one sharer and keeps every builder it creates in the reports list,
 * with each step checked to run on the UI thread. buildReport stamps a request with the sharer's
 * display title and a clamped offset in seconds. For real reports it also adds the clamped
 * milliseconds elapsed since lastReportTime.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.maps.proto.Request;
import com.google.maps.proto.RequestBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class LocationReportBuilder {

  public final EventLogger eventTracker;
  public final PersonSharer sharer;
  public final Clock clock;
  public final List<RequestBuilder> reports;
  public final Set<SharerView> listeners;
  public long lastReportTime;
  public boolean refreshed;
  public boolean sharing;

  LocationReportBuilder(PersonSharer sharer,
      EventLogger eventTracker, Clock clock) {
    ThreadType.UI_THREAD.checkThread(true);
    reports = new ArrayList<>();
    listeners = new HashSet<>();
    this.sharer = sharer;
    this.eventTracker = eventTracker;
    this.clock = clock;
  }

  final RequestBuilder buildReport(boolean real) {
    ThreadType.UI_THREAD.checkThread(true);
    long now = clock.elapsedRealtime();
    RequestBuilder report = (RequestBuilder) (GeneratedMessageLite.Builder)
        Request.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

    // The builder is added before its fields are set. The list holds this same builder object, so
    // everything set below also shows up in reports.
    reports.add(report);

    ThreadType.UI_THREAD.checkThread(true);
    String label = sharer.state.getDisplayTitle();
    report.copyOnWrite();
    Request request = (Request) report.instance;
    if (label == null) {
      throw new NullPointerException();
    }
    request.bitField0 |= 1;
    request.label = label;

    ThreadType.UI_THREAD.checkThread(true);
    long updateTimeMs = sharer.state.getDurationSince(clock.currentTimeMillis());
    long elapsedMs = now - lastReportTime;
    long relativeOffset = TimeUnit.MILLISECONDS.toSeconds(updateTimeMs - elapsedMs);
    // A negative or zero value becomes 0, values below 2^32 are cast to int, and larger ones
    // become -1. For example, updateTimeMs 90000 and elapsedMs 30000 give 60000 ms, so the offset
    // is 60.
    int offset = relativeOffset <= 0 ? 0 : relativeOffset < 1L << 32 ? (int) relativeOffset : -1;
    report.copyOnWrite();
    request = (Request) report.instance;
    request.bitField0 |= 4;
    request.offset = offset;
    // Bit 8 and the limit are set only for real reports; otherwise the field stays unset.
    if (real) {
      int limit = elapsedMs <= 0 ? 0 : elapsedMs < 1L << 32 ? (int) elapsedMs : -1;
      report.copyOnWrite();
      request = (Request) report.instance;
      request.bitField0 |= 8;
      request.limit = limit;
    }
    return report;
  }
}
