/*
 * Layout listener that the setup fragment attaches to its bottom view. On each layout it
 * recomputes the content view's bottom padding from the bottom view and the section view inside
 * it.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.layout.CommuteSetupSectionLayout;
import com.google.android.libraries.curvular.CurvularViews;

final class FragmentLayoutListener implements View.OnLayoutChangeListener {
   private final AbstractCommuteSetupFragment fragment;

   FragmentLayoutListener(AbstractCommuteSetupFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      AbstractCommuteSetupFragment setupFragment = this.fragment;
      // Looks for the section view inside bottomView by the section layout's shared key. If none
      // is found, the listener throws NullPointerException.
      View sectionView = CurvularViews.findViewOfType(setupFragment.bottomView, CommuteSetupSectionLayout.sharedKey, View.class);
      if (sectionView == null) {
         throw new NullPointerException();
      } else {
         // Example: a bottom view 200 px tall holding a 150 px section gives a bottom padding of
         // 50.
         View contentView = this.fragment.contentView;
         // Pads the content by the bottom view's height, excluding its section view.
         contentView.setPadding(contentView.getPaddingLeft(), this.fragment.contentView.getPaddingTop(), this.fragment.contentView.getPaddingRight(), this.fragment.bottomView.getHeight() - sectionView.getHeight());
      }
   }
}
