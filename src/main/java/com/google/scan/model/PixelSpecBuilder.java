/*
 * Builder seeded with PixelSpec.DEFAULT_INSTANCE; PixelSpec.a returns a new one for op 5.
 */
package com.google.scan.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PixelSpecBuilder extends bl<PixelSpec, PixelSpecBuilder> implements dh {
  PixelSpecBuilder() {
    super(PixelSpec.DEFAULT_INSTANCE);
  }
}
