/*
 * Maps both terms layouts to HoursViewModel and leaves every other layout class to the superclass
 * lookup.
 */
package com.google.android.apps.gmm.base.layouts.terms;

import com.google.android.apps.gmm.ae.hoursview.HoursViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
        @Override
        public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> curvularLayoutClass) {
                // The checks use ==, so only these exact classes match, and a subclass of either
                // layout falls through to super.
                if (curvularLayoutClass == TermsLayout.class)
                        return HoursViewModel.class;
                if (curvularLayoutClass == TermsWrapperLayout.class)
                        return HoursViewModel.class;
                return super.getViewModelTypeFromLayoutClass(curvularLayoutClass);
        }
}
