/*
 * Dialog model contract implemented by DatepickerDialogController, exposing its formatted date,
 * its logging params and two arrow button models.
 */
package com.google.android.apps.gmm.hotels.datepicker.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * Model for a datepicker dialog.
 */
public interface DatepickerDialogModel extends ViewModel {

  /**
   * In DatepickerDialogController, this call also shows the dialog.
   */
  DefaultInstanceHolder setTitle(@Nullable String title);

  String getFormattedDate();

  Ue3LoggingParams getLoggingParams();

  DatepickerButtonModel getPrevButton();

  DatepickerButtonModel getNextButton();
}
