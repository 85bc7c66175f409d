package com.google.android.apps.gmm.notification.api;

import com.google.common.logging.aq;
import com.google.maps.gmm.feedback.FeedbackType;

/** The VE types that the inline feedback actions of a notification are logged with. */
final class SharingDetails {
  private SharingDetails() {}

  /**
   * The VE type of a feedback option. actionCount, the number of actions beside it, does not
   * change the type: each option keeps its own.
   */
  static aq veTypeFor(FeedbackType option, int actionCount) {
    return option == FeedbackType.SECONDARY_OPTION ? aq.HF : aq.HD;
  }
}
