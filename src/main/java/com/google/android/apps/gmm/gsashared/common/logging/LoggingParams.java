/*
 * Holds in final fields the logging values set on a view, copied from a LoggingParamsBuilder. The
 * no-argument constructor uses a fresh builder, giving null for the three nullable fields and -1
 * for position.
 */
package com.google.android.apps.gmm.gsashared.common.logging;

import com.google.common.logging.aq;

import java.io.Serializable;

/**
 * Logging parameters that can be attached to a view.
 */
public final class LoggingParams implements Serializable {

  @f.a.a_2 public final aq visualElement;
  @f.a.a_2 public final String sourceName;
  @f.a.a_2 public final String sourceId;
  public final int position;

  public LoggingParams() {
    this(new LoggingParamsBuilder());
  }

  public LoggingParams(LoggingParamsBuilder builder) {
    visualElement = builder.visualElement;
    sourceName = builder.sourceName;
    sourceId = builder.sourceId;
    position = builder.position;
  }

}
