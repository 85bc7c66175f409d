/*
 * Declares a fluent builder for CarouselProperties: both flag setters take no argument, each
 * setter returns the builder for chaining, and build() yields the result.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.views;

import com.google.android.libraries.curvular.drawable.DimensionValue;

/**
 * Builder for {@link CarouselProperties}.
 */
public abstract class CarouselPropertiesBuilder {

  public abstract CarouselPropertiesBuilder setUseItemPadding();

  public abstract CarouselPropertiesBuilder setHeight(DimensionValue value);

  public abstract CarouselPropertiesBuilder setReadOnly();

  public abstract CarouselProperties build();
}
