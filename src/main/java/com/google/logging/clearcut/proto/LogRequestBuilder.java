/*
 * Builder for LogRequest, seeded with LogRequest.defaultInstance and produced by request 5 of its
 * dispatcher.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LogRequestBuilder
    extends bl<LogRequest, LogRequestBuilder> implements dh {
  LogRequestBuilder() {
    super(LogRequest.defaultInstance);
  }
}
