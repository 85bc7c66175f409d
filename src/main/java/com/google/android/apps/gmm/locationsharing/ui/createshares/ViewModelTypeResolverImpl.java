/*
 * Resolves the view-model type for a binder class. CreateSharesViewBinder maps to
 * CreateSharesViewModel, and every other class is passed to the superclass.
 */
package com.google.android.apps.gmm.locationsharing.ui.createshares;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Maps {@link CreateSharesViewBinder} to {@link CreateSharesViewModel}. */
public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewModelBinderClass) {
        // Compared by identity, so a subclass of CreateSharesViewBinder falls through to the
        // superclass lookup.
        if (viewModelBinderClass == CreateSharesViewBinder.class) {
            return CreateSharesViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
    }
}
