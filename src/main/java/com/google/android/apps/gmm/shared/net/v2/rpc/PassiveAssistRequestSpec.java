/*
 * Factory contract for calls that take a RouteRequest2 and give RouteGuidance, and that also make
 * a PassiveAssistRpc.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.RouteGuidance;
import com.google.au.proto.RouteRequest2;

public interface PassiveAssistRequestSpec extends RequestFactory<RouteRequest2, RouteGuidance> {
  PassiveAssistRpc createRpc();
}
