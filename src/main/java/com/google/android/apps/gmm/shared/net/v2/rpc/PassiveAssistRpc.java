/*
 * Typed service contract for RouteRequest2 requests and RouteGuidance responses. It adds no
 * members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.RouteGuidance;
import com.google.au.proto.RouteRequest2;

public interface PassiveAssistRpc extends RpcService<RouteRequest2, RouteGuidance> {

}
