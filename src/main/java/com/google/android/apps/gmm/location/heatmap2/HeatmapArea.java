/*
 * Immutable value that pairs a non-null geometry with a double weight, with equality, hashing and
 * text form based on those two values.
 */
package com.google.android.apps.gmm.location.heatmap2;

import com.google.common.i.u;

public final class HeatmapArea extends WeightedArea {
   private final u geometry;
   private final double weight;

   public HeatmapArea(u geometry, double weight) {
      if(geometry == null) {
         throw new NullPointerException("Null geometry");
      } else {
         this.geometry = geometry;
         this.weight = weight;
      }
   }

   @Override
   public final u getGeometry() {
      return this.geometry;
   }

   @Override
   public final double getWeight() {
      return this.weight;
   }

   @Override
   public final String toString() {
      String geometryText = String.valueOf(this.geometry);
      double weightValue = this.weight;
      // The added 55 is only an initial capacity hint for the builder.
      return (new StringBuilder(geometryText.length() + 55)).append("HeatmapArea{geometry=").append(geometryText).append(", weight=").append(weightValue).append("}").toString();
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if(o == this) {
         result = true;
      } else if(o instanceof WeightedArea) {
         WeightedArea other = (WeightedArea)o;
         // Accepts any WeightedArea and compares weights by their bit patterns, so two NaN weights
         // are equal while 0.0 and -0.0 are not.
         if(this.geometry.equals(other.getGeometry()) && Double.doubleToLongBits(this.weight) == Double.doubleToLongBits(other.getWeight())) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the weight's 64 bits into an int by XOR of the high and low halves, then mixes that
      // value with the geometry hash through the constant 1000003, so that equal objects get equal
      // hashes.
      return (this.geometry.hashCode() ^ 1000003) * 1000003 ^ (int)(Double.doubleToLongBits(this.weight) >>> 32 ^ Double.doubleToLongBits(this.weight));
   }
}
