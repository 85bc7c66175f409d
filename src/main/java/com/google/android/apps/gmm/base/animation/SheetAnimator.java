/*
 * Animates a sheet state with optional start and end actions, or cancels.
 */
package com.google.android.apps.gmm.base.animation;

public interface SheetAnimator {

  void animate(@f.a.a_2 BottomSheetState sheetState, boolean isHome, @f.a.a_2 Runnable startAction, @f.a.a_2 Runnable endAction);

  void cancel();
}
