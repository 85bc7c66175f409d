package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsActivitiesTimelineSegmentRpc;

/** Holds the segment RPC client and the request in flight, if any. */
public final class SegmentNetworkHolder {
  public final MapsActivitiesTimelineSegmentRpc networkClient;

  /**
   * Null when no request is in flight, and null from construction.
   */
  @f.a.a_2 public RpcCall pendingRequest;

  @f.b.a_2
  public SegmentNetworkHolder(MapsActivitiesTimelineSegmentRpc mapsActivitiesSegmentRpc) {
    this.networkClient = mapsActivitiesSegmentRpc;
    this.pendingRequest = null;
  }
}
