package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

/** Base of the card view models. */
public interface CardBaseViewModel extends ViewModel {

  /** Logging parameters for this card. */
  @f.a.a_2
  Ue3LoggingParams getLoggingParams();
}
