package com.google.android.apps.gmm.hotels.datepicker.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Model for an arrow button of a {@link DatepickerDialogModel}, which moves the selected date.
 */
public interface DatepickerButtonModel {

  /**
   * When false, onClick in DatepickerArrowButtonModel does nothing.
   */
  Boolean isEnabled();

  /**
   * Shown implementations always return DefaultInstanceHolder.INSTANCE.
   */
  DefaultInstanceHolder onClick();

  /**
   * May be empty when no format spec is configured.
   */
  CharSequence getText();

  /**
   * Gets the logging params.
   */
  Ue3LoggingParams getLoggingParams();
}
