/*
 * Runs several finders in sequence, each searching inside the view the previous one returned,
 * starting from the given group.
 */
package com.google.android.apps.gmm.home.views;

import android.view.View;
import android.view.ViewGroup;

public final class ChainedViewFinder implements ViewFinder {
   private final ViewFinder[] finders;

   public ChainedViewFinder(ViewFinder[] finders) {
      this.finders = finders;
   }

   @Override
   public final View findView(ViewGroup group) {
      ViewFinder[] finders = this.finders;
      int length = finders.length;
      View view = group;

      for(int i = 0; i < length; ++i) {
         ViewFinder finder = finders[i];
         // A null or non-group result stops the chain and yields null, while an empty finder array
         // returns the group itself.
         if(!(view instanceof ViewGroup)) {
            view = null;
            break;
         }

         view = finder.findView((ViewGroup)view);
      }

      return view;
   }
}
