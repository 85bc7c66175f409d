package com.google.android.apps.gmm.ai.logging;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

/**
 * Holds the user action event that a log entry will carry while callers fill it in. The fields
 * are one builder under the names that callers use.
 */
public final class UeEventBuilder {

  public final UserActionEventBuilder builder;
  public final UserActionEventBuilder eventBuilder;
  public final UserActionEventBuilder event;
  public final UserActionEventBuilder actionEvent;
  public final UserActionEventBuilder actionBuilder;
  public final UserActionEventBuilder userActionBuilder;
  public final UserActionEventBuilder userActionEventBuilder;

  /** Starts from an empty event. */
  public UeEventBuilder() {
    this(UserActionEvent.defaultInstance);
  }

  /** Starts from a copy of the given event. */
  public UeEventBuilder(UserActionEvent event) {
    this.builder = event.toBuilder();
    this.eventBuilder = builder;
    this.event = builder;
    this.actionEvent = builder;
    this.actionBuilder = builder;
    this.userActionBuilder = builder;
    this.userActionEventBuilder = builder;
  }
}
