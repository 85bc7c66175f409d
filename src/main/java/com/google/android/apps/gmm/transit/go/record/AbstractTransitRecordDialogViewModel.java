/*
 * Abstract base for the dialog view model, whose factory returns the concrete value class holding
 * the check box listener and its logging parameters.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.widget.CompoundButton;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public abstract class AbstractTransitRecordDialogViewModel implements TransitRecordDialogViewModel {
  /**
   * Throws NullPointerException if either argument is null.
   */
  static AbstractTransitRecordDialogViewModel create(CompoundButton.OnCheckedChangeListener onCheckedChange, Ue3LoggingParams ue3LoggingParams) {
    return new TransitRecordDialogViewModelImpl(onCheckedChange, ue3LoggingParams);
  }
  @Override
  public abstract CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener();
  @Override
  public abstract Ue3LoggingParams getNeverAskAgainCheckBoxUe3Params();
}
