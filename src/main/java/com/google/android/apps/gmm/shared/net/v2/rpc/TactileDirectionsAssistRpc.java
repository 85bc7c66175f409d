package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/** RPC service that takes TactileDirectionsAssistRequest requests and yields TactileDirectionsAssistResponse responses. */
public interface TactileDirectionsAssistRpc extends RpcService<com.google.protos.maps.api.TactileDirectionsAssistRequest, com.google.protos.maps.api.TactileDirectionsAssistResponse> {}
