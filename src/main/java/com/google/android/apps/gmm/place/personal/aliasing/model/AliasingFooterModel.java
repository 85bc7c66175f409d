package com.google.android.apps.gmm.place.personal.aliasing.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A view model for Alias footer, including its label and hint.
 */
public interface AliasingFooterModel extends ViewModel {
  /** The label of the footer. */
  String getLabel();

  /** The right hint of the footer. */
  String getHint();

  /** The detailed description of the footer. */
  String getDescription();

  /** The left icon of the footer. */
  dk getLeftIcon();

  /** The right icon of the footer. */
  dk getRightIcon();

  /** The left footer action. */
  Ue3LoggingParams getLeftAction();

  /** The right footer action. */
  Ue3LoggingParams getRightAction();
}
