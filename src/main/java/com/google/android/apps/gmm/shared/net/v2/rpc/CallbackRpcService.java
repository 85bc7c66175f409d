package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.TactileReviewsRequest;
import com.google.au.proto.TactileReviewsResponse;

/**
 * An interface for making this request.
 */
public interface CallbackRpcService extends RpcService<TactileReviewsRequest, TactileReviewsResponse> {
}
