/*
 * Declares the RPC service that takes a PlaceQaFeedbackRequest and answers with a
 * PlaceQaFeedbackResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.PlaceQaFeedbackRequest;
import com.google.maps.fuel.PlaceQaFeedbackResponse;

public interface PlaceQaFeedbackRpc
  extends RpcService<PlaceQaFeedbackRequest, PlaceQaFeedbackResponse>
{}
