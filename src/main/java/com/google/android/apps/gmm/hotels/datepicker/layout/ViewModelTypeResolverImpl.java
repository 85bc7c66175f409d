/*
 * Maps the datepicker layout classes to the view model types they bind. The spinner layout maps to
 * DatepickerViewModel and both hotel date-picker layouts map to DatepickerLayoutModel, while every
 * other class is deferred to the base resolver.
 */
package com.google.android.apps.gmm.hotels.datepicker.layout;

import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerLayoutModel;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves datepicker layout classes to their view model types. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(
        Class<? extends ViewModelBinder> layoutClass) {
        // Matching uses class identity, so a subclass of these layouts falls through to the
        // superclass lookup.
        if (layoutClass == SpinnerDatePickerLayout.class) {
            return DatepickerViewModel.class;
        } else if (layoutClass == HotelDatePickerLayout.class) {
            return DatepickerLayoutModel.class;
        } else if (layoutClass == HotelDatePickerLayout2.class) {
            return DatepickerLayoutModel.class;
        }

        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }

}
