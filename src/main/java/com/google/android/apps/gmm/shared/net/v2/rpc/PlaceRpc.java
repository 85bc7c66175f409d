/*
 * An RpcService typed over Place3 and GeoRequest, declaring no members of its own.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.GeoRequest;
import com.google.au.proto.Place3;

public interface PlaceRpc extends RpcService<Place3, GeoRequest> {
}
