/*
 * Lets the user pick a start and end date in a dialog, then opens a second confirmation dialog
 * whose action is a DeleteRangeTask. createDialog binds a DurationPickerModel to a recycled or
 * freshly inflated view and shows the dialog with Continue disabled. The model is given a
 * PositiveButtonUpdater, which reads the public dialog and durationPicker fields to enable
 * Continue only while the range is valid. On Continue, onClick turns the picked dates into an
 * Interval in milliseconds and a RangeMessage of civil dates. The confirmation dialog is shown
 * only when both could be built.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SimpleDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DatePickerModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPickerLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPickerModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPickerViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.RangeMessageBuilder;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;

import java.util.Arrays;
import java.util.Iterator;

import javax.inject.Inject;

/** Fragment which allows the user to delete a range of their location data. */
public class DeleteHistoryRangeDialogFragment
    extends ManagedDialogFragment implements DialogInterface.OnClickListener {
  /**
   * These fields are filled by injection and must be set before createDialog runs, because it uses
   * timeSource and viewFactory directly.
   */
  @Inject public Clock timeSource;
  @Inject public SettingsDialogLauncher dialogManager;
  @Inject public Binder2 viewFactory;

  /**
   * These are public so that PositiveButtonUpdater can read the picker's validity and reach the
   * positive button.
   */
  public DurationPickerModel durationPicker;
  private ViewModelHolder<DurationPickerViewModel> pickerView;
  public AlertDialog dialog;

  @Override
  public Dialog createDialog(Bundle savedInstanceState) {
    // The same host-derived context is used for the builder and for the picker model. It is null
    // when the host field is null.
    android.support.v4.app.y host;
    AlertDialog.Builder dialogBuilder =
        new AlertDialog.Builder(
            (host = this.z_3) != null ? (android.support.v4.app.s) host.a : null);

    android.support.v4.app.y pickerHost;
    durationPicker =
        new DurationPickerModel(
            (pickerHost = this.z_3) != null ? (android.support.v4.app.s) pickerHost.a : null,
            timeSource,
            new PositiveButtonUpdater(this));

    Binder2 binder = viewFactory;
    DurationPickerLayout layout = new DurationPickerLayout();
    // Reuse a recycled view for the layout if there is one, otherwise inflate a new one.
    ViewModelHolder holder = binder.recycledHolders.take(layout);
    if (holder != null) {
      binder.viewAttacher.attach(null, holder.viewProperties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    // The holder is kept in a field so that onDestroyView can detach the model from it later.
    pickerView = holder;
    pickerView.setViewModel(durationPicker);
    dialogBuilder.setTitle(R.string.MAPS_ACTIVITY_DELETE_LOCATION_HISTORY_RANGE_TITLE);
    dialogBuilder.setView(pickerView.viewProperties.view);
    dialogBuilder.setPositiveButton(
        R.string.MAPS_ACTIVITY_DELETE_LOCATION_HISTORY_RANGE_CONTINUE, this);
    dialogBuilder.setNegativeButton(R.string.CANCEL_BUTTON, this);

    // show() is called here so that getButton returns a real button on the next line; AlertDialog
    // returns no buttons before the dialog is created. Continue starts disabled until
    // PositiveButtonUpdater sees a valid range.
    dialog = dialogBuilder.show();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    return dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int selection) {
    // Both buttons route here. The dialog is dismissed first, so Cancel does nothing else.
    dismissWith((Object) null);
    if (selection == DialogInterface.BUTTON_POSITIVE) {
      DurationPickerModel intervalPicker = this.durationPicker;
      Optional intervalOptional;
      // The interval and the date range are built in two separate blocks that each check
      // isRangeValid. An invalid range leaves the interval absent and no dialog follows.
      if (!intervalPicker.isRangeValid()) {
        intervalOptional = Optional.absent();
      } else {
        IntervalBuilder intervalBuilder =
            (IntervalBuilder) Interval.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        DatePickerModel startPicker = intervalPicker.startPicker;
        // The start uses toStartMillis and the end uses toEndMillis on the respective picker's
        // selected date, so the interval spans from the start of the first chosen day to the end
        // of the last.
        long startMillis = (Long) startPicker.toStartMillis(startPicker.selectedDate).b();
        intervalBuilder.G();
        Interval startInstance = (Interval) intervalBuilder.b_3;
        // Bit 1 of bitField0_ marks startMillis_ as set, and bit 2 below marks endMillis_.
        startInstance.bitField0_ |= 1;
        startInstance.startMillis_ = startMillis;
        DatePickerModel endPicker = intervalPicker.endPicker;
        long endMillis = (Long) endPicker.toEndMillis(endPicker.selectedDate).b();
        intervalBuilder.G();
        Interval endInstance = (Interval) intervalBuilder.b_3;
        endInstance.bitField0_ |= 2;
        endInstance.endMillis_ = endMillis;
        Interval interval = (Interval) intervalBuilder.L();
        // A null result throws rather than wrapping null in Optional.of, which would also reject
        // it.
        if (interval == null) {
          throw new NullPointerException();
        }
        intervalOptional = Optional.of(interval);
      }
      DurationPickerModel rangePicker = this.durationPicker;
      Optional rangeOptional;
      if (rangePicker.isRangeValid()) {
        org.b.a.w startDate = rangePicker.startPicker.selectedDate.get();
        org.b.a.w endDate = rangePicker.endPicker.selectedDate.get();
        RangeMessageBuilder rangeBuilder =
            (RangeMessageBuilder) RangeMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // Year, month and day are read from each selected date. The month is lowered by one before
        // it reaches SimpleDate, so a date read as month 3 is passed as 2.
        int startYear = startDate.a.E().a(startDate.b());
        int startMonth = startDate.a.C().a(startDate.b());
        int startDay = startDate.a.u().a(startDate.b());
        CivilDate startDateProto = new SimpleDate(startYear, startMonth - 1, startDay).toProto();
        rangeBuilder.G();
        RangeMessage startInstance = (RangeMessage) rangeBuilder.b_3;
        // toProto results are null-checked before being stored, so a null civil date fails here
        // instead of being written into the message.
        if (startDateProto == null) {
          throw new NullPointerException();
        }
        startInstance.startDate_ = startDateProto;
        startInstance.bitField0_ |= 1;
        int endYear = endDate.a.E().a(endDate.b());
        int endMonth = endDate.a.C().a(endDate.b());
        int endDay = endDate.a.u().a(endDate.b());
        CivilDate endDateProto = new SimpleDate(endYear, endMonth - 1, endDay).toProto();
        rangeBuilder.G();
        RangeMessage endInstance = (RangeMessage) rangeBuilder.b_3;
        if (endDateProto == null) {
          throw new NullPointerException();
        }
        endInstance.endDate_ = endDateProto;
        endInstance.bitField0_ |= 2;
        RangeMessage range = (RangeMessage) rangeBuilder.L();
        if (range == null) {
          throw new NullPointerException();
        }
        rangeOptional = Optional.of(range);
      } else {
        rangeOptional = Optional.absent();
      }
      // Both values come from the same picker state, so in practice both are present or both
      // absent. The second dialog appears only in the first case.
      if (intervalOptional.isPresent() && rangeOptional.isPresent()) {
        final DeleteRangeTask task =
            new DeleteRangeTask((Interval) intervalOptional.get(),
                (RangeMessage) rangeOptional.get());
        // The hint text from each picker fills the two placeholders in the range confirm string,
        // in start-then-end order.
        String startCivilDate = durationPicker.startPicker.getHint();
        String endCivilDate = durationPicker.endPicker.getHint();
        SettingsDialogOptionsBuilder titledBuilder =
            SettingsDialogOptions.newBuilder()
                .setTitle(
                    this.i().getString(R.string.MAPS_ACTIVITY_DELETE_LOCATION_HISTORY_RANGE_TITLE));
        // The range confirm text comes first, then the shared explanation, joined with
        // PARAGRAPH_JOINER.
        String[] paragraphs = new String[2];
        Object[] formatArgs = {startCivilDate, endCivilDate};
        paragraphs[0] =
            this.i()
                .getString(R.string.MAPS_ACTIVITY_DELETE_LOCATION_HISTORY_RANGE_CONFIRM, formatArgs);
        paragraphs[1] =
            this.i().getString(R.string.MAPS_ACTIVITY_DELETE_ALL_LOCATION_HISTORY_EXPLANATION);
        Joiner joiner = SettingsDialogOptions.PARAGRAPH_JOINER;
        Iterator iterator = Arrays.asList(paragraphs).iterator();
        SettingsDialogOptionsBuilder dialogOptionsBuilder =
            titledBuilder
                .setMessage(joiner.appendTo(new StringBuilder(), iterator).toString())
                .setOptionalMessage(
                    this.i()
                        .getString(R.string.MAPS_ACTIVITY_DELETE_ALL_LOCATION_HISTORY_CONFIRMATION))
                .setActionLabel(this.i().getString(R.string.DELETE_BUTTON));
        // DELETE_RANGE_CONFIRM identifies the confirmation dialog for logging. It is distinct from
        // DELETE_HISTORY_RANGE_DIALOG, which this fragment reports for itself.
        EventCode eventCode = EventCode.DELETE_RANGE_CONFIRM;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
        if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
            && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
            && ue3LoggingParams.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The task carries the interval and range. When its run method executes, it injects its
        // history service and then calls deleteRange with both values.
        dialogManager.showDialog(
            dialogOptionsBuilder
                .setVisualElement(ue3LoggingParams)
                .setLoggingEvent(EventCode.SETTINGS_DIALOG_ACTION)
                .setAction(task)
                .build());
      }
    }
  }

  @Override
  public void onDestroyView() {
    // The model is cleared before the superclass tears down the view. This keeps the holder, which
    // may have come from the recycled pool, from keeping this fragment's picker model.
    pickerView.setViewModel((DurationPickerViewModel) null);
    super.onDestroyView();
  }

  // Implement ManagedDialogFragment methods.
  @Override
  public EventCode getLoggingEvent() {
    // Both logging hooks report DELETE_HISTORY_RANGE_DIALOG.
    return EventCode.DELETE_HISTORY_RANGE_DIALOG;
  }

  @Override
  public UiElementValue getLoggingVeType() {
    // EventCode serves as the UiElementValue here, so the VE type always matches the logging
    // event.
    return getLoggingEvent();
  }
}
