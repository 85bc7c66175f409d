/*
 * Row view model for one OpeningHoursModel in the hours list, shared by reference with HoursEditor
 * and the time picker dialog. The title text is formatted once when the row is built, while getKey
 * formats the current hours on each call. Three bindings write a mode combination into the model
 * and then open a ReportFormDialog through the parent's TimePickerController when none is open.
 * The click binding deselects all seven days, drops the model from the controller's items and
 * notifies the controller's listener.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;

import com.google.android.apps.gmm.af.hours.BusinessHoursFormatter;
import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.reportaproblem.common.dialogs.ReportFormDialog;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

/** View model row representing the start and end hour of a business hours range for the selected days. */
public final class DayHoursRow implements ItemModel {
  /**
   * Reported by isSelected. HoursEditor.onItemDeselected removes a row only when this is true, so
   * rows built in setOpenHours (false) survive deselection while rows added by onItemSelected
   * (true) do not.
   */
  private final boolean readOnly;
  private final OpeningHoursModel editState;
  private final HoursEditor parent;
  private final Context context;
  /**
   * Fixed at construction, so later edits to editState leave getTitle unchanged until the row is
   * rebuilt.
   */
  private final String description;

  public DayHoursRow(Context context ,OpeningHoursModel editState, HoursEditor parent, boolean readOnly) {
    this.editState = editState;
    this.readOnly = readOnly;
    this.parent = parent;
    this.context = context;
    this.description = new BusinessHoursFormatter(context).formatHours(editState.selectedDays, editState.isAlwaysOpen, false, editState.startHour, editState.endHour, editState.startMinute, editState.endMinute);
  }

  @Override
  public String getTitle() {
    return this.description;
  }

  @Override
  public dk getTitleBinding() {
    // The controller is fetched from the parent on every call because HoursEditor.setOpenHours
    // replaces it.
    HoursEditor parent = this.parent;
    OpeningHoursModel editState = this.editState;
    // These fields are written even when a dialog is already open and no new dialog is shown.
    editState.isEveryDay = true;
    editState.isSomeDays = false;
    editState.is24Hours = false;
    editState.state = DetailModel.ROW_BINDING;
    TimePickerController dialogController = parent.dialogController;
    // A non-null dialog means one is open, so this guard keeps a single dialog per controller;
    // HoursEditor.dismissDialog sets it back to null.
    if (dialogController.dialog == null) {
      // Copy taken before the dialog edits editState, handed to ApplyTimeTask together with the
      // live model.
      OpeningHoursModel editRow = (OpeningHoursModel) editState.clone();
      dialogController.dialog = new ReportFormDialog(dialogController.context, dialogController.presenter, editState);
      dialogController.dialog.setOnCancelListener(new CancelDialogListener(dialogController));
      dialogController.dialog.show();
      editState.onClearListener = new ApplyTimeTask(dialogController, editState, editRow);
      editState.onCompleteListener = new ToggleDaysTask(dialogController, editState);
    }
    return dk.a;
  }

  @Override
  public Boolean isSelected() {
    return this.readOnly;
  }

  @Override
  public dk getSubtitleBinding() {
    HoursEditor parent = this.parent;
    OpeningHoursModel editState = this.editState;
    // Some-days variant with SECTION_BINDING state; otherwise the same dialog flow as
    // getTitleBinding.
    editState.isEveryDay = false;
    editState.isSomeDays = true;
    editState.is24Hours = false;
    editState.state = DetailModel.SECTION_BINDING;
    TimePickerController dialogController = parent.dialogController;
    if (dialogController.dialog == null) {
      OpeningHoursModel editRow = (OpeningHoursModel) editState.clone();
      dialogController.dialog = new ReportFormDialog(dialogController.context, dialogController.presenter, editState);
      dialogController.dialog.setOnCancelListener(new CancelDialogListener(dialogController));
      dialogController.dialog.show();
      editState.onClearListener = new ApplyTimeTask(dialogController, editState, editRow);
      editState.onCompleteListener = new ToggleDaysTask(dialogController, editState);
    }
    return dk.a;
  }

  @Override
  public dk getIconBinding() {
    HoursEditor parent = this.parent;
    OpeningHoursModel editState = this.editState;
    // Variant setting only is24Hours, with HEADER_BINDING state; the dialog flow is the same as in
    // getTitleBinding.
    editState.isEveryDay = false;
    editState.isSomeDays = false;
    editState.is24Hours = true;
    editState.state = DetailModel.HEADER_BINDING;
    TimePickerController dialogController = parent.dialogController;
    if (dialogController.dialog == null) {
      OpeningHoursModel editRow = (OpeningHoursModel) editState.clone();
      dialogController.dialog = new ReportFormDialog(dialogController.context, dialogController.presenter, editState);
      dialogController.dialog.setOnCancelListener(new CancelDialogListener(dialogController));
      dialogController.dialog.show();
      editState.onClearListener = new ApplyTimeTask(dialogController, editState, editRow);
      editState.onCompleteListener = new ToggleDaysTask(dialogController, editState);
    }
    return dk.a;
  }

  @Override
  public dk getClickBinding() {
    HoursEditor parent = this.parent;
    TimePickerController dialogController = parent.dialogController;
    OpeningHoursModel editState = this.editState;
    // Every day is deselected before the model leaves the controller's items, so the model carries
    // no selected days afterwards.
    editState.setSelection(DayOfWeek.MONDAY, false);
    editState.setSelection(DayOfWeek.TUESDAY, false);
    editState.setSelection(DayOfWeek.WEDNESDAY, false);
    editState.setSelection(DayOfWeek.THURSDAY, false);
    editState.setSelection(DayOfWeek.FRIDAY, false);
    editState.setSelection(DayOfWeek.SATURDAY, false);
    editState.setSelection(DayOfWeek.SUNDAY, false);
    dialogController.items.remove(editState);
    TimeSlotListener listener = dialogController.listener;
    // HoursEditor.setOpenHours assigns this listener only in its branch without the w flag, so it
    // is checked for null.
    if (listener != null) {
      listener.onItemDeselected(editState);
    }
    return dk.a;
  }

  @Override
  public DetailModel getDetail() {
    return this.editState;
  }

  @Override
  public String getKey() {
    BusinessHoursFormatter bhf = new BusinessHoursFormatter(context);
    // Recomputed on each call from the current model, then placed into the clear-button content
    // description string.
    String onString = bhf.formatHours(editState.selectedDays, editState.isAlwaysOpen, false, editState.startHour, editState.endHour, editState.startMinute, editState.endMinute);
    return context.getString(R.string.CLEAR_BUTTON_CONTENT_DESCRIPTION, onString);
  }
}
