/*
 * Resolves a layout class to its view model type by exact class identity. CalendarLayout maps to
 * CalendarViewModel and MonthCalendarLayout to MonthViewModel. Any other class, including
 * subclasses of these two, goes to the inherited resolver.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        return layoutClass == CalendarLayout.class ? CalendarViewModel.class :
                layoutClass == MonthCalendarLayout.class ? MonthViewModel.class :
                super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
