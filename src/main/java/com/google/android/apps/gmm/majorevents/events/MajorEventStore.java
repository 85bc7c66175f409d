package com.google.android.apps.gmm.majorevents.events;

import java.util.List;

import org.time.model.Instant;
import org.time.model.ReadableInstant;

import annotations.meta.Nullable;

public interface MajorEventStore {
  /**
   * May return null when no event has this id, so callers must check.
   */
  @Nullable
  MajorEvent getEvent(String eventId);

  List<MajorEvent> getAllEvents();

  void addEvent(MajorEvent event);

  void addListener(MajorEventListener listener);

  void setExpiration(String index, Instant expiration);

  void replaceEvents(List<String> eventIds, List<MajorEvent> events, List<String> fullEnrichDTIds);

  ReadableInstant getCurrentTime();

  Instant getExpiration(String index);

  void removeListener(MajorEventListener listener);
}
