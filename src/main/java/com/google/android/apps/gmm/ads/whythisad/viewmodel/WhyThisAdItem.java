package com.google.android.apps.gmm.ads.whythisad.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

/**
 * A reason in the "Why this ad?" menu.
 */
public interface WhyThisAdItem extends ViewModel {
  /**
   * One reason's text. When no reasons arrive, this is the server description.
   */
  String getTitle();
}
