/*
 * View model contract for date picker content, implemented by DatepickerViewModelImpl.
 */
package com.google.android.apps.gmm.hotels.datepicker.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * Model for a {@link android.widget.DatePicker} dialog.
 */
public interface DatepickerViewModel extends ViewModel {

  String getLabel();

  DefaultInstanceHolder applyDate();

  DefaultInstanceHolder clearDate();

  @Nullable Long getCheckInMillis();

  @Nullable Long getCheckOutMillis();

  /**
   * In DatepickerViewModelImpl, the month arrives 0-based and is stored plus 1.
   */
  DefaultInstanceHolder setDate(Integer year, Integer month, Integer day);
}
