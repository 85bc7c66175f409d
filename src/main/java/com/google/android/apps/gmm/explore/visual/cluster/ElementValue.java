/*
 * Immutable Element created by ElementBuilderImpl.build, holding child elements, photo and
 * grouping metadata in final fields. Its package-private constructor does no null checks; the
 * builder never passes null, because its setters reject null, build requires childElements, and
 * the Optionals default to absent. equals, hashCode and toString all come from the three values.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.base.Optional;
import com.google.common.c.en;

final class ElementValue extends Element {
  private final en<Element> childElements;
  private final Optional<Photo> photo;
  private final Optional<GroupingMetadata> groupingMetadata;

  ElementValue(en<Element> childElements, Optional<Photo> photo, Optional<GroupingMetadata> groupingMetadata) {
    this.childElements = childElements;
    this.photo = photo;
    this.groupingMetadata = groupingMetadata;
  }

  @Override
  public final en<Element> getChildElements() {
    return childElements;
  }

  @Override
  public final Optional<Photo> getPhoto() {
    return photo;
  }

  @Override
  public final Optional<GroupingMetadata> getGroupingMetadata() {
    return groupingMetadata;
  }

  @Override
  public final String toString() {
    String childElementsString = String.valueOf(childElements);
    String photoString = String.valueOf(photo);
    String groupingMetadataString = String.valueOf(groupingMetadata);
    // The 50 is a capacity hint equal to the length of the fixed text. The three value strings are
    // added on top of it.
    return new StringBuilder(50 + childElementsString.length() + photoString.length() + groupingMetadataString.length()).append("Element{childElements=").append(childElementsString).append(", photo=").append(photoString).append(", groupingMetadata=").append(groupingMetadataString).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Element)) {
      return false;
    }
    Element element = (Element) obj;
    // Any Element whose three getters return values equal to these fields is equal to this one,
    // whatever its concrete class.
    return this.childElements.equals(element.getChildElements()) && this.photo.equals(element.getPhoto()) && this.groupingMetadata.equals(element.getGroupingMetadata());
  }

  @Override
  public final int hashCode() {
    // Uses the same fold as the other value classes: XOR with each field's hash and multiply by
    // 1000003, wrapping on int overflow.
    return ((this.childElements.hashCode() ^ 1000003) * 1000003 ^ this.photo.hashCode()) * 1000003 ^ this.groupingMetadata.hashCode();
  }
}
