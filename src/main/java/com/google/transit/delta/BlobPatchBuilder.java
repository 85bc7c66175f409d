/*
 * Builder that starts from BlobPatch.DEFAULT_INSTANCE; method 5 of BlobPatch.a creates it.
 */
package com.google.transit.delta;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BlobPatchBuilder extends
    bl<BlobPatch, BlobPatchBuilder> implements
    dh {
  BlobPatchBuilder() {
    super(BlobPatch.DEFAULT_INSTANCE);
  }


}
