/*
 * Builder for PostTripRequest, seeded with its default instance and adding no setters.
 */
package com.google.android.apps.gmm.ugc.posttrip.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PostTripRequestBuilder extends bl<PostTripRequest,
    PostTripRequestBuilder> implements dh {
  PostTripRequestBuilder() {
    super(PostTripRequest.DEFAULT_INSTANCE);
  }
}
