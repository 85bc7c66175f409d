package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ConfigResponse;
import com.google.au.proto.PlaceListResponse;

/** Client for pending-edit vote requests. */
public interface VoteRequestClient extends RpcService<PlaceListResponse, ConfigResponse> {}
