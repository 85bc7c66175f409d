/*
 * An immutable `SortOption` holding its four values. The constructor rejects nulls, and `equals`
 * and `hashCode` compare by value, so two separately built options with the same values are equal,
 * as query matching needs.
 */
package com.google.android.apps.gmm.place.review.common;

import com.google.common.logging.UiElementValue;
import com.google.maps.proto.request.RequestCriterion;

/**
 * Contribution sort order configuration.
 */
final class SortOptionValue extends SortOption {

  /**
   * Each object field is null-checked with a message naming it; `isDefault` is primitive and needs
   * no check.
   */
  SortOptionValue(
      String displayName, RequestCriterion requestCriterion, boolean isDefault,
      UiElementValue veType) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (requestCriterion == null) {
      throw new NullPointerException("Null requestCriterion");
    }
    this.requestCriterion = requestCriterion;
    this.isDefault = isDefault;
    if (veType == null) {
      throw new NullPointerException("Null veType");
    }
    this.veType = veType;
  }

  private final String displayName;

  @Override
  public final String getDisplayName() {
    return displayName;
  }

  private final RequestCriterion requestCriterion;

  @Override
  public final RequestCriterion getRequestCriterion() {
    return requestCriterion;
  }

  private final boolean isDefault;

  @Override
  public final boolean isDefault() {
    return isDefault;
  }

  private final UiElementValue veType;

  @Override
  public final UiElementValue getVeType() {
    return veType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any `SortOption` through its getters, not only instances of this class.
    if (o instanceof SortOption) {
      SortOption that = (SortOption) o;
      return ((this.displayName.equals(that.getDisplayName()))
           && (this.requestCriterion.equals(that.getRequestCriterion()))
           && (this.isDefault == that.isDefault())
           && (this.veType.equals(that.getVeType())));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in the same order as `equals`, multiplying by 1000003 before each XOR. 1231
    // and 1237 are `Boolean.hashCode` for true and false.
    int h = 1;
    h *= 1000003;
    h ^= this.displayName.hashCode();
    h *= 1000003;
    h ^= this.requestCriterion.hashCode();
    h *= 1000003;
    h ^= this.isDefault ? 1231 : 1237;
    h *= 1000003;
    h ^= this.veType.hashCode();
    return h;
  }

}
