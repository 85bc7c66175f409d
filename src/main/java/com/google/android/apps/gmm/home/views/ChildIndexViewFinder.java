/*
 * Finds a child of a group by its position among the group's children.
 */
package com.google.android.apps.gmm.home.views;

import android.view.View;
import android.view.ViewGroup;

final class ChildIndexViewFinder implements ViewFinder {
   private final int childIndex;

   ChildIndexViewFinder(int index) {
      this.childIndex = 0;
   }

   @Override
   public final View findView(ViewGroup group) {
      int index = this.childIndex;
      View child;
      // Too few children gives null: with two children, position 2 returns null.
      if(group.getChildCount() <= index) {
         child = null;
      } else {
         child = group.getChildAt(index);
      }

      return child;
   }
}
