/*
 * Builder for PostTripData, seeded with its default instance; it adds no setters of its own.
 */
package com.google.android.apps.gmm.ugc.posttrip.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PostTripDataBuilder extends bl<PostTripData,
    PostTripDataBuilder> implements dh {
  PostTripDataBuilder() {
    super(PostTripData.DEFAULT_INSTANCE);
  }
}
