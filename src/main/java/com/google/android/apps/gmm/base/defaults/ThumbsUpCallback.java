/*
 * Response callback for a thumbs-up request made by ReviewThumbsUpPresenter. On error it calls the
 * presenter's toggleThumbsUp. On success it shows a thank-you toast through the presenter's
 * executor, but only while thumbsUpChecked is set, so a removed vote gets no toast.
 */
package com.google.android.apps.gmm.base.defaults;

import android.support.v4.app.s;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.ResponseCallback;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.apps.maps.R;

import java.util.concurrent.Executor;

final class ThumbsUpCallback implements ResponseCallback {

  private final ReviewThumbsUpPresenter owner;

  ThumbsUpCallback(ReviewThumbsUpPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(NetRequest request, RequestError error) {
    this.owner.toggleThumbsUp();
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    ReviewThumbsUpPresenter owner = this.owner;
    if (owner.thumbsUpChecked) {
      s activity = owner.activity;
      Executor executor = owner.executor;
      String string = activity.getString(R.string.REVIEW_THUMBS_UP_THANK_YOU_TOAST);
      executor.execute(new ToastRunnable(activity, string, 0));
    }
  }
}
