/*
 * Keeps the single provider for the FeedbackManager dependency. A null provider throws a
 * NullPointerException that gives argument index 1.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.feedback.report.FeedbackManager;

/** Holds the feedback manager provider of an AutoFactory. */
public final class FeedbackReporterFactory {

  public final f.b.b_2<dagger.b_2<FeedbackManager>> reporterProvider;

  @f.b.a_2
  public FeedbackReporterFactory(f.b.b_2<dagger.b_2<FeedbackManager>> reporterProvider) {
    this.reporterProvider = checkNotNull(reporterProvider, 1);
  }

  /**
   * Passes a non-null instance through unchanged and uses the index only in the exception message.
   */
  static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. "
              + "Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
