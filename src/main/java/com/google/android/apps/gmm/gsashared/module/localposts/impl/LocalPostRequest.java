/*
 * Receives the outcome of a local posts RPC and forwards it to a LocalPostResultHandler. Both
 * callbacks assert they run on the UI thread and clear lastResponse; success also records the
 * response's next page token before choosing between onResult and onFailure. The key, call and
 * timestamp bounds are fixed at construction, while pendingRequest and nextPageToken are public
 * mutable state for the code that issues requests.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.impl;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalPostsCall;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.Extras;
import com.google.maps.fuel.LocalPostsRequest;
import com.google.maps.fuel.LocalPostsResponse;

public final class LocalPostRequest implements RpcCallback {
    public final String key;
    public final LocalPostsCall params;
    @f.a.a_2
    public final Long minTimestamp;
    @f.a.a_2
    public final Long maxTimestamp;
    @f.a.a_2
    public RpcCall pendingRequest;
    @f.a.a_2
    public LocalPostsRequest lastResponse;
    private final LocalPostResultHandler resultHandler;
    @f.a.a_2
    public q nextPageToken = null;

    public LocalPostRequest(LocalPostsCall localPostsCall, LocalPostResultHandler localPostResultHandler,
            String str, @f.a.a_2 Long l, @f.a.a_2 Long l2) {
        this.params = localPostsCall;
        this.resultHandler = localPostResultHandler;
        this.key = str;
        this.minTimestamp = l;
        this.maxTimestamp = l2;
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        ThreadType.UI_THREAD.checkCurrentThread(true);
        this.lastResponse = null;
        this.resultHandler.onFailure();
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        LocalPostsResponse localPostsResponse = (LocalPostsResponse) obj;
        ThreadType.UI_THREAD.checkCurrentThread(true);
        this.lastResponse = null;
        this.nextPageToken = localPostsResponse.nextPageToken;
        Extras extras = localPostsResponse.extras;
        if (extras == null) {
            extras = Extras.defaultInstance;
        }
        // A response with no extras, or with an empty item list, is reported as a failure, so
        // onResult only ever sees at least one item.
        if (extras.items.size() <= 0) {
            this.resultHandler.onFailure();
            return;
        }
        Extras extras2 = localPostsResponse.extras;
        if (extras2 == null) {
            extras2 = Extras.defaultInstance;
        }
        this.resultHandler.onResult(extras2);
    }
}
