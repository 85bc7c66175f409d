/*
 * Turns a list of impression events, plus an optional click value, into logging payloads. The
 * constructor fixes the action event type as impression. addToRequest appends one server-context
 * attachment per index slot and then a click attachment to the request. addToClientEvent builds an
 * event batch with one timed event per impression, sorted by index, plus a click context when a
 * click value was set. Both builders and setUiElementValue lock the instance, so a concurrently
 * set click value applies to a whole builder call or not at all.
 */
package com.google.android.apps.gmm.ai.impl;

import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.SimpleBaseLogEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.LogRequest;
import com.google.au.proto.LogRequestBuilder;
import com.google.common.collect.Lists;
import com.google.common.logging.Attachment;
import com.google.common.logging.AttachmentBuilder;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;
import com.google.common.logging.LogLevel;
import com.google.common.logging.UiElementValue;
import com.google.common.logging.VisualElementType;
import com.google.common.logging.proto.client.ClientEvent;
import com.google.common.logging.proto.client.ClientEventBuilder;
import com.google.common.logging.proto.EventBatch;
import com.google.common.logging.proto.EventBatchBuilder;
import com.google.common.logging.proto.LogEvent;
import com.google.common.logging.proto.LogEventBuilder;
import com.google.common.logging.proto.TimedEvent;
import com.google.common.logging.proto.TimedEventBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Batch of {@link ImpressionEvent}. It may or may not be tied to a VE click.
 */
public final class ImpressionEventBatch extends SimpleBaseLogEvent {

  /**
   * Held as passed in; both builders copy it before sorting, so the caller's order is left
   * untouched.
   */
  private final List<ImpressionEvent> events;
  /**
   * Null until setUiElementValue is called; addToRequest then falls back to the default click
   * code, while addToClientEvent adds no click context.
   */
  @Nullable
  private UiElementValue uiElementValue;

  public ImpressionEventBatch(
      List<ImpressionEvent> events, Clock clock, long startTimeMillis) {
    super(clock, startTimeMillis);
    this.events = events;

    // Put together the UserActionEvent.
    UserActionEventBuilder actionBuilder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE
        .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    // The event type comes from the impression log level's number, and the built message replaces
    // the inherited actionEvent.
    int eventType = LogLevel.IMPRESSION.number;
    actionBuilder.copyOnWrite();
    UserActionEvent event = (UserActionEvent) actionBuilder.instance;
    event.bitField0_ |= 0x40;
    event.eventType = eventType;
    actionEvent = (UserActionEvent) actionBuilder.build();
  }

  final synchronized void setUiElementValue(UiElementValue uiElementValue) {
    this.uiElementValue = uiElementValue;
  }

