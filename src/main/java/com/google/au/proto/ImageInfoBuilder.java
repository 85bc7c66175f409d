/*
 * Passes ImageInfo's shared default instance to the bl constructor; only code in this package can
 * create one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ImageInfoBuilder
    extends bl<ImageInfo, ImageInfoBuilder>
    implements dh {
  ImageInfoBuilder() {
    super(ImageInfo.DEFAULT_INSTANCE);
  }
}
