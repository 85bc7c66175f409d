/*
 * Holds the opening-hours models, an optional TimeSlotListener and a single dialog reference.
 * showDialog wires the model's clear and complete callbacks to tasks that close the dialog, and
 * the complete task also writes the hours to the row. Those tasks and the cancel handler reset the
 * dialog field to null.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;

import com.google.android.apps.gmm.reportaproblem.common.dialogs.ReportFormDialog;
import com.google.android.libraries.curvular.Binder2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows and dismisses the dialog for editing opening hours.
 */
public class TimePickerController {

  public final List<OpeningHoursModel> items;
  public final Binder2 presenter;
  public ReportFormDialog dialog;
  public TimeSlotListener listener;
  public final Context context;

  public TimePickerController(
      Context activity, Binder2 presenter, List<OpeningHoursModel> items) {
    context = activity;
    // A null list is replaced by an empty one, so items is never null.
    this.items = items == null ? new ArrayList<>() : items;
    this.presenter = presenter;
  }

  /**
   * Shows the dialog for the given model unless a dialog is already open.
   */
  public final void showDialog(OpeningHoursModel model,
                                                BusinessHoursItem item) {
    if (dialog == null) {
      model.onClearListener = new DismissDialogTask(this);
      model.onCompleteListener = new ConfirmTimeTask(this, model, item);
      dialog = new ReportFormDialog(context, presenter, model);
      dialog.setOnCancelListener(new DialogCancelListener(this));
      dialog.show();
    }
  }
}
