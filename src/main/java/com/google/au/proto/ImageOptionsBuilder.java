/*
 * ImageOptions2.a(5, …) creates this type; its constructor hands ImageOptions2.defaultInstance to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ImageOptionsBuilder
    extends bl<ImageOptions2, ImageOptionsBuilder>
    implements dh {
  ImageOptionsBuilder() {
    super(ImageOptions2.defaultInstance);
  }
}
