package com.google.android.apps.gmm.car.routeoptions.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** View model for {@link com.google.android.apps.gmm.car.routeoptions.layout.RouteOptionsLayout}. */
public interface RouteOptionsViewModel extends di {
  /** Returns whether the route options are enabled. */
  public Boolean isEnabled();

  /**
   * Returns true if the option at the provided index is allowed.
   */
  Boolean isAllowed(int i);

  /**
   * Returns true if the provided route option is currently selected.
   */
  Boolean isSelected(AvoidType option);

  /**
   * Toggles a route option.
   */
  dk toggleOption(AvoidType option);

  /** Get logging specific parameters for the provided RouteOption. */
  Ue3LoggingParams getLoggingParams(AvoidType option);

  /** Applies route option changes from this screen to the parent. */
  dk applyChanges();
}
