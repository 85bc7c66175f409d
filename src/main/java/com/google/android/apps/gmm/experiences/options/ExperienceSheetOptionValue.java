/*
 * Immutable value holding the four option properties with value-based equality. equals accepts any
 * ExperienceSheetOption and compares through its getters, and hashCode mixes the same four
 * properties, so equal options hash alike.
 */
package com.google.android.apps.gmm.experiences.options;

import com.google.maps.entity.AddressDefaults;

final class ExperienceSheetOptionValue extends ExperienceSheetOption {
  private final String mid;
  private final AddressDefaults knowledgeEntityType;
  private final boolean initiallyExpanded;
  private final boolean fromMapClick;

  /**
   * Performs no null checks; build in the builder ensures mid and knowledgeEntityType are non-null
   * before calling it.
   */
  ExperienceSheetOptionValue(
      String mid, AddressDefaults knowledgeEntityType, boolean initiallyExpanded,
      boolean fromMapClick) {
    this.mid = mid;
    this.knowledgeEntityType = knowledgeEntityType;
    this.initiallyExpanded = initiallyExpanded;
    this.fromMapClick = fromMapClick;
  }

  @Override
  public final String getMid() {
    return mid;
  }

  @Override
  public final AddressDefaults getKnowledgeEntityType() {
    return knowledgeEntityType;
  }

  @Override
  public final boolean isInitiallyExpanded() {
    return initiallyExpanded;
  }

  @Override
  public final boolean isFromMapClick() {
    return fromMapClick;
  }

  @Override
  public final String toString() {
    return "ExperienceSheetOption{mid=" + mid
        + ", knowledgeEntityType=" + knowledgeEntityType
        + ", initiallyExpanded=" + initiallyExpanded
        + ", fromMapClick=" + fromMapClick
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExperienceSheetOption) {
      ExperienceSheetOption that = (ExperienceSheetOption) o;
      // mid and knowledgeEntityType are compared with equals, the flags with ==.
      return mid.equals(that.getMid())
          && knowledgeEntityType.equals(that.getKnowledgeEntityType())
          && initiallyExpanded == that.isInitiallyExpanded()
          && fromMapClick == that.isFromMapClick();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs one property's hash into h and multiplies by 1000003; booleans contribute
    // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int h = 1000003;
    h ^= mid.hashCode();
    h *= 1000003;
    h ^= knowledgeEntityType.hashCode();
    h *= 1000003;
    h ^= initiallyExpanded ? 1231 : 1237;
    h *= 1000003;
    h ^= fromMapClick ? 1231 : 1237;
    return h;
  }
}
