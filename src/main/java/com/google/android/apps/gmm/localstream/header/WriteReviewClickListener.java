/*
 * Toast button handler for the write review action. When the owning RatingFeedback still has
 * callbacks and a parent, it passes the owner's place callback to ReviewSubmitter.submitReview
 * with ThanksShowPolicy.NEVER_SHOW.
 */
package com.google.android.apps.gmm.localstream.header;

import android.view.View;

import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;

final class WriteReviewClickListener implements View.OnClickListener {
  private final RatingFeedback owner;

  @Override
  public final void onClick(View unused) {
    RatingFeedback owner = this.owner;
    if (owner.callbacks != null && owner.parent != null) {
      SubmitOptions options =
          SubmitOptions.builder()
              .setThanksShowPolicy(ThanksShowPolicy.NEVER_SHOW)
              .build();
      // Resolved only when the button is clicked, through the parent's lazy review provider.
      ReviewSubmitter submitter = owner.parent.reviewProvider.get();
      submitter.submitReview(owner.review, options);
    }
  }

  WriteReviewClickListener(RatingFeedback owner) {
    this.owner = owner;
  }
}
