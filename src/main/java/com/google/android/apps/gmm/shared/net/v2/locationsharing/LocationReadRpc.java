/*
 * Binds the generic RpcService to LocationReadRequest and LocationReadResponse, the pair that
 * LocationReadCall sends and receives.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.mobile.proto.api.LocationReadRequest;
import com.google.mobile.proto.api.LocationReadResponse;

public interface LocationReadRpc extends RpcService<LocationReadRequest, LocationReadResponse> {}
