/*
 * Forwards each answer request from the card presenter to the fragment's netManager, together with
 * a new PostTripResponseHandler and the fragment's backgroundExecutor.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.android.apps.gmm.ugc.posttrip.questions.ReportListener;
import com.google.maps.fuel.PostTripAnswerRequest;

final class PostTripSubmitListener implements ReportListener {
  private final PostTripFragment fragment;

  @Override
  public final void onResult(PostTripAnswerRequest questionAnswer) {
    // The fragment's injected fields are read when each answer arrives, not when the listener is
    // built.
    PostTripFragment fragment = this.fragment;
    fragment.netManager
        .send(questionAnswer, new PostTripResponseHandler(), fragment.backgroundExecutor);
  }

  PostTripSubmitListener(PostTripFragment fragment) {
    this.fragment = fragment;
  }
}
