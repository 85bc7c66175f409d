/*
 * Narrows RequestFactory to location reads and adds createCall, which LocationReadFactory
 * implements by returning a new LocationReadCall.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.mobile.proto.api.LocationReadRequest;
import com.google.mobile.proto.api.LocationReadResponse;

public interface LocationReadRpcFactory extends RequestFactory<LocationReadRequest, LocationReadResponse> {
    LocationReadRpc createCall();
}
