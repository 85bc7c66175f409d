/*
 * Factory contract for RouteLeg to RouteSegment2 calls that can also build a SecondaryRpc.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteSegment2;

public interface SecondaryRequestSpec extends RequestFactory<RouteLeg, RouteSegment2> {
  SecondaryRpc createRpc();
}
