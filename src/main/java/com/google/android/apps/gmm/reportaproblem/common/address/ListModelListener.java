package com.google.android.apps.gmm.reportaproblem.common.address;

/**
 * Callbacks from a BusinessHoursModel about whole-model refreshes and changes, and about single
 * rows inserted or removed.
 */
public interface ListModelListener {

   void onModelRefreshed(BusinessHoursModel model);

   void onModelChanged(BusinessHoursModel model);

   void onItemInserted(BusinessHoursModel model,
                                                BusinessHoursItem item);

  /**
   * TimeSlotActions also calls this from its update method.
   */
  void onItemRemoved(BusinessHoursModel model,
                                                BusinessHoursItem item);
}
