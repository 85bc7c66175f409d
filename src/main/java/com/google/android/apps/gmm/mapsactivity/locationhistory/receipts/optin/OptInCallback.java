/*
 * Receives the result of the opt-in request that OptInPresenter's secondary button starts. On
 * either outcome it shows a snackbar on the UI thread, runs the presenter's matching hook and then
 * clears the presenter's inProgress flag. On success it first posts an opt-in event for the
 * presenter's account to the event bus.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import com.google.android.apps.gmm.mapsactivity.receipts.TimelineReceiptProcessingOptInEvent;
import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/**
 * Handles success/failure messaging and event bus notification when the opt-in RPC is
 * completed.
 */
final class OptInCallback implements RpcCallback {

  public final OptInPresenter owner;

  OptInCallback(OptInPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    this.owner.activity.runOnUiThread(new ShowSnackbarRunnable(this,
        R.string.MAPS_ACTIVITY_TIMELINE_RECEIPT_PROCESSING_OPT_IN_FAILURE));
    this.owner.onOptInFailed();
    // Cleared last, after the hook has run, so that a new secondary button press cannot send
    // another request before this one's handling is done.
    this.owner.inProgress.set(false);
  }

  @Override
  public final void onSuccess(NetRequest request, Object body) {
    this.owner.eventBus.post(new TimelineReceiptProcessingOptInEvent(this.owner.account));
    this.owner.activity.runOnUiThread(new ShowSnackbarRunnable(this,
        R.string.MAPS_ACTIVITY_TIMELINE_RECEIPT_PROCESSING_OPT_IN_SUCCEEDED));
    this.owner.onOptInSucceeded();
    this.owner.inProgress.set(false);
  }
}
