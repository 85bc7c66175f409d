package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;
import com.google.common.c.ii;

import java.util.List;

final class HoursEditorListener implements ListModelListener {
  private final HoursEditor editor;

  HoursEditorListener(HoursEditor editor) {
    this.editor = editor;
  }

  /**
   * Adds the model's day to the selected days when its entries match the default entries, and
   * removes it otherwise.
   */
  @Override
  public final void onModelChanged(BusinessHoursModel model) {
    // The day is removed unless initialSummary.c is non-empty and the model has pending changes.
    boolean hasEntries = !this.editor.initialSummary.c.isEmpty();
    if (hasEntries && model.hasPendingChanges()) {
      List<BusinessHoursItem> currentList = ii.a(model.currentEntries);
      List<BusinessHoursItem> defaultList = ii.a(model.defaultEntries);

      BusinessHoursItem placeholder = new BusinessHoursItem(model.context, model.entryListener, null);
      // remove(Object) drops only the first equal entry from each list, so one entry with no range
      // is left out before comparing.
      defaultList.remove(placeholder);
      currentList.remove(placeholder);

      if (currentList.equals(defaultList)) {
        this.editor.selectedDays.add(model.placeKey);
      } else {
        this.editor.selectedDays.remove(model.placeKey);
      }
    } else {
      this.editor.selectedDays.remove(model.placeKey);
    }
    ed.a(this.editor);
  }

  /** Appends a new entry to the model, seeded with the nearest adjacent range */
  @Override
  public final void onModelRefreshed(BusinessHoursModel model) {
    // SpecialDayRow models are searched among warnings and the others among dayRows; the model
    // must be in that list.
    TimeRange maxLowerBound = HoursEditor.findAdjacentRange(model, model instanceof SpecialDayRow ? en.a(this.editor.warnings) : en.a(this.editor.dayRows));
    model.currentEntries.add(new BusinessHoursItem(model.context, model.entryListener, maxLowerBound));

    model.updateSummary();
    // onModelChanged fires only when the new entry was seeded with a range.
    if (maxLowerBound != null) {
      model.listener.onModelChanged(model);
    }
  }

  /** Creates and displays a time dialog for the given business hours entry. */
  @Override
  public final void onItemInserted(BusinessHoursModel model, BusinessHoursItem item) {
    OpeningHoursModel editModel = OpeningHoursModel.fromState(this.editor.context, item, model instanceof SpecialDayRow, true);
    this.editor.dialogController.showDialog(editModel, item);
  }

  /** Creates and displays a time dialog for the given business hours entry. */
  @Override
  public final void onItemRemoved(BusinessHoursModel model, BusinessHoursItem item) {
    // Differs from onItemInserted only in passing false as the last argument to fromState.
    OpeningHoursModel editModel = OpeningHoursModel.fromState(this.editor.context, item, model instanceof SpecialDayRow, false);
    this.editor.dialogController.showDialog(editModel, item);
  }

}
