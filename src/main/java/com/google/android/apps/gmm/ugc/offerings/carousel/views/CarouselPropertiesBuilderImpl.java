/*
 * Collects the three carousel settings in nullable fields and creates CarouselPropertiesImpl only
 * once all three are set. If any are unset, build() names every missing setting in a single
 * IllegalStateException.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.views;

import com.google.android.libraries.curvular.drawable.DimensionValue;

public final class CarouselPropertiesBuilderImpl extends CarouselPropertiesBuilder {
  /**
   * The fields are boxed so that null means not yet set, which is what build() tests for.
   */
  private Boolean useItemPadding;
  private Boolean readOnly;
  private DimensionValue height;

  @Override
  public final CarouselPropertiesBuilder setUseItemPadding() {
    this.useItemPadding = true;
    return this;
  }

  @Override
  public final CarouselPropertiesBuilder setReadOnly() {
    this.readOnly = false;
    return this;
  }

  @Override
  public final CarouselPropertiesBuilder setHeight(DimensionValue height) {
    this.height = height;
    return this;
  }

  @Override
  public final CarouselProperties build() {
    // Names accumulate in field order. For example, with only height set the message is "Missing
    // required properties: useItemPadding isReadOnly".
    String missing = "";
    if (this.useItemPadding == null) {
      missing = String.valueOf(missing).concat(" useItemPadding");
    }
    if (this.readOnly == null) {
      missing = String.valueOf(missing).concat(" isReadOnly");
    }
    if (this.height == null) {
      missing = String.valueOf(missing).concat(" height");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          missing.length() == 0
              ? new String("Missing required properties:")
              : "Missing required properties:".concat(missing));
    }
    // All three fields are non-null at this point, so unboxing the Booleans cannot throw.
    return new CarouselPropertiesImpl(this.useItemPadding, this.readOnly, this.height);
  }
}
