package com.google.android.apps.gmm.car.alphajump;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A model for a single element in the alpha jump list.
 */

public interface AlphaJumpModel extends ViewModel {

  Boolean isEnabled();

  String getTitle();

  /**
   * AlphaJumpModelImpl invokes its listener from this getter.
   */
  DefaultInstanceHolder getOnClick();
}
