/*
 * RPC callback that passes one of two objects to the b method of its future field. On failure it
 * passes a RequestFailure wrapping the error. On success it passes a DroppedPinResults built from
 * the response and three values taken from the shared results factory.
 */
package com.google.android.apps.gmm.droppedpin.impl;

import com.google.android.apps.gmm.droppedpin.results.DroppedPinResults;
import com.google.android.apps.gmm.droppedpin.results.DroppedPinResultsFactory;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.serverapi.proto.DroppedPinResponse;

public final class ResponseCallback implements RpcCallback {
    private final DroppedPinDependencies dependencies;
    private final cx future;

    public ResponseCallback(DroppedPinDependencies dependencies, cx future) {
        this.dependencies = dependencies;
        this.future = future;
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        // The error is wrapped rather than passed on directly, so callers of the future receive a
        // RequestException subtype.
        this.future.b(new RequestFailure(error));
    }

    @Override
    public final void onSuccess(NetRequest request, Object response) {
        // The cast means any response that is not a DroppedPinResponse throws ClassCastException
        // before the future is touched.
        DroppedPinResponse result = (DroppedPinResponse) response;
        com.google.common.util.a.d_2 future = this.future;
        // dependencies.pinResultBuilder must be assigned before a success arrives, because its
        // three providers are read here on every call and each value goes through the factory's
        // checkNotNull with indexes 1 to 4.
        DroppedPinResultsFactory factory = this.dependencies.pinResultBuilder;
        future.b(new DroppedPinResults(
                DroppedPinResultsFactory.checkNotNull(factory.personalPlacesStoreProvider.a(), 1),
                DroppedPinResultsFactory.checkNotNull(factory.personalPlacesMarkerProvider.a(), 2),
                DroppedPinResultsFactory.checkNotNull(factory.placeLabelResolverProvider.a(), 3),
                DroppedPinResultsFactory.checkNotNull(result, 4)));
    }
}
