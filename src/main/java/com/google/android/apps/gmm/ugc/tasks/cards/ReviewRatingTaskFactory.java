/*
 * Holds injected providers for the review submitter and the reminder task factory, and rejects
 * null arguments at construction.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewRatingTaskFactory {

  public final Provider<ReviewSubmitter> reviewManagerProvider;
  public final Provider<ReminderTaskFactory> moderationProvider;

  @Inject
  public ReviewRatingTaskFactory(
      Provider<ReviewSubmitter> reviewManagerProvider,
      Provider<ReminderTaskFactory> moderationProvider) {
    // Indexes 1 and 2 follow the constructor's argument order and appear in the exception message.
    this.reviewManagerProvider = checkNotNull(reviewManagerProvider, 1);
    this.moderationProvider = checkNotNull(moderationProvider, 2);
  }

  /**
   * The same null check as in PhotoTaskFactory: the argument comes back unchanged, or a
   * NullPointerException names its index.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
