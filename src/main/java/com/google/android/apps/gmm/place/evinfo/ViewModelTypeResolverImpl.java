/*
 * Maps EvInfoLayout to the EvInfoViewModel interface type and defers every other layout class to
 * the base resolver.
 */
package com.google.android.apps.gmm.place.evinfo;

import com.google.android.libraries.curvular.LayoutTypeResolver;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements LayoutTypeResolver {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Matching uses class identity, so subclasses of EvInfoLayout fall through to the
        // superclass lookup.
        return layoutClass == EvInfoLayout.class ? EvInfoViewModel.class : super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
