package com.google.android.apps.gmm.place.review.editor;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.libraries.curvular.dp;

/** Listens to the Done action triggered on the review search field. */
final class SearchActionListener
    implements dp<ReviewPageModel> {

  /**
   * Host of the review search field that this listener listens to action events.
   */
  private final ReviewPageView host;

  SearchActionListener(ReviewPageView host) {
    this.host = host;
  }

  @Override
  public boolean a(int actionId, KeyEvent keyEvent) {
    // Only the Done action collapses the host and every other action is ignored. Either way the
    // method returns false.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      host.collapse();
    }
    return false;
  }

}
