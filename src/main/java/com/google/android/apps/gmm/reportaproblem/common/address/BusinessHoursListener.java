package com.google.android.apps.gmm.reportaproblem.common.address;

/**
 * Callbacks a BusinessHoursItem uses to add, update, remove, clear and re-sort the list of rows it
 * belongs to.
 */
public interface BusinessHoursListener {

   void clear();

   void remove(BusinessHoursItem businessHoursItem);

   void sort();

   void add(BusinessHoursItem businessHoursItem);

   void update(BusinessHoursItem businessHoursItem);
}
