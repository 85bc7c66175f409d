/*
 * Sheet change listener bound to one SheetState at construction; when that state is HIDDEN, each
 * sheet change dismisses the fragment's experiences controller.
 */
package com.google.android.apps.gmm.experiences.details;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

final class SheetStateListener implements SheetChangeListener {

  private final ExperienceDetailsFragment fragment;
  private final SheetState visibility;

  SheetStateListener(ExperienceDetailsFragment fragment, SheetState visibility) {
    this.fragment = fragment;
    this.visibility = visibility;
  }

  @Override
  public final void onSheetChanged(BottomSheetState state) {
    ExperienceDetailsFragment fragment = this.fragment;
    SheetState visibility = this.visibility;
    // The incoming BottomSheetState is not read; nothing happens when the controller is null or
    // the stored state is anything but HIDDEN.
    if (fragment.experiencesController != null) {
      if (visibility == SheetState.HIDDEN) {
        fragment.experiencesController.dismiss();
      }
    }
  }
}
