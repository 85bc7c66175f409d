/*
 * Maps layout classes to the view model types they bind. DrawerSpecLayout maps to di,
 * DrawerItemLayout maps to DrawerViewModel, and every other class is passed to the superclass
 * lookup.
 */
package com.google.android.apps.gmm.car.embedded.drawer.layouts;

import com.google.android.apps.gmm.car.embedded.drawer.viewmodel.DrawerViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // Classes are compared by identity, so a subclass of either layout falls through to the
        // superclass lookup.
        if (cls == DrawerSpecLayout.class) {
            return di.class;
        }
        if (cls == DrawerItemLayout.class) {
            return DrawerViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
