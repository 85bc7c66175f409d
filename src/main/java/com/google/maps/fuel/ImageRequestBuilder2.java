/*
 * Builder for ImageRequest2, seeded with ImageRequest2.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class ImageRequestBuilder2
  extends com.google.ag.bl<ImageRequest2, ImageRequestBuilder2>
  implements com.google.ag.dh {
  
  ImageRequestBuilder2() {
    super(ImageRequest2.DEFAULT_INSTANCE);
  }
  
  
}
