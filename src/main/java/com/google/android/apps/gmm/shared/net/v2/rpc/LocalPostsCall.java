package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.LocalPostsRequest;
import com.google.maps.fuel.LocalPostsResponse;

/**
 * RpcService typed with LocalPostsRequest as request and LocalPostsResponse as response.
 */
public interface LocalPostsCall extends RpcService<LocalPostsRequest, LocalPostsResponse> {}
