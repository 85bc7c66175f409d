/*
 * Mutable field holder read by the LoggingParams constructor. Unset references stay null, and
 * position defaults to -1.
 */
package com.google.android.apps.gmm.gsashared.common.logging;

import com.google.common.logging.aq;

/**
 * Builder to construct {@link LoggingParams}.
 */
public final class LoggingParamsBuilder {

  @f.a.a_2 public aq visualElement;
  @f.a.a_2 public String sourceName;
  @f.a.a_2 public String sourceId;
  public int position = -1;

}
