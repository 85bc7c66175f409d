/*
 * Click handler that, only while the params' fragment is attached, sets the feedback manager's
 * feature name to the params' feedback tag.
 */
package com.google.android.apps.gmm.photo.upload;

import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {
  private final PhotoUploadParams params;

  @Override
  public final void onClick(View view) {
    PhotoUploadParams params = this.params;
    if (!params.fragment.isAttached) {
      return;
    }
    params.feedbackManager.setFeatureName(params.feedbackTag);
  }

  FeedbackClickListener(PhotoUploadParams params) {
    this.params = params;
  }
}
