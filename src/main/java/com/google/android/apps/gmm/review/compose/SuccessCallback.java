/*
 * Single-method hook run after a review request succeeds; it receives the result.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.review.api.ReviewSubmitResult;

interface SuccessCallback {
  void onSuccess(ReviewSubmitResult result);
}
