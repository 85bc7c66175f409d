/*
 * Fixes the RpcService types to DetailedLocation requests and LocationDetails2 responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.DetailedLocation;
import com.google.au.proto.LocationDetails2;

public interface ClientParametersRpcSpec extends RpcService<DetailedLocation, LocationDetails2> {
}
