package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.gu;

import java.util.Collections;

/**
 * Implements BusinessHoursListener on a BusinessHoursModel, editing its current and pending
 * entries and forwarding the changes to the model's ListModelListener.
 */
final class TimeSlotActions implements BusinessHoursListener {

  private final BusinessHoursModel list;

  TimeSlotActions(BusinessHoursModel list) {
    this.list = list;
  }

  @Override
  public void clear() {
    list.currentEntries.clear();
  }

  @Override
  public void remove(BusinessHoursItem businessHoursItem) {
    // Only entries that have hours are kept as pending entries.
    if (businessHoursItem.hours != null) {
      // Removed rows go to the front of the pending entries, so the latest removal comes first.
      list.pendingEntries.addFirst(businessHoursItem);
    }
    list.currentEntries.remove(businessHoursItem);
    if (Boolean.valueOf(list.currentEntries.isEmpty()) && list.isEditing) {
      // The last entry was removed while editing, so a new one is started.
      list.startNewEntry();
    } else {
      list.updateSummary();
      CurvularViews.unbind(list);
    }
    // This runs after both branches, so every removal notifies the listener.
    list.listener.onModelChanged(list);
  }

  @Override
  public void sort() {
    // While an entry is open, the list is passed with an UncompletedFilter instead of being sorted
    // by ENTRY_ORDER.
    if (list.hasOpenEntry()) {
      gu.a(list.currentEntries, new UncompletedFilter());
    } else {
      Collections.sort(list.currentEntries, BusinessHoursModel.ENTRY_ORDER);
    }
    list.updateSummary();
    CurvularViews.unbind(list);
    list.listener.onModelChanged(list);
  }

  @Override
  public void add(BusinessHoursItem businessHoursItem) {
    list.listener.onItemInserted(list, businessHoursItem);
  }

  @Override
  public void update(BusinessHoursItem businessHoursItem) {
    // An update is reported to the listener as an item removal.
    list.listener.onItemRemoved(list, businessHoursItem);
  }
}
