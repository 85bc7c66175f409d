/*
 * Holds one share component together with a timestamp and a weight as an immutable value, usable
 * as a map key or set member because equality and hashing cover all three fields, with the weight
 * compared by its float bits.
 */
package com.google.android.apps.gmm.sharing.ranking;

import android.content.ComponentName;

import java.math.BigDecimal;

/**
 * A data class that pairs an Android component name with a weight and a timestamp.
 */
public final class ComponentRank {

  /**
   * The sharing component name being tracked.
   */
  public final ComponentName component;

  /** The timestamp stored for this component. */
  public final long time;

  /**
   * The weight of this component.
   */
  public final float weight;

  /**
   * ComponentName.unflattenFromString returns null for a string without a slash, so component can
   * be null and the equality code handles that case.
   */
  public ComponentRank(String flattenedComponentName, long time, float weight) {
    this(ComponentName.unflattenFromString(flattenedComponentName), time, weight);
  }

  public ComponentRank(ComponentName component, long time, float weight) {
    this.component = component;
    this.time = time;
    this.weight = weight;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((component == null) ? 0 : component.hashCode());
    // Folds the 64-bit time into an int by XORing its high and low halves, as Long.hashCode does.
    result = prime * result + (int) (time ^ (time >>> 32));
    result = prime * result + Float.floatToIntBits(weight);
    return result;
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
    ComponentRank other = (ComponentRank) obj;
    if (component == null) {
      if (other.component != null) {
        return false;
      }
    } else if (!component.equals(other.component)) {
      return false;
    }
    if (time != other.time) {
      return false;
    }
    // Bit comparison makes NaN equal to NaN and 0.0 unequal to -0.0, matching hashCode.
    if (Float.floatToIntBits(weight) != Float.floatToIntBits(other.weight)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    builder.append("[; activity:");
    builder.append(component);

    builder.append("; time:");
    builder.append(time);

    builder.append("; weight:");
    // BigDecimal prints the exact binary value, so 0.1f shows as 0.100000001490116119384765625.
    builder.append(new BigDecimal(weight));
    builder.append("]");

    return builder.toString();
  }
}
