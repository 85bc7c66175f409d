/*
 * Maps this package's two layout classes to their view model types: PlacePickerItemLayout to
 * PlacePickerItemViewModel, and PlacePickerLayout to PlacePickerViewModel. Any other class is
 * delegated to the superclass resolver.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * A type resolver for getting the view model type for a layout class.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

    @Override // com.google.android.libraries.curvular.ViewModelTypeResolver
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // Classes are compared by identity, so a subclass of either layout falls through to the
        // superclass.
        if (cls == com.google.android.apps.gmm.ugc.placepicker.PlacePickerItemLayout.class) {
            return com.google.android.apps.gmm.ugc.placepicker.PlacePickerItemViewModel.class;
        }
        if (cls == com.google.android.apps.gmm.ugc.placepicker.PlacePickerLayout.class) {
            return com.google.android.apps.gmm.ugc.placepicker.PlacePickerViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
