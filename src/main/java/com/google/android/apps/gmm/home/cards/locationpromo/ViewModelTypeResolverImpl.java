/*
 * Tells the binding framework that both promo layouts bind LocationPromoViewModel, which
 * viewModel() in each layout depends on. Any other layout class falls through to the superclass
 * resolution.
 */
package com.google.android.apps.gmm.home.cards.locationpromo;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        if (cls == LocationPromoLayout.class) {
            return LocationPromoViewModel.class;
        }
        if (cls == LocationPromoModLayout.class) {
            return LocationPromoViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
