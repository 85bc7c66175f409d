/*
 * Maps both promo layout classes to TwoWheelerPromoModel as their view model type and hands every
 * other layout class to the inherited resolver.
 */
package com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The comparison uses ==, so only these exact classes match; a subclass of either layout
        // falls through to super.
        if (layoutClass == TwoWheelerPromoLayout.class) {
            return TwoWheelerPromoModel.class;
        }

        if (layoutClass == TwoWheelerPromoLayoutFactory.class) {
            return TwoWheelerPromoModel.class;
        }

        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
