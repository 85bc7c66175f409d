/*
 * RequestFactory for RouteStop and RouteLeg2 that can also return a TactileDismissTodoCaller
 * directly.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.RouteStop;
import com.google.au.proto.RouteLeg2;

public interface TactileDismissTodoRequestFactory extends com.google.android.apps.gmm.shared.net.v2.core.RequestFactory<RouteStop, RouteLeg2> {
    TactileDismissTodoCaller getTactileDismissCaller();
}
