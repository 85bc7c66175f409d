package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteSet;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/**
 * Typed endpoint that sends RouteRequest5 requests and yields RouteSet results.
 */
public interface RequestSender extends RpcService<RouteRequest5, RouteSet> {}
