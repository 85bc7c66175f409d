package com.google.android.apps.gmm.ads.whythisad.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** The widget used to display the initial header on the "Why this ad?" menu. */
public interface WhyThisAdHeader extends ViewModel {

  ViewModelViewCallback<WhyThisAdHeader> getContent();

  /**
   * These params are reported invalid if ei, ved and veType are all unset.
   */
  Ue3LoggingParams getElementParams();
}
