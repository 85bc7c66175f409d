/*
 * Per-month page model. selectRange takes the picker's three Integer arguments, getViewState feeds
 * the DATE property, and a null from getMonthData makes MonthViewBinder clear every day set.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.apps.gmm.base.views.datepicker.IntTriple;
import com.google.android.apps.gmm.mapsactivity.loader.CalendarModelBase;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryWindow;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface MonthViewModel extends CalendarModelBase, ViewModel {
    DefaultInstanceHolder selectRange(Integer viewModelIndex, Integer viewModelIndex2, Integer viewModelIndex3);

    IntTriple getViewState();

    @f.a.a_2
    LocationHistoryWindow getMonthData();
}
