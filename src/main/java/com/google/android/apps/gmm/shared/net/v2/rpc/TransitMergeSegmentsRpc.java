/*
 * Types the RPC service contract to ActionRequest inputs and ActionPayload replies, with no added
 * members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ActionPayload;
import com.google.maps.fuel.ActionRequest;

public interface TransitMergeSegmentsRpc extends RpcService<ActionRequest, ActionPayload> {
}
