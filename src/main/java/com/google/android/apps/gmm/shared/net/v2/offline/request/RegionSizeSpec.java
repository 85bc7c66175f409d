package com.google.android.apps.gmm.shared.net.v2.offline.request;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.RouteRequest;
import com.google.au.proto.TimestampMessage;

/**
 * A network service for requesting region size information on the server.
 */
public interface RegionSizeSpec extends RpcService<RouteRequest, TimestampMessage> {}
