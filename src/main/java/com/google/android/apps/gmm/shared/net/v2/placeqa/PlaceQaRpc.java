/*
 * Declares the RPC service that takes a PlaceQaRequest and answers with a PlaceQaResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.PlaceQaRequest;
import com.google.maps.fuel.PlaceQaResponse;

public interface PlaceQaRpc
  extends RpcService<PlaceQaRequest, PlaceQaResponse>
{}
