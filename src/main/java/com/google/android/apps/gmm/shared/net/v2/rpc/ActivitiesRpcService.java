package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.StopInfo2;
import com.google.au.proto.TripSegment;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/** RPC service for maps activities requests. */
public
interface ActivitiesRpcService extends RpcService<StopInfo2, TripSegment> {}
