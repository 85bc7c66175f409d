/*
 * Builds Variant objects, seeded with Variant.defaultInstance by its package-private constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VariantBuilder extends bl<Variant, VariantBuilder> implements dh {
  VariantBuilder() {
    super(Variant.defaultInstance);
  }
}
