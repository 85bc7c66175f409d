/*
 * Shows the outcome of the remove purchases RPC as a snackbar. On success it first tells the
 * timeline listener that purchases were removed.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;

final class RemovePurchasesResponseHandler implements RpcCallback {
	private final RemovePurchasesRequester requester;
	private final Activity activity;

	RemovePurchasesResponseHandler(RemovePurchasesRequester requester, Activity activity) {
		this.requester = requester;
		this.activity = activity;
	}

	@Override
	public final void onFailure(NetRequest request, RequestError error) {
		String message = activity.getString(R.string.MAPS_ACTIVITY_ERROR_COULDNT_REMOVE_PURCHASES);
		// runOnUiThread puts the snackbar on the UI thread, whatever thread delivers the callback.
		activity.runOnUiThread(new ShowSnackbarRunnable(activity, message));
	}

	@Override
	public final void onSuccess(NetRequest request, Object result) {
		// The listener comes from the requester's injected fields, which run filled before
		// sending.
		requester.timelineServiceProvider.get().onPurchasesRemoved();
		String message = activity.getString(R.string.MAPS_ACTIVITY_REMOVE_PURCHASES_SUCCEEDED);
		activity.runOnUiThread(new ShowSnackbarRunnable(activity, message));
	}
}
