/*
 * Builder for Session, started from Session's shared default instance.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class SessionBuilder extends Builder<Session,
    SessionBuilder> implements MessageLiteOrBuilder {
  SessionBuilder() {
    super(Session.defaultInstance);
  }
}
