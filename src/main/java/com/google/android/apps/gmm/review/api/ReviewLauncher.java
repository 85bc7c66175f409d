package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

import javax.annotation.Nullable;

/** Interface for launching review flows. */
public interface ReviewLauncher {
  /**
   * Shows the review for the given request in the given activity.
   *
   * @param activity the activity showing the review.
   * @param request the review request.
   * @param callback callback for the reviewed place.
   * @param reviewListener optional listener for the review's result.
   */
  void showReviewInFragment(BaseFragmentActivity activity,
                            ReviewRequest request, final ResultCallback<Place> callback,
                            @Nullable ReviewListener reviewListener);

  /**
   * Shows the review for the given request.
   */
  void showReview(ReviewRequest request, final ResultCallback<Place> callback,
      @Nullable ReviewListener reviewListener);
}
