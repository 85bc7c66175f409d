/*
 * Maps a layout class to the view-model type it binds. AreaTrafficCardLayout and
 * AreaTrafficCardLayout2 both resolve to AreaTrafficViewModel, and any other class goes to the
 * superclass lookup.
 */
package com.google.android.apps.gmm.home.cards.traffic.areatraffic;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // The == identity check means subclasses of either layout are not matched here.
        if (cls == AreaTrafficCardLayout.class || cls == AreaTrafficCardLayout2.class) {
            return AreaTrafficViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
