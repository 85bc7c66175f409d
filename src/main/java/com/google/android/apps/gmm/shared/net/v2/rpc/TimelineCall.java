package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Request5;
import com.google.au.proto.RouteRequest7;

/**
 * Timeline RPC that sends RouteRequest7 and yields Request5, which matches the response prototype
 * that TimelineRequestFactory sets.
 */
public interface TimelineCall extends RpcService<RouteRequest7, Request5> {}
