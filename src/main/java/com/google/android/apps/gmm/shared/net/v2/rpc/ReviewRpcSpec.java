/*
 * Fixes the RpcService types to PlaceLocation requests and PlaceDetails2 responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.PlaceDetails2;
import com.google.au.proto.PlaceLocation;

public interface ReviewRpcSpec extends RpcService<PlaceLocation, PlaceDetails2> {
}
