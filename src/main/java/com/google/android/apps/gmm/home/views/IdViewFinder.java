/*
 * Finds a descendant of the group by view id and returns whatever findViewById gives, which is
 * null when no view matches.
 */
package com.google.android.apps.gmm.home.views;

import android.view.View;
import android.view.ViewGroup;

public final class IdViewFinder implements ViewFinder {
   private final int viewId;

   public IdViewFinder(int viewId) {
      this.viewId = viewId;
   }

   @Override
   public final View findView(ViewGroup group) {
      return group.findViewById(IdViewFinder.this.viewId);
   }
}
