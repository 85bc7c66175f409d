/*
 * Builder for PhotoBatch, constructed package-privately over PhotoBatch.defaultInstance.
 */
package com.google.android.libraries.geophotouploader.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoBatchBuilder
    extends bl<PhotoBatch, PhotoBatchBuilder>
    implements dh {
  PhotoBatchBuilder() {
    super(PhotoBatch.defaultInstance);
  }
}
