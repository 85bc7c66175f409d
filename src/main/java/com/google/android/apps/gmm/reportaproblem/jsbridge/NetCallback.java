/*
 * Receives the outcome of the feedback request and hands it to the UI thread. A failure posts
 * ApplyDefaultsRunnable, which stores a locally built thank-you. A success posts
 * ApplyResponseRunnable with the response. Neither the request nor the error details are used.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.fuel.LocationDescriptor;

/** Callback for the feedback request sent through {@link RapFeedbackBridge#netClient}. */
final class NetCallback implements RpcCallback<LocationDescriptor> {
  public final RapFeedbackBridge owner;

  NetCallback(RapFeedbackBridge owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    owner.activityHelper.runOnUiThread(new ApplyDefaultsRunnable(this));
  }

  @Override
  public void onSuccess(NetRequest request, LocationDescriptor response) {
    owner.activityHelper.runOnUiThread(new ApplyResponseRunnable(this, response));
  }
}
