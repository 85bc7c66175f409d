/*
 * Resolves view-model types for layouts: ExitLayout maps directly to ExitViewModel, and every
 * other layout class falls through to the superclass lookup.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.exit.layout;

import com.google.android.apps.gmm.car.navigation.guidednav.exit.viewmodel.ExitViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
        // The comparison uses the class object itself, so a subclass of ExitLayout takes the
        // superclass path.
        return layout != ExitLayout.class ? super.getViewModelTypeFromLayoutClass(layout) : ExitViewModel.class;
    }
}
