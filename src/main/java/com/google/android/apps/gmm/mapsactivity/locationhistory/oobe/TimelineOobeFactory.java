/*
 * Holds the three providers that TimelineOobeFragment reads when it builds a
 * TimelineOobeViewModelImpl. The same checkNotNull guards the providers here and the values the
 * fragment takes from them, tagging each with an index for the error message.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import com.google.android.apps.gmm.config.api.ActivityConfig;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.mapsactivity.api.Toggleable;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TimelineOobeFactory {
  public final Provider<FeedbackManager> feedbackProvider;
  public final Provider<ActivityConfig> reportingProvider;
  public final Provider<Toggleable> prefsProvider;

  @Inject
  public TimelineOobeFactory(
      Provider<FeedbackManager> feedbackProvider1,
      Provider<ActivityConfig> reportingProvider1,
      Provider<Toggleable> prefsProvider1) {
    this.feedbackProvider = checkNotNull((feedbackProvider1), 1);
    this.reportingProvider = checkNotNull((reportingProvider1), 2);
    this.prefsProvider = checkNotNull((prefsProvider1), 3);
  }

  /**
   * Returns the reference unchanged. Null throws NullPointerException naming the index, for
   * example 4 for the reporting future.
   */
  static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return reference;
  }
}
