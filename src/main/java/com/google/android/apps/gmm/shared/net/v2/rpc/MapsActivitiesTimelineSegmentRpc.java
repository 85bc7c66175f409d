/*
 * Ties RpcService to RouteStop2 requests and PageBatch, the provider's response prototype.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.RouteStop2;
import com.google.au.proto.PageBatch;

public interface MapsActivitiesTimelineSegmentRpc extends RpcService<RouteStop2, PageBatch> {

}
