package com.google.android.apps.gmm.place.placeqa.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model of a {@link PlaceQaFragment} that provides a header and keeps its state in a
 * {@link Bundle}.
 */
public interface PlaceQaView extends ViewModel {
  /**
   * PlaceQaFragment calls this only when a saved Bundle exists.
   */
  void restoreState(Bundle bundle);

  /**
   * Called after the fragment has saved its own state.
   */
  void saveState(Bundle bundle);

  ViewHolderItem getHeader();
}
