/*
 * Ties RpcService to IncidentRequest requests and ReportExtension replies for traffic payload
 * calls.
 */
package com.google.android.apps.gmm.shared.net.v2.incident;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.IncidentRequest;
import com.google.maps.fuel.ReportExtension;

public abstract interface TrafficPayloadSpec
  extends RpcService<IncidentRequest, ReportExtension>
{}
