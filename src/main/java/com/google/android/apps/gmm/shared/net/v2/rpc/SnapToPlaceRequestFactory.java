/*
 * Binds RequestFactory to SnapToPlaceRequest and SnapToPlaceResponse, and adds createClient, which
 * returns a SnapToPlaceClient instead of the untyped RpcService.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.protos.gmm.api.SnapToPlaceRequest;
import com.google.protos.gmm.api.SnapToPlaceResponse;

public interface SnapToPlaceRequestFactory extends RequestFactory<SnapToPlaceRequest, SnapToPlaceResponse> {
  SnapToPlaceClient createClient();
}
