/*
 * A shared visibility listener that runs PersonalScorePageLayout.playEntranceAnimation on the view
 * on every call. It ignores the visible flag, so the animation also runs when the view is hidden.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class PersonalScoreViewCallback implements ViewVisibilityListener {
   public static final ViewVisibilityListener INSTANCE = new PersonalScoreViewCallback();

   private PersonalScoreViewCallback() {}

   @Override
   public final void onViewChanged(View view, boolean visible) {
      PersonalScorePageLayout.playEntranceAnimation(view);
   }
}
