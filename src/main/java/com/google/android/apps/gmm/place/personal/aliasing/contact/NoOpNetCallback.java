/*
 * Request callback that takes no action on either outcome, for use where a request's result needs
 * no handling.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

final class NoOpNetCallback implements RpcCallback {
    @Override
    public final void onSuccess(NetRequest request, Object responseData) {
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        NetworkError networkError = error.networkError;
    }
}
