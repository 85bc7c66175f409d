package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.a.bb;
import com.google.common.c.en;

public final class ElementBuilderImpl extends ElementBuilder {
  private en<Element> childElements;
  /**
   * photo and groupingMetadata start preset, so build() requires only childElements.
   */
  private bb<Photo> photo = (bb<Photo>) (bb) com.google.common.a.a_2.a;
  private bb<GroupingMetadata> groupingMetadata = (bb<GroupingMetadata>) (bb) com.google.common.a.a_2.a;

  @Override
  public final ElementBuilder setChildElements(en<Element> childElements) {
    // Null is rejected at the setter, so the failure points at the caller rather than at build().
    if (childElements == null) {
      throw new NullPointerException("Null childElements");
    }
    this.childElements = childElements;
    return this;
  }

  @Override
  public final ElementBuilder setPhoto(bb<Photo> photo) {
    if (photo == null) {
      throw new NullPointerException("Null photo");
    }
    this.photo = photo;
    return this;
  }

  @Override
  public final ElementBuilder setGroupingMetadata(bb<GroupingMetadata> groupingMetadata) {
    if (groupingMetadata == null) {
      throw new NullPointerException("Null groupingMetadata");
    }
    this.groupingMetadata = groupingMetadata;
    return this;
  }

  @Override
  public final Element build() {
    // Collects the names of unset required properties. With no setChildElements call the message
    // is "Missing required properties: childElements".
    String missing = "";
    if (this.childElements == null) {
      String prefix = String.valueOf("");
      missing = prefix.concat(" childElements");
    }
    if (missing.isEmpty()) {
      return new ElementValue(this.childElements, this.photo, this.groupingMetadata);
    }
    String missingProperties = String.valueOf(missing);
    throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
  }
}
