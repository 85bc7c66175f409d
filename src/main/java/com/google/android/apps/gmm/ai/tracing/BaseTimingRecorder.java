/*
 * Shared base for the timing sinks: logTiming turns one event code plus a timestamp into an
 * automated user action event and hands it to an EventLogger. The LogLevel is used twice, as the
 * client leaf of the UE3 params and, through its code, as the action's duration field. The logged
 * event carries the gap between the clock reading at logging time and the given timestamp, so an
 * event logged late keeps its age.
 */
package com.google.android.apps.gmm.ai.tracing;

import com.google.ag.br;
import com.google.android.apps.gmm.analytics.ActionBuilder;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.LoggableEvent;
import com.google.android.apps.gmm.ai.logging.TimeOffsetEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.tracing.sink.TimingSink;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.client.LogEventProto;
import com.google.common.a.bf;
import com.google.common.logging.LogLevel;
import com.google.common.logging.directions.bw;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

/** Base class for recorders. */
public abstract class BaseTimingRecorder implements TimingSink {

  public final Clock clock;

  public BaseTimingRecorder(Clock clock) {
    this.clock = clock;
  }

  final void logTiming(EventLogger logger, LogLevel report, long when) {
    ActionBuilder builder = new ActionBuilder();
    builder.userActionEvent =
        new com.google.android.apps.gmm.ai.logging.UserActionEvent(bw.AUTOMATED);
    builder.clock = clock;
    ParamsBuilder2 wrapper = new ParamsBuilder2();
    wrapper.clientLeafVe = report;
    Ue3LoggingParams params = wrapper.build();
    // When clientLeafVe is null and both server fields satisfy bf.a, an error is reported, but the
    // event is still built and logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    LoggableEvent event = builder.setLocationFromTemplate(params).build();
    UserActionEventBuilder actionBuilder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    int code = report.code;
    actionBuilder.G();
    UserActionEvent action = actionBuilder.b_3;
    action.bitField0 |= 0x40;
    // The duration field carries the code of the logged event.
    action.durationMs = code;
    event.setUserActionEvent(actionBuilder.L());
    LogEventProto proto = event.toProto();
    // The offset is taken after the event is built; for example, when = 1000 and now = 1500 gives
    // an offset of 500.
    long now = clock.now();
    logger.logBuilders(new TimeOffsetEvent(clock, proto, now - when));
  }
}
