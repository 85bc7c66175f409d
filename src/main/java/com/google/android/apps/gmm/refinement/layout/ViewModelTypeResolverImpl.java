/*
 * Maps each refinement layout class to the view model type it binds. Three layouts bind
 * RefinementModel and RefinementLayout binds RefinementEntry; any other class falls through to the
 * base resolver.
 */
package com.google.android.apps.gmm.refinement.layout;

import com.google.android.apps.gmm.refinement.viewmodel.RefinementEntry;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver2 implements ViewModelTypeResolver {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The identity comparison matches only these exact classes, so a subclass goes to the
        // superclass lookup.
        if (layoutClass == RefinementResultsLayout.class) {
            return RefinementModel.class;
        }
        if (layoutClass == RefinementPageLayout.class) {
            return RefinementModel.class;
        }
        if (layoutClass == RefinementSummaryLayout.class) {
            return RefinementModel.class;
        }
        if (layoutClass == RefinementLayout.class) {
            return RefinementEntry.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
