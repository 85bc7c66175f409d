/*
 * Checks batches of log parameters for ordering errors and reports each problem to
 * Logger.logException instead of throwing, so one bad event does not stop the rest of the batch.
 * validateSequences walks the list, checking BaseLogEvent sequence ids and then comparing each
 * event's own counter with that of the parent named by its location's session id;
 * findClientCounter turns an event id string into that counter.
 */
package com.google.android.apps.gmm.analytics;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.BaseLogEvent;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.clock.Clock;
import com.google.common.logging.directions.Coordinate;
import com.google.maps.proto.UserActionEvent;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class EventSequenceValidator {
  private final Context context;
  private final Executor executor;

  @f.b.a_2
  public EventSequenceValidator(Context context, Executor executor, Clock clock) {
    this.context = context;
    this.executor = executor;
  }

  /**
   * Synchronized, so concurrent batches are validated one at a time. Example: an event with
   * counter 5 whose parent has counter 7 is reported, while equal counters pass.
   */
  public final synchronized void validateSequences(List<ParamsBuilder> eventParams) {
    for (ParamsBuilder paramsBuilder : eventParams) {
      Long clientCounter;
      Long parentCounter;
      if (paramsBuilder instanceof BaseLogEvent) {
        BaseLogEvent baseLogEvent = (BaseLogEvent) paramsBuilder;
        if (!baseLogEvent.hasSequenceId() || baseLogEvent.getSequenceId() < 0) {
          RuntimeException runtimeException = new RuntimeException(String.format("UE3 Error: SequenceID is invalid on event %s.", new Object[]{baseLogEvent}));
          Logger.logException(runtimeException);
        }
      }
      clientCounter = findClientCounter(paramsBuilder.getClientId(), "client event ID of ", paramsBuilder);
      // A missing own counter skips the parent check entirely, as there is nothing to compare.
      if (clientCounter != null) {
        UserActionEvent location = paramsBuilder.getLocation();
        if (location != null) {
          String sessionId = location.sessionId;
          if (sessionId != null) {
            parentCounter = findClientCounter(sessionId, "logical parent event of ", paramsBuilder);
            if (parentCounter != null && clientCounter.longValue() < parentCounter.longValue()) {
              RuntimeException runtimeException2 = new RuntimeException(String.format(Locale.US, "Invalid UE3 detected! SequenceID (%d) < ParentID (%d) for event %s", new Object[]{clientCounter, parentCounter, paramsBuilder}));
              Logger.logException(runtimeException2);
            }
          }
        }
      }
    }
  }

  @f.a.a_2
  private final Long findClientCounter(@f.a.a_2 String eventId, String eventDescription, ParamsBuilder event) {
    Coordinate parsed = ImpressionProtoCodec.parseEventId(eventId);
    if (parsed == null) {
      return null;
    }
    if ((parsed.bitField0 & 2) == 2) {
      return parsed.timestampMillis;
    }
    String eventText = String.valueOf(event);
    // The buffer is sized for the 36-character fixed prefix plus both appended strings.
    RuntimeException runtimeException = new RuntimeException(new StringBuilder((String.valueOf(eventDescription).length() + 36) + String.valueOf(eventText).length()).append("UE3 Error: No client counter set on ").append(eventDescription).append(eventText).toString());
    Logger.logException(runtimeException);
    return null;
  }
}
