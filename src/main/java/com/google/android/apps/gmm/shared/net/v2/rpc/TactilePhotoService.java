package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.SearchResponse;
import com.google.au.proto.TactilePhotoResponse;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/**
 * An interface for making this request.
 */
public interface TactilePhotoService extends RpcService<SearchResponse, TactilePhotoResponse> {
}
