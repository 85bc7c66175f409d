/*
 * Forwards every bottom-sheet change to the editor's submitter: onSheetChanged ignores the new
 * state and always calls notifyThanks on the fragment's submitter.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;

final class EditorStartListener implements SheetChangeListener {

  private final OfferingEditorFragment fragment;

  EditorStartListener(OfferingEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSheetChanged(BottomSheetState newState) {
    fragment.submitter.notifyThanks();
  }
}
