/*
 * Resolves the view model type for a layout class. FullBleedCardSpec is special-cased to resolve
 * to plain ViewModel, and every other class goes through the inherited lookup.
 */
package com.google.android.apps.gmm.base.mod.views.fullbleedcard;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves view model types. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // The check is by class identity, so a subclass of FullBleedCardSpec is not matched here
        // and falls through to the inherited lookup.
        return cls == FullBleedCardSpec.class
                ? ViewModel.class : super.getViewModelTypeFromLayoutClass(cls);
    }
}
