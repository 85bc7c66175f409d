/*
 * Declares a factory that, beyond what RequestFactory offers for DepartureInfo requests and
 * RouteOptions responses, hands out RequestClient instances.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.gmm.proto.DepartureInfo;
import com.google.maps.gmm.proto.RouteOptions;

/** Provider for {@link RequestClient}. */
public interface RequestClientProvider
    extends RequestFactory<DepartureInfo, RouteOptions> {

  public RequestClient createClient();
}
