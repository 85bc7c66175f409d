/*
 * Builder for ImageDimensions, constructed only in this package and started from
 * ImageDimensions.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ImageDimensionsBuilder extends bl<ImageDimensions,
        ImageDimensionsBuilder>
    implements dh {
  ImageDimensionsBuilder() {
    super(ImageDimensions.DEFAULT_INSTANCE);
  }
}
