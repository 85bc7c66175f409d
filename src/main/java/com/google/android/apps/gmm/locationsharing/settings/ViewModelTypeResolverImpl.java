/*
 * Maps LocationSettingsLayout to LocationSettingsViewModel as its view-model type and defers every
 * other layout class to the cg superclass. The test is by class identity, so a subclass of the
 * layout falls through to cg.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        if (layoutClass == LocationSettingsLayout.class) {
            return LocationSettingsViewModel.class;
        } else {
            return super.getViewModelTypeFromLayoutClass(layoutClass);
        }
    }
}
