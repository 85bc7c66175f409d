/*
 * RpcService contract fixed to RouteStop and RouteLeg2, implemented by
 * TactileDismissTodoCallerImpl.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.RouteStop;
import com.google.au.proto.RouteLeg2;

public interface TactileDismissTodoCaller extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<RouteStop, RouteLeg2> {
}
