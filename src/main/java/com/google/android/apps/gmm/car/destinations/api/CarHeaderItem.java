package com.google.android.apps.gmm.car.destinations.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** View model for a card list category header. */
public interface CarHeaderItem extends ViewModel {
  @Nullable
  CharSequence getTitle();

  /**
   * CarHeader always builds params, indexed by its adapter position.
   */
  Ue3LoggingParams getLoggingParams();
}
