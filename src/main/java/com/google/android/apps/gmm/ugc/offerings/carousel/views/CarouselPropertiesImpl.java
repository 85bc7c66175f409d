/*
 * Holds one immutable set of carousel settings and gives it value semantics. equals accepts any
 * CarouselProperties whose getters match, and hashCode and toString are derived from the same
 * three fields.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.views;

import com.google.android.libraries.curvular.drawable.DimensionValue;

final class CarouselPropertiesImpl extends CarouselProperties {
  private final boolean useItemPadding;

  private final boolean isReadOnly;

  private final DimensionValue height;

  CarouselPropertiesImpl(
      boolean useItemPadding,
      boolean isReadOnly,
      DimensionValue height) {
    this.useItemPadding = useItemPadding;
    this.isReadOnly = isReadOnly;
    this.height = height;
  }

  @Override
  public final boolean isUseItemPadding() {
    return useItemPadding;
  }

  @Override
  public final boolean isReadOnly() {
    return isReadOnly;
  }

  @Override
  public final DimensionValue getHeight() {
    return height;
  }

  @Override
  public final String toString() {
    boolean useItemPadding = this.useItemPadding;
    boolean isReadOnly = this.isReadOnly;
    String heightString = String.valueOf(height);
    int length = String.valueOf(heightString).length();

    // The initial capacity is the height text length plus 67: 57 fixed characters, plus up to five
    // for each of the two booleans.
    return new StringBuilder(length + 67)
        .append("CarouselProperties{useItemPadding=").append(useItemPadding)
        .append(", isReadOnly=").append(isReadOnly)
        .append(", height=").append(heightString)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarouselProperties) {
      CarouselProperties that = (CarouselProperties) o;
      // The height is dereferenced directly; instances from CarouselPropertiesBuilderImpl.build()
      // have a non-null height.
      return (this.useItemPadding == that.isUseItemPadding())
          && (this.isReadOnly == that.isReadOnly())
          && (this.height.equals(that.getHeight()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn. Booleans contribute 1231 or 1237, the
    // values Boolean.hashCode uses, so properties that are equal give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= useItemPadding ? 1231 : 1237;
    h *= 1000003;
    h ^= isReadOnly ? 1231 : 1237;
    h *= 1000003;
    h ^= height.hashCode();
    return h;
  }
}
