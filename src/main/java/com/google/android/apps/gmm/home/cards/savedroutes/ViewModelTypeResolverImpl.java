/*
 * Maps both saved-route layout classes, by identity comparison, to SavedRoutesViewModel and defers
 * any other layout class to the cg implementation; a new layout binding this view model needs its
 * own branch here.
 */
package com.google.android.apps.gmm.home.cards.savedroutes;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        if (layoutClass == CompactSavedRoutesLayout.class) {
            return SavedRoutesViewModel.class;
        }
        if (layoutClass == SavedRoutesLayout.class) {
            return SavedRoutesViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
