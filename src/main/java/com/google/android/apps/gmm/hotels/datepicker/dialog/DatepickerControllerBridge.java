/*
 * Turns the view model's clear and apply events into controller actions. Both events first dismiss
 * the controller's current dialog, if there is one, and then notify the controller's callback, if
 * one is set.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import com.google.android.apps.gmm.base.dialog.TitledDialog;

import javax.annotation.Nullable;

import org.b.a.w;

/**
 * Bridge between our view models, and the {@link DatepickerDialogController}.
 */
final class DatepickerControllerBridge implements DatepickerViewModelListener {

  private final DatepickerDialogController controller;

  DatepickerControllerBridge(DatepickerDialogController controller) {
    this.controller = controller;
  }

  @Override
  public void onCleared() {
    TitledDialog dialog = controller.dialog;
    if (dialog != null) {
      dialog.dismiss();
    }

    DatepickerCallback callback = controller.callback;
    if (callback != null) {
      callback.onCancelled();
    }
  }

  @Override
  public void onApplied(@Nullable w date) {
    TitledDialog dialog = controller.dialog;
    if (dialog != null) {
      dialog.dismiss();
    }

    // A null date keeps the earlier selection. The callback still receives the current
    // selectedDate under the CHECK_IN id.
    if (date != null) {
      controller.selectedDate = date;
    }
    DatepickerCallback callback = controller.callback;
    if (callback != null) {
      callback.onDateChanged(DatepickerFieldIds.CHECK_IN, controller.selectedDate);
    }
  }
}
