/*
 * Maps the layout binder classes of this package to the view-model interfaces they bind, and falls
 * back to the superclass for any other class. PerTypeStatsLayout resolves to
 * PerTypeStatsViewModel, the type its proxy is created from.
 */
package com.google.android.apps.gmm.ugc.contributionstats.layouts;

import com.google.android.apps.gmm.ugc.contributionstats.viewmodel.ContributionStatsViewModel;
import com.google.android.apps.gmm.ugc.contributionstats.viewmodel.PerTypeStatsViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override // com.google.android.libraries.curvular.ViewModelTypeResolver
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared by identity, so a subclass of either layout goes to the superclass
        // lookup.
        if (layoutClass == ContributionStatsLayout.class) {
            return ContributionStatsViewModel.class;
        }
        if (layoutClass == PerTypeStatsLayout.class) {
            return PerTypeStatsViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
