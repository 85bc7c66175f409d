/*
 * Maps OddEvenLicensePromoLayout to the OddEvenLicensePromoViewModel interface as its view model
 * type, and passes any other layout class to the superclass lookup.
 */
package com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The comparison is by identity, so a subclass of the layout falls through to the
        // superclass.
        if (layoutClass == OddEvenLicensePromoLayout.class) {
            return OddEvenLicensePromoViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
