/*
 * Resolves the view model type for a binder layout class: WidgetConfigLayout maps to
 * DirectionsViewModel, and every other layout class falls back to the inherited resolution in cg.
 */
package com.google.android.apps.gmm.directions.widget.layout;

import com.google.android.apps.gmm.directions.widget.viewmodel.DirectionsViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        return layoutClass != WidgetConfigLayout.class ? super.getViewModelTypeFromLayoutClass(layoutClass)
                : DirectionsViewModel.class;
    }
}
