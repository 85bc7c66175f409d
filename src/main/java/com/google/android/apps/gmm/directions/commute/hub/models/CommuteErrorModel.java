package com.google.android.apps.gmm.directions.commute.hub.models;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

/** Commute hub error card model. */
public interface CommuteErrorModel extends ViewModel {

  /** Which illustration to use. */
  DrawableValue getIllustration();

  /**
   * Title and subtitle come in two variants, chosen by whether the error is too far from home.
   */
  CharSequence getErrorTitle();

  CharSequence getErrorSubtitle();

  /**
   * True only for the too-far-from-home error.
   */
  Boolean isFarFromHome();

  /** What text to use. */
  String getButtonText();

  /** What happens on click. */
  DefaultInstanceHolder getErrorAction();

  /** Logging params. */
  @Nullable
  Ue3LoggingParams getUiParams();
}
