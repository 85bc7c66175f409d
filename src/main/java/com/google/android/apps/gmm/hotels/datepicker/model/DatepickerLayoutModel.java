/*
 * Layout model that pairs a check-in and a check-out dialog model with a view predicate and a
 * visibility flag.
 */
package com.google.android.apps.gmm.hotels.datepicker.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewPredicate;

/**
 * Model for the layout of the datepickers.
 */
public interface DatepickerLayoutModel extends ViewModel {

  ViewPredicate getLayout();

  DatepickerDialogModel getCheckInPicker();

  DatepickerDialogModel getCheckOutPicker();

  Boolean isVisible();
}
