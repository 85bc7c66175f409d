package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Styled element.
 */
public interface LocalStreamStyled extends ViewModel {
  /**
   * Style object.
   */
  DefaultInstanceHolder getStyle();
}
