/*
 * Immutable state layer spec that stores a drawable, an optional tint color and mode, a state set
 * key and an index, and exposes them through the StateLayerSpec getters. Equality goes through
 * those getters, so it can match another StateLayerSpec implementation that holds the same values.
 * Hashing mixes the same five fields.
 */
package com.google.android.libraries.curvular.drawable;

import android.graphics.PorterDuff;

import com.google.android.libraries.curvular.cache.IntArrayKey;

/**
 * Resolved spec for a single state layer.
 *
 * @see StateLayerSpec
 */
public final class ResolvedState extends StateLayerSpec {

  private final DrawableValue drawable;
  private final ColorValue2 tintColor;
  private final PorterDuff.Mode tintMode;
  private final int stateId;

  private final IntArrayKey stateSet;

  public ResolvedState(IntArrayKey stateSet, DrawableValue drawable,
      @f.a.a_2 ColorValue2 tintColor, @f.a.a_2 PorterDuff.Mode tintMode, int stateId) {
    this.stateSet = stateSet;
    // The drawable is required because equals and hashCode dereference it without a null check.
    if (drawable == null) {
      throw new NullPointerException("Null drawable");
    }
    this.drawable = drawable;
    // tintColor and tintMode may be null; equals and hashCode treat null as a value of its own.
    this.tintColor = tintColor;
    this.tintMode = tintMode;
    this.stateId = 0;
  }

  @Override
  final IntArrayKey getStateSpec() {
    return stateSet;
  }

  @Override
  final DrawableValue getDrawableSpec() {
    return drawable;
  }

  @Override
  @f.a.a_2
  final ColorValue2 getTint() {
    return tintColor;
  }

  @Override
  @f.a.a_2
  final PorterDuff.Mode getTintMode() {
    return tintMode;
  }

  @Override
  final int getStateIndex() {
    return stateId;
  }

  @Override
  public final String toString() {
    return "State{"
        + "stateSet=" + stateSet
        + ", drawable=" + drawable
        + ", tintColor=" + tintColor
        + ", tintMode=" + tintMode
        + ", id=" + stateId
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Other specs are compared through their getters rather than their fields, so the getter
    // results are what decide equality.
    if (o instanceof StateLayerSpec) {
      StateLayerSpec that = (StateLayerSpec) o;

      return (this.stateSet.equals(that.getStateSpec()))
          && (this.drawable.equals(that.getDrawableSpec()))
          && ((this.tintColor == null)
          ? (that.getTint() == null) : this.tintColor.equals(that.getTint()))
          && ((this.tintMode == null)
          ? (that.getTintMode() == null) : this.tintMode.equals(that.getTintMode()))
          && (this.stateId == that.getStateIndex());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field; null tint fields contribute 0, so a
    // spec with neither tint is hashed only on stateSet, drawable and index.
    int h = 1;
    h *= 1000003;
    h ^= stateSet.hashCode();
    h *= 1000003;
    h ^= drawable.hashCode();
    h *= 1000003;
    h ^= (tintColor == null) ? 0 : this.tintColor.hashCode();
    h *= 1000003;
    h ^= (tintMode == null) ? 0 : this.tintMode.hashCode();
    h *= 1000003;
    h ^= stateId;
    return h;
  }

}
