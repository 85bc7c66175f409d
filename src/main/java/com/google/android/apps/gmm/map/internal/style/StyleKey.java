/*
 * Holds six nullable parts of a feature specification as an immutable value and returns them
 * through the FeatureSpec getters. equals accepts any FeatureSpec and compares the six values
 * through its getters, and hashCode folds the same six fields in the same order, so keys built
 * from equal parts match. toBuilder hands the key to a FeatureBuilder.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.place2.Level;
import com.google.maps.proto.PlaceInfo;
import com.google.au.a.a.messages.Leg;

/**
 * Value implementation of {@link FeatureSpec}; every field may be null.
 */
class StyleKey extends FeatureSpec {
  private final FeatureId tile;
  private final Leg styleProto;
  private final PlaceInfo options;
  private final Level level;
  private final String label;
  private final String name;

  /**
   * Stores each argument as given, with no null or validity checks.
   */
  StyleKey(@f.a.a_2 FeatureId tile,
      @f.a.a_2 Leg styleProto,
      @f.a.a_2 PlaceInfo options,
      @f.a.a_2 Level level,
      @f.a.a_2 String label,
      @f.a.a_2 String name) {
    this.tile = tile;
    this.styleProto = styleProto;
    this.options = options;
    this.level = level;
    this.label = label;
    this.name = name;
  }

  @f.a.a_2
  @Override
  public final FeatureId getTile() {
    return tile;
  }

  @f.a.a_2
  @Override
  public final Leg getStyleProto() {
    return styleProto;
  }

  @f.a.a_2
  @Override
  public final PlaceInfo getOptions() {
    return options;
  }

  @f.a.a_2
  @Override
  public final Level getLevel() {
    return level;
  }

  @f.a.a_2
  @Override
  public final String getLabel() {
    return label;
  }

  @f.a.a_2
  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against FeatureSpec, not StyleKey, so any other FeatureSpec whose six getters
    // return equal values counts as equal.
    if (o instanceof FeatureSpec) {
      FeatureSpec that = (FeatureSpec) o;
      // Each part is compared null-safely: a null field matches only a null getter result, and
      // otherwise the field's own equals decides.
      return (this.tile == null ? that.getTile() == null : this.tile.equals(that.getTile()))
           && (this.styleProto == null
               ? that.getStyleProto() == null
               : this.styleProto.equals(that.getStyleProto()))
           && (this.options == null
               ? that.getOptions() == null
               : this.options.equals(that.getOptions()))
           && (this.level == null
               ? that.getLevel() == null
               : this.level.equals(that.getLevel()))
           && (this.label == null
               ? that.getLabel() == null
               : this.label.equals(that.getLabel()))
           && (this.name == null
               ? that.getName() == null
               : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0 and
    // int overflow wrapping; with all six fields null the result is 1 multiplied by 1000003 six
    // times.
    int h = 1;
    h *= 1000003;
    h ^= (this.tile == null) ? 0 : this.tile.hashCode();
    h *= 1000003;
    h ^= (this.styleProto == null) ? 0 : this.styleProto.hashCode();
    h *= 1000003;
    h ^= (this.options == null) ? 0 : this.options.hashCode();
    h *= 1000003;
    h ^= (this.level == null) ? 0 : this.level.hashCode();
    h *= 1000003;
    h ^= (this.label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (this.name == null) ? 0 : this.name.hashCode();
    return h;
  }

  @Override
  public final FeatureSpecBuilder toBuilder() {
    return new FeatureBuilder(this);
  }

}
