/*
 * Supplies the actions behind the OOBE card's two buttons. The learn-more getter sets the feedback
 * subject. The continue getter records the dismissal through the Toggleable and then hands control
 * to the CompletionListener, which in TimelineOobeFragment leaves the OOBE and opens the timeline.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import com.google.android.apps.gmm.config.api.ActivityConfig;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.mapsactivity.api.Toggleable;
import com.google.android.gms.location.reporting.c_2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.util.concurrent.ListenableFuture;

public final class TimelineOobeViewModelImpl implements TimelineOobeViewModel {
  private final FeedbackManager feedbackManager;
  private final Toggleable oobePrefs;
  private final CompletionListener completionListener;

  TimelineOobeViewModelImpl(
      FeedbackManager feedbackManager,
      ActivityConfig activityConfig,
      Toggleable oobePrefs,
      ListenableFuture<c_2> reportingFuture,
      CompletionListener listener) {
    this.feedbackManager = feedbackManager;
    this.oobePrefs = oobePrefs;
    this.completionListener = listener;
  }

  @Override
  public final DefaultInstanceHolder getFeedbackAction() {
    // Each call sets the subject again. Both getters return the shared
    // DefaultInstanceHolder.INSTANCE rather than a per-call action.
    feedbackManager.setSubject("android_timeline");
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getContinueAction() {
    // Remember that the OOBE was dismissed before leaving it.
    oobePrefs.setDismissed(true);
    // Runs after setDismissed, so the dismissal is already recorded when the listener opens the
    // timeline.
    completionListener.onComplete();
    return DefaultInstanceHolder.INSTANCE;
  }
}
