/*
 * A response callback that ignores both the request and the result. SubmissionSender uses it so
 * the add-place reply is dropped.
 */
package com.google.android.apps.gmm.addaplace.submit;

import com.google.ag.df;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;

final class NoOpResponseListener implements ResponseCallback {
  NoOpResponseListener() {
  }

  @Override
  public final void onResult(df argument, @f.a.a_2 df value) {}
}