  /**
   * Adds the context of each impression, followed by the context of the click,
   * to the request.
   */
  @Override
  protected final synchronized void addToRequest(LogRequestBuilder requestBuilder) {
    // The parent's request fields are written first; the server contexts below are appended after
    // whatever the request already holds.
    super.addToRequest(requestBuilder);
    List serverContexts = new ArrayList<>();
    // Prepare dummy elements since impressions can come in non-sequence.
    int maxIndex = 0;
    // maxIndex ends as one more than the largest index, or 0 with no events; indexes 0 and 2 give
    // 3 slots.
    for (ImpressionEvent event : events) {
      maxIndex = Math.max(maxIndex, event.index + 1);
    }

    // Each slot starts as the default attachment, so an index no impression claims still keeps
    // later entries at their positions.
    for (int i = 0; i < maxIndex; i++) {
      serverContexts.add(Attachment.DEFAULT_INSTANCE);
    }

    // With no events nothing is appended, not even the click attachment.
    if (maxIndex > 0) {
      UiElementValue code = uiElementValue == null
          ? EventCode.DEFAULT_CLICK
          : uiElementValue;
      Ue3LoggingParams params = Ue3LoggingParams.fromVeType(code);
      AttachmentBuilder attachmentBuilder =
          ImpressionProtoCodec.createImpressionProto(params);

      List<ImpressionEvent> impressionsSortedByIndex = Lists.newArrayList(events);

      // Sorting a copy by index fills the click's index list in ascending order. Collections.sort
      // is stable, so for two events with the same index the later one in the original list
      // overwrites the slot, and that index appears twice in the click's list.
      Collections.sort(
          impressionsSortedByIndex, new TimedEventIndexComparator());
      int eventCount = impressionsSortedByIndex.size();
      for (int i = 0; i < eventCount; i++) {
        ImpressionEvent event = impressionsSortedByIndex.get(i);

        // Each index must be 0 or greater; it is always below maxIndex because maxIndex was
        // derived from the same events, but a negative index makes set throw.
        serverContexts.set(
            event.index,
            (Attachment) ImpressionProtoCodec.createImpressionProto(event.params).build());
        int index = event.index;
        attachmentBuilder.copyOnWrite();
        Attachment attachment = (Attachment) attachmentBuilder.instance;
        // The built attachment's index list may be unmodifiable, so it is copied before the first
        // addition.
        if (!attachment.indices.isModifiable()) {
          attachment.indices = GeneratedMessageLite.mutableCopy(attachment.indices);
        }
        // Continuing the example, indexes 0 and 2 yield contexts [impression 0, default,
        // impression 2], and a click attachment listing 0 then 2 is appended below as the fourth
        // entry.
        attachment.indices.addInt(index);
      }
      // Last entry contains the context of the click itself.
      serverContexts.add((Attachment) attachmentBuilder.build());
    }
    // Appending writes through the request builder's instance, copying its context list first when
    // it cannot be modified.
    requestBuilder.copyOnWrite();
    LogRequest request = (LogRequest) requestBuilder.instance;
    if (!request.serverContexts.isModifiable()) {
      request.serverContexts = GeneratedMessageLite.mutableCopy(request.serverContexts);
    }
    List target = request.serverContexts;
    Internal.checkNotNull(serverContexts);
    if (serverContexts instanceof LazyStringList) {
      List<?> elements = ((LazyStringList) serverContexts).getUnderlyingElements();
      LazyStringList lazyTarget = (LazyStringList) target;
      int size = target.size();
      for (Object element : elements) {
        if (element == null) {
          int currentSize = lazyTarget.size();
          String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
              .append(" is null.").toString();
          for (int i = lazyTarget.size() - 1; i >= size; i--) {
            lazyTarget.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof ByteString) {
          lazyTarget.add((ByteString) element);
          continue;
        }
        lazyTarget.add((String) element);
      }
    } else if (serverContexts instanceof PrimitiveNonBoxingCollection) {
      target.addAll(serverContexts);
    } else {
      if (target instanceof ArrayList) {
        ArrayList targetList = (ArrayList) target;
        int size = target.size();
        // Capacity for all new elements is reserved up front when the target is an ArrayList.
        targetList.ensureCapacity(serverContexts.size() + size);
      }
      int size = target.size();
      for (Object element : serverContexts) {
        // A null element causes every element added in this call to be removed again before the
        // NullPointerException, so the target keeps its earlier contents; the message gives the
        // null's offset among the new elements.
        if (element == null) {
          int currentSize = target.size();
          String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
              .append(" is null.").toString();
          for (int i = target.size() - 1; i >= size; i--) {
            target.remove(i);
          }
          throw new NullPointerException(message);
        }
        target.add(element);
      }
    }
  }

  @Override
  protected final synchronized void addToClientEvent(ClientEventBuilder clientEventBuilder) {
    super.addToClientEvent(clientEventBuilder);
    // The batch is built on a fresh builder and attached to the client event only at the end.
    EventBatchBuilder eventBatchBuilder = (EventBatchBuilder) EventBatch.DEFAULT_INSTANCE
        .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    // Put together the TimedEvents for each ImpressionEvent.
    List<ImpressionEvent> impressionEvents = Lists.newArrayList(events);
    // Timed events are emitted in ascending index order regardless of the order in which
    // impressions were collected.
    Collections.sort(impressionEvents, new ImpressionIndexComparator());
    int count = impressionEvents.size();
    for (int i = 0; i < count; i++) {
      ImpressionEvent event = impressionEvents.get(i);
      Ue3LoggingParams eventParams = event.params;
      TimedEventBuilder eventBuilder = (TimedEventBuilder) TimedEvent.DEFAULT_INSTANCE
          .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

      // Each optional field is copied only when the params carry it: the server event id when
      // non-null, the leaf VE as its enum number, the VED only when non-empty and wrapped in its
      // own log event, and the impression details when present.
      String eventId = eventParams.serverEi;
      if (eventId != null) {
        eventBuilder.copyOnWrite();
        TimedEvent timedEvent = (TimedEvent) eventBuilder.instance;
        if (eventId == null) {
          throw new NullPointerException();
        }
        timedEvent.bitField0_ |= 1;
        timedEvent.eventId = eventId;
      }

      VisualElementType leaf = eventParams.clientLeafVe;
      if (leaf != null) {
        int leafNumber = leaf.getNumber();
        eventBuilder.copyOnWrite();
        TimedEvent timedEvent = (TimedEvent) eventBuilder.instance;
        timedEvent.bitField0_ |= 4;
        timedEvent.leafVe = leafNumber;
      }
      String ved = eventParams.serverVed;
      if (ved != null && !ved.isEmpty()) {
        LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        logEventBuilder.copyOnWrite();
        LogEvent logEvent = (LogEvent) logEventBuilder.instance;
        if (ved == null) {
          throw new NullPointerException();
        }
        logEvent.bitField0_ |= 2;
        logEvent.ved = ved;
        eventBuilder.copyOnWrite();
        TimedEvent timedEvent = (TimedEvent) eventBuilder.instance;
        if (!timedEvent.logEvents.isModifiable()) {
          timedEvent.logEvents = GeneratedMessageLite.mutableCopy(timedEvent.logEvents);
        }
        timedEvent.logEvents.add((LogEvent) logEventBuilder.build());
      }
      LogEntry origin = eventParams.getImpressionDetails();
      if (origin != null) {
        eventBuilder.copyOnWrite();
        TimedEvent timedEvent = (TimedEvent) eventBuilder.instance;
        if (origin == null) {
          throw new NullPointerException();
        }
        timedEvent.impressionDetails = origin;
        timedEvent.bitField0_ |= 8;
      }
      // The relative time is always set, taken unchanged from the event's timeMillis.
      long relativeTime = event.timeMillis;
      eventBuilder.copyOnWrite();
      TimedEvent timedEvent = (TimedEvent) eventBuilder.instance;
      timedEvent.bitField0_ |= 2;
      timedEvent.relativeTimeMillis = relativeTime;

      eventBatchBuilder.copyOnWrite();
      EventBatch batch = (EventBatch) eventBatchBuilder.instance;
      if (!batch.timedEvents.isModifiable()) {
        batch.timedEvents = GeneratedMessageLite.mutableCopy(batch.timedEvents);
      }
      batch.timedEvents.add((TimedEvent) eventBuilder.build());
    }

    // Include click information if it exists.
    if (uiElementValue != null) {
      // The click context carries only the VE type number of the click value.
      AttachmentBuilder builder = (AttachmentBuilder) Attachment.DEFAULT_INSTANCE
          .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      UiElementValue clickValue = uiElementValue;
      if (clickValue == null) {
        throw new NullPointerException();
      }
      int veType = clickValue.getNumber();
      builder.copyOnWrite();
      Attachment attachment = (Attachment) builder.instance;
      attachment.bitField0_ |= 1;
      attachment.veType = veType;
      eventBatchBuilder.copyOnWrite();
      EventBatch batch = (EventBatch) eventBatchBuilder.instance;
      if (!batch.clickContexts.isModifiable()) {
        batch.clickContexts = GeneratedMessageLite.mutableCopy(batch.clickContexts);
      }
      batch.clickContexts.add((Attachment) builder.build());
    }

    // The finished batch replaces any event batch the client event already held.
    clientEventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) clientEventBuilder.instance;
    clientEvent.eventBatch = (EventBatch) eventBatchBuilder.build();
    clientEvent.bitField0_ |= 0x20;
  }
}
