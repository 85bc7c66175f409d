/*
 * Collects DebugExtra entries and produces a DebugInfoForFeedback. The extras are kept either as a
 * mutable builder or as a frozen list.
 */
package com.google.android.apps.gmm.feedback.report;

import com.google.common.collect.ImmutableList;

public final class DebugInfoBuilder extends DebugInfoBuilderBase {
  private ImmutableList.Builder<DebugExtra> builder;
  private ImmutableList<DebugExtra> extras;

  public DebugInfoBuilder() {}

  @Override
  public final ImmutableList.Builder<DebugExtra> debugExtrasBuilder() {
    if (this.builder == null) {
      if (this.extras == null) {
        this.builder = ImmutableList.builder();
      } else {
        this.builder = ImmutableList.<DebugExtra>builder().addAll(this.extras);
        // Once the frozen list is copied into a new builder, it is dropped so the builder is the
        // only copy.
        this.extras = null;
      }
    }
    return this.builder;
  }

  @Override
  public final DebugInfo build() {
    // The builder stays set after build(), so later additions extend the same entries and the next
    // build includes the earlier ones.
    if (this.builder != null) {
      this.extras = this.builder.build();
    } else if (this.extras == null) {
      this.extras = ImmutableList.of();
    }
    return new DebugInfoForFeedback(this.extras);
  }
}
