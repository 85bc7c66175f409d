/*
 * Binds the generic RpcService to LocationRequest2 and StepList2, adding no methods of its own.
 */
package com.google.android.apps.gmm.shared.net.v2.services.rpc2;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.LocationRequest2;
import com.google.maps.fuel.StepList2;

public interface LocationRpcEndpoint extends RpcService<LocationRequest2, StepList2> {
}
