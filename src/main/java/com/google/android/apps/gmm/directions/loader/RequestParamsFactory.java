/*
 * Builds UserActionEvent messages whose only difference is the log level, primary or secondary.
 * Each method sets the 0x40 presence bit with the logLevel number. When a session id is given, it
 * also sets the 2 bit and stores the id. A null session id leaves that field unset.
 */
package com.google.android.apps.gmm.directions.loader;

import com.google.ag.br;
import com.google.common.logging.LogLevel;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

/**
 * Builds UserActionEvent messages.
 */
public final class RequestParamsFactory {

  /**
   * Instances hold no state; both build methods are static.
   */
  @f.b.a_2
  public RequestParamsFactory() {}

  /**
   * Builds the primary UserActionEvent, carrying the session id when one is given.
   */
  public static UserActionEvent buildPrimaryRequest(@f.a.a_2 String sessionId) {
    UserActionEventBuilder builder =
        (UserActionEventBuilder) UserActionEvent.defaultInstance.a(br.e, null);
    builder.G();
    UserActionEvent current = (UserActionEvent) builder.b_3;
    // The 0x40 bit in presenceBits is set together with logLevel.
    current.presenceBits |= 0x40;
    current.logLevel = LogLevel.PRIMARY.number;
    // With a null sessionId, the 2 bit stays clear and the message carries no session id.
    if (sessionId != null) {
      builder.G();
      UserActionEvent current2 = (UserActionEvent) builder.b_3;
      if (sessionId == null) {
        throw new NullPointerException();
      }
      current2.presenceBits |= 2;
      current2.sessionId = sessionId;
    }
    return (UserActionEvent) builder.L();
  }

  /**
   * Builds the same message as buildPrimaryRequest, but with the SECONDARY log level. For one
   * session id, the two results differ only in logLevel.
   */
  public static UserActionEvent buildSecondaryRequest(@f.a.a_2 String sessionId) {
    UserActionEventBuilder builder =
        (UserActionEventBuilder) UserActionEvent.defaultInstance.a(br.e, null);
    builder.G();
    UserActionEvent current = (UserActionEvent) builder.b_3;
    current.presenceBits |= 0x40;
    current.logLevel = LogLevel.SECONDARY.number;
    if (sessionId != null) {
      builder.G();
      UserActionEvent current2 = (UserActionEvent) builder.b_3;
      if (sessionId == null) {
        throw new NullPointerException();
      }
      current2.presenceBits |= 2;
      current2.sessionId = sessionId;
    }
    return (UserActionEvent) builder.L();
  }
}
