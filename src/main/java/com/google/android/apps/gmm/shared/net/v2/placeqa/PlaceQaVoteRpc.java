/*
 * Declares the RPC service that takes a PlaceQaVoteRequest and answers with a PlaceQaVoteResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.PlaceQaVoteRequest;
import com.google.maps.fuel.PlaceQaVoteResponse;

public interface PlaceQaVoteRpc
  extends RpcService<PlaceQaVoteRequest, PlaceQaVoteResponse>
{}
