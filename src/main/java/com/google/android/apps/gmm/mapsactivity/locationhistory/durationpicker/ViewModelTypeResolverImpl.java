/*
 * Maps each of five layout classes to the view model interface it binds, by identity comparison of
 * the class objects. Any other class falls through to the superclass resolver.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Only an exact class match is found, so a subclass of one of these layouts gets the
    // superclass answer.
    return layoutClass == DurationPickerLayout.class ? DurationPickerViewModel.class
        : layoutClass == DatePickerLayout.class ? DatePickerViewModel.class
            : layoutClass == DurationPickerRowLayout.class ? DurationPickerRowViewModel.class
                : layoutClass == PartialRowLayout.class ? PartialRowViewModel.class
                    : layoutClass == ChartRendererLayout.class ? ChartRenderer.class
                        : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
