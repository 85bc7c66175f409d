/*
 * Ties RpcService to ResponseEnvelope requests and Response replies for area traffic calls.
 */
package com.google.android.apps.gmm.shared.net.v2.incident;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Response;
import com.google.maps.fuel.ResponseEnvelope;

public abstract interface AreaTrafficSpec
  extends RpcService<ResponseEnvelope, Response>
{}
