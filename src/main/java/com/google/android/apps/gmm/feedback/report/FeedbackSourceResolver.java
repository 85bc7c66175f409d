package com.google.android.apps.gmm.feedback.report;

import javax.annotation.Nullable;

/** Resolves {@link FeedbackSource}s. */
public interface FeedbackSourceResolver {

  /** Returns whether the given source is allowed. */
  boolean isAllowed(boolean sourceVisible, FeedbackSource source);

  /** Resolves the given source. */
  FeedbackSource resolveSource(@Nullable FeedbackSource source);
}
