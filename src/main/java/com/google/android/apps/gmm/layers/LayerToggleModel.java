package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * An interface defining the common properties of a layer toggle component's model.
 */
public interface LayerToggleModel extends ViewModel {

  /**
   * Returns whether this toggle is checked.
   */
  Boolean isChecked();

  /**
   * Registers a listener that is run after the layer has been toggled.
   */
  void setChangeListener(Runnable listener);

  /**
   * Removes the change listener.
   */
  void clearChangeListener();

  /**
   * Toggles the layer option when clicked.
   */
  DefaultInstanceHolder onClick();

  /**
   * Returns UE3 parameters for logging.
   */
  Ue3LoggingParams buildUe3Params();
}
