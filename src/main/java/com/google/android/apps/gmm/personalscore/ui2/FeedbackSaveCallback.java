package com.google.android.apps.gmm.personalscore.ui2;

import android.widget.Toast;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListSnapshot;
import com.google.common.util.a.bj;

/**
 * Copies the updated snapshot back into the presenter after a save and
 * shows the outcome to the user.
 */
final class FeedbackSaveCallback implements bj {
  /** The object we're receiving callback data for. */
  private final PlaceFeedbackItem feedbackItem;

  /** The parent element. */
  private final PersonalScorePresenter owner;

  FeedbackSaveCallback(PersonalScorePresenter owner, PlaceFeedbackItem feedbackItem) {
    this.owner = owner;
    this.feedbackItem = feedbackItem;
  }

  /**
   * Failure only shows a toast. The presenter's snapshot, its list and the item stay as they were.
   */
  @Override public void a(Throwable throwable) {
    Toast.makeText(
        owner.activity,
        R.string.PERSONAL_SCORE_FEEDBACK_SAVE_FAILURE,
        Toast.LENGTH_SHORT).show();
  }

  @Override public void a_(Object result) {
    // The result must be an EntityListSnapshot. Any other type throws ClassCastException here,
    // before the presenter is touched.
    EntityListSnapshot snapshot = (EntityListSnapshot) result;
    owner.currentData = snapshot;
    // If the item list was already built, drop the saved item from it and
    // refresh the view instead of rebuilding the list.
    if (owner.items != null) {
      owner.items.remove(feedbackItem);
      CurvularViews.unbind(owner);
    }
    Toast.makeText(
        owner.activity,
        R.string.PERSONAL_SCORE_FEEDBACK_TOAST_SUCCESS,
        Toast.LENGTH_SHORT).show();
  }
}
