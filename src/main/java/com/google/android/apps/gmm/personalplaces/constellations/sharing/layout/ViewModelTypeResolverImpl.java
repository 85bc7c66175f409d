/*
 * Supplies view-model types for layout classes. SharingOptionsLayout maps directly to
 * SharingViewModel, and any other layout class falls through to the inherited resolver.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The identity comparison matches only this exact class, so a subclass of
        // SharingOptionsLayout goes to the superclass lookup instead.
        if (layoutClass == SharingOptionsLayout.class) {
            return com.google.android.apps.gmm.personalplaces.constellations.sharing.api.SharingViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
