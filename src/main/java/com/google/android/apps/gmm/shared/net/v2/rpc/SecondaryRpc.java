/*
 * Typed service contract for RouteLeg requests and RouteSegment2 responses. It adds no members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteSegment2;

public interface SecondaryRpc extends RpcService<RouteLeg, RouteSegment2> {

}
