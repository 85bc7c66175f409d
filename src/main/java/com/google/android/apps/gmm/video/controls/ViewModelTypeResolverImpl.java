/*
 * Maps each layout class to the view-model type it binds: both layouts here map to
 * VideoControlsViewModel, and every other class is passed to the superclass.
 */
package com.google.android.apps.gmm.video.controls;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Matching uses == on Class objects, so a subclass of either layout does not match here
        // and is handed to super.
        if (layoutClass == PlayPauseButtonLayout.class) {
            return VideoControlsViewModel.class;
        }
        if (layoutClass == VideoControlsLayout.class) {
            return VideoControlsViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
