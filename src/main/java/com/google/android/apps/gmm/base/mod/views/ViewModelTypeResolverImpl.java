/*
 * Supplies the view-model type for layout spec classes, answering ErrorStateLayoutSpec directly
 * and deferring every other class to cg.
 */
package com.google.android.apps.gmm.base.mod.views;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
        // The check compares Class objects by identity, so only ErrorStateLayoutSpec itself
        // matches; the result agrees with that spec's b().
        if (layout == ErrorStateLayoutSpec.class) {
            return TwoLineItem.class;
        } else {
            return super.getViewModelTypeFromLayoutClass(layout);
        }
    }
}
