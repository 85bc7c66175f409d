package com.google.android.apps.gmm.search.refinements.filters.api;

import android.widget.SeekBar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Range picker view model.
 */
public interface RangeFilterModel extends ViewModel {

  /**
   * Returns the logging parameters.
   */
  Ue3LoggingParams getColor();

  /**
   * Returns the text label indicating the current value.
   */
  String getValueLabel();

  /**
   * Returns the text label for the minimum value.
   */
  String getMinLabel();

  /**
   * Returns the text label for the maximum value.
   */
  String getMaxLabel();

  /**
   * Returns the maximum value.
   */
  Integer getMax();

  /**
   * Returns the current value.
   */
  Integer getProgress();

  /**
   * Returns the progress change listener.
   */
  SeekBar.OnSeekBarChangeListener getSeekListener();
}
