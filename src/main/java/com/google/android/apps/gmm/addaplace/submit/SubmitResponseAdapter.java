/*
 * Passes the result of the save request to the owning submitter's listener as onPlaceSaved, and
 * ignores the request argument.
 */
package com.google.android.apps.gmm.addaplace.submit;

import com.google.ag.df;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.au.proto.edit.AddPlaceResponse;

final class SubmitResponseAdapter implements ResponseCallback {
  private final AddAPlaceSubmitter submission;

  SubmitResponseAdapter(AddAPlaceSubmitter submission) {
    this.submission = submission;
  }

  @Override
  public final void onResult(df argument, @f.a.a_2 df value) {
    this.submission.listener.onPlaceSaved((AddPlaceResponse) value);
  }
}
