/*
 * Builder for ImageOption, constructed over ImageOption.DEFAULT_INSTANCE; hook 5 creates it.
 */
package com.google.maps.fuel;

public final class ImageOptionBuilder
  extends com.google.ag.bl<
    ImageOption,
    ImageOptionBuilder>
  implements com.google.ag.dh {
  
  ImageOptionBuilder() {
    super(ImageOption.DEFAULT_INSTANCE);
  }
  
  
}
