/*
 * Ties RpcService to ThumbsVoteRequest and ThumbsVoteResponse: the implementation casts requests
 * to the first, and the provider takes its response prototype from the second.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ThumbsVoteRequest;
import com.google.maps.fuel.ThumbsVoteResponse;

public interface ThumbsVoteRpc extends RpcService<ThumbsVoteRequest, ThumbsVoteResponse> {

}
