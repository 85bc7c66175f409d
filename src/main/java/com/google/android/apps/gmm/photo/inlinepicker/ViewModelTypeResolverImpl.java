/*
 * Maps each picker layout binder class to the view model interface it binds. PhotoPickerLayout and
 * PhotoPickerOptionsLayout resolve to PhotoPickerViewModel, and both inline picker layouts resolve
 * to InlinePickerViewModel. Classes are compared by identity, so a subclass of a listed layout
 * falls through to the superclass lookup.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        if (cls == PhotoPickerLayout.class) {
            return PhotoPickerViewModel.class;
        }
        if (cls == InlinePickerLayout.class) {
            return InlinePickerViewModel.class;
        }
        if (cls == PhotoPickerOptionsLayout.class) {
            return PhotoPickerViewModel.class;
        }
        if (cls == InlinePickerLayout2.class) {
            return InlinePickerViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
