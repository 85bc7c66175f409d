/*
 * Turns off personal places on every bottom sheet change, whatever the new state is;
 * CardStreamTransition.reset turns them back on.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;

public final class HideOnDismissListener implements SheetChangeListener {

  private final CardStreamTransition owner;

  @Override
  public final void onSheetChanged(BottomSheetState bottomSheetState) {
    this.owner.personalPlacesProvider.get().setEnabled(false);
  }

  public HideOnDismissListener(CardStreamTransition presenter) {
    this.owner = presenter;
  }
}
