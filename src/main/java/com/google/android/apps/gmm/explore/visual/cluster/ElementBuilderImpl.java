/*
 * Mutable builder that gathers child elements, a photo and grouping metadata, then creates an
 * ElementValue from them. Photo and grouping metadata start absent, so only setChildElements must
 * be called before build. Each setter rejects null and returns this builder.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.base.Optional;
import com.google.common.c.en;

public final class ElementBuilderImpl extends ElementBuilder {
  /**
   * Required. It stays null until setChildElements is called, and build checks for that.
   */
  private en<Element> childElements;
  private Optional<Photo> photo = (Optional<Photo>) (Optional) Optional.absent();
  private Optional<GroupingMetadata> groupingMetadata = (Optional<GroupingMetadata>) (Optional) Optional.absent();

  @Override
  public final ElementBuilder setChildElements(en<Element> childElements) {
    if (childElements == null) {
      throw new NullPointerException("Null childElements");
    }
    this.childElements = childElements;
    return this;
  }

  @Override
  public final ElementBuilder setPhoto(Optional<Photo> photo) {
    if (photo == null) {
      throw new NullPointerException("Null photo");
    }
    this.photo = photo;
    return this;
  }

  @Override
  public final ElementBuilder setGroupingMetadata(Optional<GroupingMetadata> groupingMetadata) {
    if (groupingMetadata == null) {
      throw new NullPointerException("Null groupingMetadata");
    }
    this.groupingMetadata = groupingMetadata;
    return this;
  }

  @Override
  public final Element build() {
    // Collects the names of unset required properties. Since childElements is the only required
    // one, building without it throws "Missing required properties: childElements".
    String missing = "";
    if (this.childElements == null) {
      String prefix = String.valueOf("");
      missing = prefix.concat(" childElements");
    }
    if (missing.isEmpty()) {
      // The current values are handed over by reference, so later setter calls only reassign this
      // builder's fields and leave an already built Element unchanged.
      return new ElementValue(this.childElements, this.photo, this.groupingMetadata);
    }
    String missingProperties = String.valueOf(missing);
    throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
  }
}
