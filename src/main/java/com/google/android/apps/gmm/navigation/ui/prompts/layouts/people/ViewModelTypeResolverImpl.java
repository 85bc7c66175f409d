/*
 * Maps layout classes to the view model type they bind: PeopleHeaderLayout and PeopleLayout both
 * map to SharePromptModel, and any other class is passed to the base resolver.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts.people;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.sharing.SharePromptModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared by identity, so a subclass of either layout is not matched here and
        // goes to the superclass lookup.
        if (layoutClass == PeopleHeaderLayout.class) {
            return SharePromptModel.class;
        } else if (layoutClass == PeopleLayout.class) {
            return SharePromptModel.class;
        } else {
            return super.getViewModelTypeFromLayoutClass(layoutClass);
        }
    }
}
