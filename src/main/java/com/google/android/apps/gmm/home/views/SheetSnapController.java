/*
 * Holds the snap points for a recycler sheet and picks the one the sheet should settle at after a
 * scroll or a fling. The scroll and fling listeners it creates call back into it, and both rely on
 * the public sheet field. Until a sheet is attached, each query returns absent or false. The list
 * starts with a floor at the minimum exposure and a ceiling at the view height. findSnapOffset
 * re-sorts the list on each call and records the chosen point in snapTarget.
 */
package com.google.android.apps.gmm.home.views;

import android.support.v7.widget.eq;
import android.support.v7.widget.es;
import android.widget.Scroller;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class SheetSnapController {
   /**
    * Offsets are recomputed at every comparison, so the order follows the sheet's current size.
    */
   private static final Comparator<SnapPoint> POINT_ORDER = (first, second) -> {
      return first.computeSnapOffset() - second.computeSnapOffset();
   };
   @f.a.a_2
   public HomeBottomSheetRecyclerView sheet;
   @f.a.a_2
   public Scroller scroller;
   public Optional<SnapPoint> snapTarget;
   public final es scrollListener;
   public final eq flingListener;
   public final ArrayList<SnapPoint> snapPoints;

   @f.b.a_2
   public SheetSnapController() {
      this.snapPoints = new ArrayList<>();
      this.snapTarget = (Optional<SnapPoint>) (Optional) Optional.absent();
      this.scrollListener = new SnapScrollListener(this);
      this.flingListener = new SnapFlingListener(this);
      this.snapPoints.add(new ClampedHeightSnapPoint(this));
      this.snapPoints.add(new ViewportHeightSnapPoint(this));
   }

   // Picks the snap point whose range holds the offset; ranges end halfway to the next point.
   final Optional<Integer> findSnapOffset(int offset) {
      if(this.sheet != null) {
         // The list is sorted on every call because point offsets change as the sheet height
         // changes.
         Collections.sort(this.snapPoints, POINT_ORDER);
         int next;
         for(int index = 0; index < this.snapPoints.size() - 1; index = next) {
            int current = this.snapPoints.get(index).computeSnapOffset();
            next = index + 1;
            // Midpoint rule: points at 300 and 1200 split at 750, so an offset of 700 snaps to 300
            // while 800 moves on to the next pair.
            if(offset < (this.snapPoints.get(next).computeSnapOffset() + current) / 2) {
               SnapPoint point = this.snapPoints.get(index);
               if(point == null) {
                  throw new NullPointerException();
               }
               this.snapTarget = Optional.of(point);
               Integer result = current;
               return Optional.of(result);
            }
         }

         // An offset at or past every midpoint lands on the last and highest point, and a
         // single-point list goes straight here.
         SnapPoint last = this.snapPoints.get(this.snapPoints.size() - 1);
         if(last == null) {
            throw new NullPointerException();
         }
         this.snapTarget = Optional.of(last);
         Integer result = this.snapPoints.get(this.snapPoints.size() - 1).computeSnapOffset();
         return Optional.of(result);
      }
      return (Optional<Integer>) (Optional) Optional.absent();
   }

   final boolean containsSnapOffset(Optional<Integer> offset) {
      if(this.sheet != null && offset.isPresent()) {
         ArrayList<SnapPoint> points = this.snapPoints;
         int size = points.size();
         for(int index = 0; index < size; index++) {
            // Compares boxed values with equals, so the match is by value rather than identity.
            if(offset.get().equals(points.get(index).computeSnapOffset())) {
               return true;
            }
         }
         return false;
      }
      return false;
   }
}
