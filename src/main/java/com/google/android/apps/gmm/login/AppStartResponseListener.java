/*
 * Passes each successful reply, cast to LocationRecord, to AppStartRequester.handleResponse;
 * AppStartRequester.run creates one instance for each send.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.LocationRecord;

/**
 * Forwards app start responses to the requester; errors are ignored.
 */
final class AppStartResponseListener implements RpcCallback {
	/**
	 * The AppStartRequester sending the requests.
	 */
	private final AppStartRequester appStartRequester;

	AppStartResponseListener(AppStartRequester appStartRequester) {
		this.appStartRequester = appStartRequester;
	}

	@Override
	public void onSuccess(final NetRequest request, final Object response) {
		LocationRecord appStartResponse = (LocationRecord) response;
		appStartRequester.handleResponse(request, appStartResponse);
	}

	/**
	 * On failure no handler runs, so no status is counted, the token retry cannot trigger, and the
	 * login view state stays unchanged.
	 */
	@Override
	public void onFailure(NetRequest netRequest, RequestError requestError) {

	}
}
