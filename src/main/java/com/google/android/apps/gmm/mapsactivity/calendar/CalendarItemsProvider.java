/*
 * Stateless singleton that turns the bound CalendarViewModel into the pager's item list through
 * CalendarLayout.wrapMonths.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class CalendarItemsProvider implements ValueProvider {
    public static final ValueProvider instance = new CalendarItemsProvider();

    private CalendarItemsProvider() { }

    @Override
    public final Object resolve(ViewModel model, Context context) {
        // The model must be a CalendarViewModel, or the cast throws ClassCastException.
        return CalendarLayout.wrapMonths((CalendarViewModel) model);
    }
}
