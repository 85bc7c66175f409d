package com.google.android.apps.gmm.home.cards.traffic.areatraffic;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends bs> cls) {
        // Both area traffic layouts bind to AreaTrafficViewModel. Every other layout class falls
        // back to the superclass lookup.
        if (cls == AreaTrafficCardLayout.class || cls == AreaTrafficCardLayout2.class) {
            return AreaTrafficViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
