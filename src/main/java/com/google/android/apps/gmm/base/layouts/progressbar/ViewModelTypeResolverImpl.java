/*
 * Maps HorizontalProgressBarLayout to SheetModel as its view model type. Every other layout class
 * is handed to the inherited lookup in cg.
 */
package com.google.android.apps.gmm.base.layouts.progressbar;

import com.google.android.apps.gmm.base.viewmodel.sheet.SheetModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * A simple view model type resolver implementation, which simply adds support for using
 * SheetModel with HorizontalProgressBarLayout.
 */
public class ViewModelTypeResolverImpl
        extends cg
        implements dx {

    @Override
    public Type getViewModelTypeFromLayoutClass(
            Class<? extends ViewModelBinder> layoutClass) {
        // The comparison is by identity, so a subclass of HorizontalProgressBarLayout does not
        // match and falls through to the superclass lookup.
        if (layoutClass == HorizontalProgressBarLayout.class) {
            return SheetModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
