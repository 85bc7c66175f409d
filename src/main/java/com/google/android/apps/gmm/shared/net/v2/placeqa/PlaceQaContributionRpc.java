/*
 * Declares the RPC service that takes a PlaceQaContributionRequest and answers with a
 * PlaceQaContributionResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.PlaceQaContributionRequest;
import com.google.maps.fuel.PlaceQaContributionResponse;

public interface PlaceQaContributionRpc
  extends RpcService<PlaceQaContributionRequest, PlaceQaContributionResponse>
{}
