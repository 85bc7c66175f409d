/*
 * Holds the state for one LoggingParams message and rebuilds it on every build call. populate
 * writes the start time and any set entry, location and client id into a fresh builder, and
 * subclasses can extend populate. build checks through the dirty flag that populate ran, and
 * hasOptionalFields inspects a freshly built message. The completed flag is only stored and
 * reported.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ah.search.result.Config;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.maps.proto.UserActionEvent;

/**
 * Collects a start time and optional entry, location and client id, and writes them into
 * LoggingParams. Every accessor that touches these fields is synchronized on the instance.
 */
public class ParamsBuilder {
  private final long startTime;

  private final long createdAt;

  private final Clock clock;

  @f.a.a_2
  public UserActionEvent location;

  @f.a.a_2
  private Config entry;

  private boolean dirty = false;

  private boolean completed;

  @f.a.a_2
  private String clientId;

  /**
   * A startTime of -1 means use the clock's current time. createdAt is always read from the clock,
   * so getElapsedMillis counts from construction even when an earlier start time is given.
   */
  protected ParamsBuilder(Clock clock, long startTime) {
    long start;
    if (startTime != -1L) {
      start = startTime;
    } else {
      start = clock.now();
    }
    this.startTime = start;
    createdAt = clock.now();
    this.clock = clock;
  }

  public ParamsBuilder(Clock clock) {
    this(clock, -1L);
  }

  /**
   * Sets dirty first, so an override must call this method or build throws IllegalStateException.
   * Presence bits are 1 for the start time, 2 for the client id and 4 for the location; the entry
   * is appended to the actions list instead.
   */
  protected synchronized void populate(LoggingParamsBuilder builder) {
    dirty = true;
    long l = startTime;
    builder.G();
    LoggingParams params = (LoggingParams) builder.b_3;
    params.bitField |= 1;
    params.timeMillis = l;
    Config configVar = entry;
    if (configVar != null) {
      builder.G();
      LoggingParams withEntry = (LoggingParams) builder.b_3;
      if (configVar == null) {
        throw new NullPointerException();
      }
      // The actions list is passed through bk.a before adding whenever actions.a() is false.
      if (!withEntry.actions.a()) {
        withEntry.actions = bk.a(withEntry.actions);
      }
      withEntry.actions.add(configVar);
    }
    UserActionEvent userActionEvent = location;
    if (userActionEvent != null) {
      builder.G();
      LoggingParams withLocation = (LoggingParams) builder.b_3;
      if (userActionEvent == null) {
        throw new NullPointerException();
      }
      withLocation.source = userActionEvent;
      withLocation.bitField |= 4;
    }
    String string = clientId;
    if (string != null) {
      builder.G();
      LoggingParams withClientId = (LoggingParams) builder.b_3;
      if (string == null) {
        throw new NullPointerException();
      }
      withClientId.bitField |= 2;
      withClientId.name = string;
    }
  }

  /**
   * Uses a new builder each time, so repeated calls yield separate messages with one entry each.
   * dirty is cleared afterwards, so the next call again needs populate to run.
   */
  public final synchronized LoggingParams build() {
    LoggingParamsBuilder builder = (LoggingParamsBuilder) LoggingParams.DEFAULT_INSTANCE.a(br.e, null);
    populate(builder);
    if (!dirty) {
      throw new IllegalStateException();
    }
    dirty = false;
    return (LoggingParams) builder.L();
  }

  public long getElapsedMillis() {
    return clock.now() - this.createdAt;
  }

  public final synchronized void setClientId(@f.a.a_2 String clientId2) {
    this.clientId = clientId2;
  }

  @f.a.a_2
  public final synchronized String getClientId() {
    return this.clientId;
  }

  public final synchronized boolean hasClientId() {
    return this.clientId != null;
  }

  public final synchronized void markCompleted() {
    this.completed = true;
  }

  public final synchronized boolean isCompleted() {
    return this.completed;
  }

  public final synchronized void setEntry(Config entry) {
    this.entry = entry;
  }

  public final synchronized void setLocation(@f.a.a_2 UserActionEvent location) {
    this.location = location;
  }

  @f.a.a_2
  public final synchronized UserActionEvent getLocation() {
    return this.location;
  }

  // True if any of the checked optional fields of the built params is set.
  public final boolean hasOptionalFields() {
    // Builds the whole message on each call. The bits populate sets here (1, 2, 4) are not
    // checked, so a true result comes only from the checked bits, flag 32768 of the location, or a
    // non-empty extraEntries.
    LoggingParams build = build();
    int bits = build.bitField;
    if ((bits & 64) != 64 && (bits & 128) != 128) {
      UserActionEvent locationEvent = build.source;
      if (((locationEvent == null ? UserActionEvent.defaultInstance : locationEvent).flags & 32768) != 32768) {
        int bits2 = build.bitField;
        if ((bits2 & 256) != 256 && (bits2 & 512) != 512 && (bits2 & 1024) != 1024 && (bits2 & 2048) != 2048
            && build.extraEntries.size() <= 0) {
          int bits3 = build.bitField;
          if ((bits3 & 4096) != 4096 && (bits3 & 16384) != 16384) {
            return false;
          }
        }
      }
    }
    return true;
  }
}
