/*
 * A stateless singleton ViewVisibilityListener that passes each onViewChanged view to
 * AliasSettingRowLayout.expandTouchArea, ignoring the visible flag.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.layout;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class TouchDelegateExpander implements ViewVisibilityListener {
   public static final ViewVisibilityListener INSTANCE = new TouchDelegateExpander();

   /**
    * The constructor is private, so INSTANCE is the only object of this class.
    */
   private TouchDelegateExpander() {
   }

   @Override
   public final void onViewChanged(View view, boolean visible) {
      AliasSettingRowLayout.expandTouchArea(view);
   }
}
