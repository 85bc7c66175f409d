/*
 * Declares the post-trip-answer service contract: PostTripAnswerRequest in, PostTripAnswerResponse
 * out.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.PostTripAnswerRequest;
import com.google.maps.fuel.PostTripAnswerResponse;

public interface PostTripAnswerSpec extends RpcService<PostTripAnswerRequest, PostTripAnswerResponse> {
}
