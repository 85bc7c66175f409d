/*
 * Keeps the editable business hours of a report in one of two layouts chosen by ugcParameters.w.
 * With the flag, per-day BusinessHoursModel sections in dayRows are driven by HoursEditorListener;
 * without it, a flat list of DayHoursRow in rows holds OpeningHoursModels shared with a
 * TimePickerController. setOpenHours rebuilds the active list and a fresh controller, and the
 * constructor runs it before taking the initialSummary snapshot that hasChanged compares against.
 * As the controller's TimeSlotListener, the editor adds and removes rows, clears the cached day
 * summaries when rows change and calls ed.a with itself. The header, footer and row bindings open
 * dialogs through dialogController, one at a time.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.reportaproblem.common.dialogs.ReportFormDialog;
import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ExtendedSectionModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionRowModel;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportedPlaceLayout;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.bwk;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.ii;
import com.google.proto.records.cp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class HoursEditor implements TimeSlotListener, ReportModel {

  /**
   * Flat rows built by setOpenHours when the w flag is off, and grown or shrunk by onItemSelected
   * and onItemDeselected.
   */
  public final List<ItemModel> rows;

  /**
   * Per-day sections built by setOpenHours when the w flag is set. setSelectedDays casts each one
   * to BusinessHoursModel, so any other SectionModel here would throw ClassCastException there.
   */
  public final List<SectionModel> dayRows;
  public final bwk ugcParameters;
  private final BaseFragment fragment;
  /**
   * Current selection, changed by setSelectedDays and by HoursEditorListener.onModelChanged;
   * setSelectedDays also copies the days into originalDays.
   */
  public final Set<DayOfWeek> selectedDays;
  public final List<ExtendedSectionModel> warnings;
  public final Set<DayOfWeek> originalDays;
  public final Context context;
  private final OpeningHoursModel defaultHours;
  private final dh binder;
  /**
   * Replaced on every setOpenHours call. DayHoursRow and the bindings here read it at call time
   * rather than keeping a reference.
   */
  public TimePickerController dialogController;
  /**
   * Snapshot of the hours as built by the constructor. setOpenHours does not refresh it, so
   * hasChanged always measures against the construction-time hours.
   */
  public final cp initialSummary;
  private final boolean enabled;
  /**
   * Built lazily by getSections, one cache per value of its flag; null means rebuild. Both are
   * cleared when setOpenHours runs and when onItemSelected or onItemDeselected change rows.
   */
  private @f.a.a_2 List<ChoiceModel> cachedSummaries;
  private @f.a.a_2 List<ChoiceModel> cachedPlainSummaries;

  /** Create a new HoursEditor which manages the logic for editing business hours by day of the week. */
  public HoursEditor(Context context, BaseFragment fragment, dh binder,
      ServerParameters parameters, @f.a.a_2 OpenHours hours, boolean enabled) {
    this.enabled = enabled;
    this.fragment = fragment;
    this.binder = binder;
    this.context = context;
    this.ugcParameters = parameters.getUgcParameters();
    this.rows = new ArrayList<>();
    this.dayRows = new ArrayList<>();
    this.selectedDays = EnumSet.<DayOfWeek>noneOf(DayOfWeek.class);
    this.originalDays = EnumSet.<DayOfWeek>noneOf(DayOfWeek.class);
    this.warnings = new ArrayList<>();
    // Editor model for the header binding, kept apart from rows and flagged as having no hours.
    this.defaultHours = new OpeningHoursModel(context, true, false, false);
    this.defaultHours.hasNoHours = true;
    // Must run before initialSummary is computed, since it fills the rows or dayRows that the
    // summary is built from.
    this.setOpenHours(hours);
    this.initialSummary = this.ugcParameters.w ? BusinessHoursHelper.toProtoFromRows(this.dayRows) : BusinessHoursHelper.toProto(this.rows);
  }

  /** Set or overwrite the opening hours that this HoursEditor keeps track of based on the parameter OpenHours object */
  public void setOpenHours(@f.a.a_2 OpenHours hours) {
    this.cachedSummaries = null;
    this.cachedPlainSummaries = null;
    if (this.ugcParameters.w) {
      // With the w flag, the controller gets no item list and this editor is not registered as its
      // listener; changes flow through HoursEditorListener on each day row instead.
      this.dialogController = new TimePickerController(this.context, this.binder, null);
      this.dayRows.clear();
      this.dayRows.addAll(BusinessHoursHelper.createRows(hours, this.context, new HoursEditorListener(this)));
    } else {
      List<OpeningHoursModel> itemList;
      if (hours != null) {
        itemList = BusinessHoursHelper.createDayEditors(hours, this.context);
      } else {
        // Null hours give an empty list, so the controller and rows start empty.
        itemList = new ArrayList<>();
      }
      this.dialogController = new TimePickerController(this.context, this.binder, itemList);
      // Registers this editor so the controller's selection callbacks reach onItemSelected,
      // onItemUpdated and onItemDeselected.
      this.dialogController.listener = this;
      this.rows.clear();
      for (OpeningHoursModel item : itemList) {
        this.rows.add(new DayHoursRow(this.context, item, this, false));
      }
    }
  }

  /** Sets the selected and originally selected days, and marks the rows of those days as open */
  public void setSelectedDays(Set<DayOfWeek> days) {
    this.originalDays.clear();
    this.originalDays.addAll(days);

    this.selectedDays.clear();
    this.selectedDays.addAll(days);

    // Only opens rows whose day is in the set; rows for other days keep their current isOpen
    // value.
    for (SectionModel row : this.dayRows) {
      BusinessHoursModel bhm = (BusinessHoursModel) row;
      if (days.contains(bhm.placeKey)) {
        bhm.isOpen = true;
      }
    }
  }

  /** Returns whether the current state of business hours for this report is different from the initial state. */
  public Boolean hasChanged() {
    cp proto = this.ugcParameters.w ? BusinessHoursHelper.toProtoFromRows(this.dayRows) : BusinessHoursHelper.toProto(this.rows);
    // Built with the same w-flag choice as initialSummary; both protos are reduced with F and
    // compared with equals.
    return !(proto.F().equals(this.initialSummary.F()));
  }

  @Override
  public List<ItemModel> getItems() {
    return this.rows;
  }

  @Override
  public en<SectionModel> getSectionList() {
    return en.a(this.dayRows);
  }

  @Override
  public en<ExtendedSectionModel> getExtendedSectionList() {
    return en.a(this.warnings);
  }

  /** Returns the day summaries for the given variant, building and caching them when needed */
  @Override
  public List<ChoiceModel> getSections(boolean withDetailedReport) {
    // The two variants use separate caches. For example, calling with true twice builds the
    // detailed list once and returns the same list object both times.
    if (withDetailedReport) {
      if (this.cachedSummaries == null) {
        this.cachedSummaries = this.ugcParameters.w ? BusinessHoursHelper.createDaySummariesBySet(this.dayRows, this.selectedDays, this.context, true) : BusinessHoursHelper.createDaySummaries(this.rows, this.context, true);
      }
      return this.cachedSummaries;
    }
    if (this.cachedPlainSummaries == null) {
      this.cachedPlainSummaries =
          this.ugcParameters.w
              ? BusinessHoursHelper.createDaySummariesBySet(this.dayRows, this.selectedDays, this.context, false)
              : BusinessHoursHelper.createDaySummaries(this.rows, this.context, false);
    }
    return this.cachedPlainSummaries;
  }

  /**
   * Returns the first range in the other rows, nearest rows first, that starts after the range of
   * the target's reference entry ends, or null if there is none.
   */
  @f.a.a_2
  static TimeRange findAdjacentRange(BusinessHoursModel target, List<? extends SectionModel> dayRows) {
    // The lower bound is the hours of the entry taken from target.currentEntries. With no entry it
    // stays null, and any non-null range qualifies.
    TimeRange greatestLowerBound = null;
    BusinessHoursItem e = (BusinessHoursItem) gu.a(target.currentEntries, null);
    if (e != null) {
      greatestLowerBound = e.hours;
    }
    List<SectionModel> rows = ii.a(dayRows);
    // target must be in dayRows: otherwise indexOf gives -1 and subList(0, -1) throws
    // IndexOutOfBoundsException.
    int index = rows.indexOf(target);

    // Reordering trace for [A, B, T, C, D] with T at index 2: reversing the front gives [B, A],
    // reversing the back gives [D, C], and removing T leaves [B, A, D, C] to scan in that order.
    Collections.reverse(rows.subList(0, index));
    Collections.reverse(rows.subList(index + 1, rows.size()));
    rows.remove(index);

    for (SectionModel model : rows) {
      for (SectionRowModel row : model.getRows()) {
        TimeRange range = ((BusinessHoursItem) row).hours;
        // startsAfter is strict: with a bound ending at 12:30, a range starting at 12:30 is
        // skipped and one starting at 12:31 is returned.
        if ((range != null) && ((greatestLowerBound == null) || range.startsAfter(greatestLowerBound))) {
          return range;
        }
      }
    }
    return null;
  }

  @Override
  public Boolean isLoading() {
    return !this.initialSummary.c.isEmpty();
  }

  @Override
  public Boolean isEmpty() {
    if (this.ugcParameters.w) {
      for (SectionModel row : this.dayRows) {
        for (SectionRowModel detailedInfo : row.getRows()) {
          if (((BusinessHoursItem) detailedInfo).hours != null) {
            return true;
          }
        }
      }
      return false;
    }
    return this.dialogController.items.isEmpty() ? !this.rows.isEmpty() : true;
  }

  @Override
  public Boolean isSubmitEnabled() {
    return this.enabled;
  }

  @Override
  public Boolean isError() {
    return false;
  }

  /** Opens the time picker dialog for a new entry, seeded from the last row when there is one */
  @Override
  public dk getFooterBinding() {
    OpeningHoursModel ohm;
    // The emptiness check keeps get(size - 1) from reading index -1. The new model copies width,
    // height and the start and end indices from the last row's detail.
    if (!this.rows.isEmpty()) {
      List<ItemModel> list = this.rows;
      DetailModel detail = list.get(list.size() - 1).getDetail();
      ohm = new OpeningHoursModel(this.context, true, true, true, detail.getWidth(), detail.getHeight(), detail.getStartIndex(), detail.getEndIndex());
    } else {
      ohm = new OpeningHoursModel(this.context, true, true, true);
    }
    TimePickerController  dialogController = this.dialogController;
    // ohm is not put into rows here; onItemSelected adds a row for it if the controller reports it
    // and findRow finds no equal model.
    if (dialogController.dialog == null) {
      OpeningHoursModel editRow = (OpeningHoursModel) ohm.clone();
      dialogController.dialog = new ReportFormDialog(dialogController.context, dialogController.presenter, ohm);
      dialogController.dialog.setOnCancelListener(new CancelDialogListener(dialogController));
      dialogController.dialog.show();
      ohm.onClearListener = new ApplyTimeTask(dialogController, ohm, editRow);
      ohm.onCompleteListener = new ToggleDaysTask(dialogController, ohm);
    }
    return dk.a;
  }

  /** Opens the time picker dialog for the default hours entry */
  @Override
  public dk getHeaderBinding() {
    // The same defaultHours object is reused on every call, so its mode flags are reset to the
    // every-day combination each time.
    OpeningHoursModel ohm = this.defaultHours;
    ohm.isEveryDay = true;
    ohm.isSomeDays = false;
    ohm.is24Hours = false;
    ohm.state = DetailModel.ROW_BINDING;

    OpeningHoursModel drc = this.defaultHours;
    TimePickerController dialogController = this.dialogController;
    if (dialogController.dialog == null) {
      OpeningHoursModel editRow = (OpeningHoursModel) drc.clone();
      dialogController.dialog = new ReportFormDialog(dialogController.context, dialogController.presenter, drc);
      dialogController.dialog.setOnCancelListener(new CancelDialogListener(dialogController));
      dialogController.dialog.show();
      drc.onClearListener = new ApplyTimeTask(dialogController, drc, editRow);
      drc.onCompleteListener = new ToggleDaysTask(dialogController, drc);
    }
    return dk.a;
  }

  /** Dismisses the currently displayed dialog if it is active, and sets it to null afterwards */
  public void dismissDialog() {
    TimePickerController dialogController = this.dialogController;
    // dialog is set to null whether or not it was showing, which lets the next binding open a new
    // one.
    if ((dialogController.dialog != null) && dialogController.dialog.isShowing()) {
      dialogController.dialog.dismiss();
    }
    dialogController.dialog = null;
  }

  @Override
  public void onItemSelected(OpeningHoursModel item) {
    ItemModel row = this.findRow(item);
    // A row is added only when no existing row holds an equal model, so repeated selections of one
    // model yield a single row marked readOnly true.
    if (row == null) {
      this.rows.add(new DayHoursRow(this.context, item, this, true));
      this.cachedSummaries = null;
      this.cachedPlainSummaries = null;
    }
    ed.a(this);
  }

  @Override
  public void onItemUpdated(OpeningHoursModel item) {
    ed.a(this);
    View view = this.fragment.q();
    // Layout is requested only when both the view obtained from the fragment and item are
    // non-null.
    if ((view != null) && item != null) {
      ReportedPlaceLayout.requestLayoutForTexts(view, item);
    }
  }

  @Override
  public void onItemDeselected(OpeningHoursModel item) {
    ItemModel model = this.findRow(item);
    // Only rows reporting isSelected true, which are those created by onItemSelected, are removed;
    // rows from setOpenHours stay even after deselection.
    if ((model != null) && model.isSelected()) {
      this.rows.remove(model);
      this.cachedSummaries = null;
      this.cachedPlainSummaries = null;
    }
    ed.a(this);
  }

  /** Matches a given OpeningHoursModel with a corresponding ItemModel, using detailed model info to do so */
  @f.a.a_2
  private ItemModel findRow(OpeningHoursModel detail) {
    // Linear scan using the models' equals. The first matching row wins, and null means none
    // matched.
    for (ItemModel row : this.rows) {
      if (row.getDetail().equals(detail)) {
        return row;
      }
    }
    return null;
  }

  @Override
  public Boolean isBusy() {
    return this.ugcParameters.w;
  }

}
