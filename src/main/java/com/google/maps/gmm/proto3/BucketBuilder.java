/*
 * Builder seeded with Bucket.DEFAULT_INSTANCE and created through request 5 of Bucket.a.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BucketBuilder extends bl<Bucket, BucketBuilder>
  implements dh {
  BucketBuilder() {
    super(Bucket.DEFAULT_INSTANCE);
  }
}
