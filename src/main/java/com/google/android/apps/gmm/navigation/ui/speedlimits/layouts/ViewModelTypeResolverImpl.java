/*
 * Resolves both speed limit card layout classes to the SpeedLimitViewModel type, so either layout
 * binds against the same interface. Any other layout class is left to the superclass.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits.layouts;

import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // The check uses identity, so subclasses of these layouts fall through to the superclass.
        if (cls == SpeedLimitCardLayout.class) {
            return SpeedLimitViewModel.class;
        }
        if (cls == SpeedLimitCardLayout2.class) {
            return SpeedLimitViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }

}
