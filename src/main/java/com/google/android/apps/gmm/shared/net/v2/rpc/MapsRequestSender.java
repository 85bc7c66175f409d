/*
 * Fixes the generic RPC service type to UserContext requests and ServiceStatus responses, adding
 * nothing.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.ServiceStatus;
import com.google.maps.fuel.UserContext;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

public interface MapsRequestSender extends RpcService<UserContext, ServiceStatus> {
}
