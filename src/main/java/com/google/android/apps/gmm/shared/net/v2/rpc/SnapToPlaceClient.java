/*
 * Fixes the service's request type to SnapToPlaceRequest and its response type to
 * SnapToPlaceResponse, so callers can depend on a typed snap-to-place service.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.protos.gmm.api.SnapToPlaceRequest;
import com.google.protos.gmm.api.SnapToPlaceResponse;

public interface SnapToPlaceClient extends RpcService<SnapToPlaceRequest, SnapToPlaceResponse> {
}
