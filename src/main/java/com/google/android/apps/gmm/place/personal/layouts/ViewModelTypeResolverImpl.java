/*
 * Resolves the view-model type for a layout class. PersonalPlaceholderLayout maps to di.class,
 * matching its bs<di> type argument, and is matched by identity, so a subclass of it falls through
 * like any other class to cg's resolution.
 */
package com.google.android.apps.gmm.place.personal.layouts;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutType) {
        return layoutType == PersonalPlaceholderLayout.class ? di.class : super.getViewModelTypeFromLayoutClass(layoutType);
    }
}
