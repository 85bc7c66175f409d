/*
 * Maps RodizioLicensePromoLayout to its view model interface and leaves every other layout class
 * to the superclass.
 */
package com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Compared by identity, so a subclass of RodizioLicensePromoLayout falls through to super.
        if (layoutClass == RodizioLicensePromoLayout.class) {
            return RodizioLicensePromoViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
