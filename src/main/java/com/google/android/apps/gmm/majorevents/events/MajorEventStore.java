/*
 * Store of MajorEvent instances keyed by string id, with listener registration, per-key
 * expirations of type u, a current-time accessor returning ag, and bulk replacement.
 */
package com.google.android.apps.gmm.majorevents.events;

import java.util.List;

import org.b.a.ag;
import org.b.a.u;

import annotations.meta.Nullable;

public interface MajorEventStore {
  /**
   * Returns null when no event has the given id.
   */
  @Nullable
  MajorEvent getEvent(String eventId);

  List<MajorEvent> getAllEvents();

  void addEvent(MajorEvent event);

  void addListener(MajorEventListener listener);

  void setExpiration(String index, u expiration);

  void replaceEvents(List<String> eventIds, List<MajorEvent> events, List<String> fullEnrichDTIds);

  ag getCurrentTime();

  u getExpiration(String index);

  void removeListener(MajorEventListener listener);
}
