/*
 * Tells the curvular framework which view model type each onboarding layout binds.
 * FreeNavOnboardingLayout maps to OnboardingViewModel and ProgressBarLayout to the base ViewModel;
 * every other layout class goes to the inherited resolver.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding.layouts;

import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.viewmodel.OnboardingViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(final Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared by identity, so a subclass of either layout does not match here and
        // falls through to the superclass.
        if (layoutClass == FreeNavOnboardingLayout.class) {
            return OnboardingViewModel.class;
        }
        if (layoutClass == ProgressBarLayout.class) {
            return ViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
