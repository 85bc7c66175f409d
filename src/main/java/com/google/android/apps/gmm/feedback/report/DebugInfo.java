package com.google.android.apps.gmm.feedback.report;

import com.google.common.collect.ImmutableList;

/** Data class for debug info that may be included in a feedback report. */
public abstract class DebugInfo {

  public DebugInfo() {}
  /**
   * DebugInfoBuilder always supplies a non-null list here, possibly empty.
   */
  public abstract ImmutableList<DebugExtra> getDebugExtras();
}
