/*
 * Maps layout classes to their view model type: OfflineSelectLayout and SelectAreaLayout both
 * resolve to SelectAreaModel, and any other class falls back to the superclass lookup.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The == comparisons match only these exact classes, not their subclasses.
        if (layoutClass == OfflineSelectLayout.class) {
            return SelectAreaModel.class;
        }
        if (layoutClass == SelectAreaLayout.class) {
            return SelectAreaModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
