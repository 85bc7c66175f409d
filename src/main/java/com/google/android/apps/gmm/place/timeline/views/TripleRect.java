/*
 * Value type for three rectangles, for a dot and two text lines, compared and hashed by their
 * contents. equals accepts any RectTriple whose three rects are equal.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.graphics.Rect;

final class TripleRect extends RectTriple {
   private final Rect dotRect;
   private final Rect firstLineRect;
   private final Rect secondLineRect;

   TripleRect(Rect dotRect, Rect firstLineRect, Rect secondLineRect) {
      // Callers must pass non-null rects, because equals and hashCode dereference all three fields
      // without checks.
      this.dotRect = dotRect;
      this.firstLineRect = firstLineRect;
      this.secondLineRect = secondLineRect;
   }

   @Override
   final Rect dotRect() {
      return this.dotRect;
   }

   @Override
   final Rect firstLineRect() {
      return this.firstLineRect;
   }

   @Override
   final Rect secondLineRect() {
      return this.secondLineRect;
   }

   @Override
   public final String toString() {
      String dot = String.valueOf(this.dotRect);
      String firstLine = String.valueOf(this.firstLineRect);
      String secondLine = String.valueOf(this.secondLineRect);
      // Size hint: the three rect strings plus 53 characters of fixed text.
      StringBuilder builder = new StringBuilder(String.valueOf(dot).length() + 53 + String.valueOf(firstLine).length() + String.valueOf(secondLine).length());
      builder.append("TripleRect{");
      builder.append("dotRect=").append(dot);
      builder.append(", firstLineRect=").append(firstLine);
      builder.append(", secondLineRect=").append(secondLine);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object o) {
      // Starts as true so the identical-object case needs no extra branch; a non-RectTriple or any
      // unequal part clears it.
      boolean equal = true;
      if(o != this) {
         if(o instanceof RectTriple) {
            RectTriple that = (RectTriple)o;
            // Parts are compared in the order dot, first line, second line, stopping at the first
            // mismatch.
            if(!this.dotRect.equals(that.dotRect()) || !this.firstLineRect.equals(that.firstLineRect()) || !this.secondLineRect.equals(that.secondLineRect())) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int dotHash = this.dotRect.hashCode();
      int firstLineHash = this.firstLineRect.hashCode();
      int secondLineHash = this.secondLineRect.hashCode();
      // Each running result is multiplied by 1000003 and xored with the next part's hash, after a
      // fixed seed is xored into the first. Order matters, so swapping two rects generally changes
      // the hash.
      return ((dotHash ^ 0xF4243) * 1000003 ^ firstLineHash) * 1000003 ^ secondLineHash;
   }
}
