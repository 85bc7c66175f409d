/*
 * Tells the binding code that AlertCardLayout and AlertChevronCardLayout both bind an
 * AlertViewModel. Classes are compared by identity, so a subclass of either layout does not match
 * here.
 */
package com.google.android.apps.gmm.place.alert;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Implementation of ViewModelTypeResolver to associate view models with their layouts.
 *
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(
            Class<? extends ViewModelBinder> binder) {
        if (binder == AlertCardLayout.class) {
            return AlertViewModel.class;
        }
        if (binder == AlertChevronCardLayout.class) {
            return AlertViewModel.class;
        }
        // Any other binder class is resolved by the parent resolver.
        return super.getViewModelTypeFromLayoutClass(binder);
    }
}
