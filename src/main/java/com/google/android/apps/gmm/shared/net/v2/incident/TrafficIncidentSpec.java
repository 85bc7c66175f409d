/*
 * Ties RpcService to TrafficIncidentRequest requests and TrafficIncidentResponse replies for
 * traffic incident calls.
 */
package com.google.android.apps.gmm.shared.net.v2.incident;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.TrafficIncidentRequest;
import com.google.au.proto.TrafficIncidentResponse;

public abstract interface TrafficIncidentSpec
  extends RpcService<TrafficIncidentRequest, TrafficIncidentResponse>
{}
