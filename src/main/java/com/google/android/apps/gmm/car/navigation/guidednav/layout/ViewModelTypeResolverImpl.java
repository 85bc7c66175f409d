/*
 * Maps each guided-navigation layout class to the view model type it binds: GuidedNavLayout gets
 * ManeuverViewModel, layouts 2 to 5 share ContinueNavViewModel, and other layouts fall through to
 * the superclass.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.layout;

import com.google.android.apps.gmm.car.navigation.guidednav.api.ContinueNavViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model types for the guided navigation layouts.
 */
public class ViewModelTypeResolverImpl extends cg implements
        dx {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The == check matches only these exact classes, so a subclass of a listed layout goes to
        // the superclass lookup.
        if (layoutClass == GuidedNavLayout.class) {
            return ManeuverViewModel.class;
        }
        if (layoutClass == GuidedNavLayout2.class) {
            return ContinueNavViewModel.class;
        }
        if (layoutClass == GuidedNavLayout3.class) {
            return ContinueNavViewModel.class;
        }
        if (layoutClass == GuidedNavLayout4.class) {
            return ContinueNavViewModel.class;
        }
        if (layoutClass == GuidedNavLayout5.class) {
            return ContinueNavViewModel.class;
        }
        // Unlisted layouts, and a null argument, reach this fallback.
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
