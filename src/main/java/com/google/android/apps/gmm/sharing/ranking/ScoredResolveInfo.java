package com.google.android.apps.gmm.sharing.ranking;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

/**
 * A data class that pairs a {@code ResolveInfo} with a weight.
 */
public final class ScoredResolveInfo implements Comparable {

  /**
   * The resolve target being ranked.
   */
  public final ResolveInfo resolveInfo;

  /**
   * The ranking weight for this object.
   */
  public float weight;

  public ScoredResolveInfo(ResolveInfo resolveInfo) {
    this.resolveInfo = resolveInfo;
  }

  @Override
  public int hashCode() {
    // Hash and equality use only the weight, so entries for different targets with the same weight
    // are equal.
    return 31 + Float.floatToIntBits(weight);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    ScoredResolveInfo other = (ScoredResolveInfo) obj;
    if (Float.floatToIntBits(weight) != Float.floatToIntBits(other.weight)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    builder.append("[resolveInfo:");
    builder.append(resolveInfo);

    builder.append("; weight:");
    // BigDecimal prints the float's exact binary value, e.g. 0.1f shows as
    // 0.100000001490116119384765625.
    builder.append(new BigDecimal(weight));

    builder.append("]");

    return builder.toString();
  }

  @Override
  public int compareTo(Object otherObject) {
    // Throws ClassCastException for other types. For non-negative weights the int bit patterns
    // rise with the value, so sorting puts the highest weight first.
    ScoredResolveInfo other = (ScoredResolveInfo) otherObject;

    // This is opposite the comparison for normal numerical ordering because we want the
    // highest weights first.
    return Float.floatToIntBits(other.weight) - Float.floatToIntBits(weight);
  }
}
