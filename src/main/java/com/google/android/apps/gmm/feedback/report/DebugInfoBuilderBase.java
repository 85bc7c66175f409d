/*
 * Callers add extras through debugExtrasBuilder(), then call build() to get the DebugInfo.
 */
package com.google.android.apps.gmm.feedback.report;

import com.google.common.collect.ImmutableList;

/** Builder for {@link DebugInfo}. */
public abstract class DebugInfoBuilderBase {

  public DebugInfoBuilderBase() {}
  public abstract ImmutableList.Builder<DebugExtra> debugExtrasBuilder();
  public abstract DebugInfo build();
}
