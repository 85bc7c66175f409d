/*
 * Maps each Riddler layout class to the view model type it binds. It compares with ==, so only the
 * exact classes listed match; any other class, including a subclass, falls back to the cg
 * implementation. Several layouts share a type: RiddlerMenuLayout and NotificationsTutorialLayout
 * both take PageViewModel, which fits RiddlerMenuLayout passing its own view model to
 * NotificationsTutorialLayout.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import com.google.android.apps.gmm.place.riddler.viewmodel.HeaderViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.ItemViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.PageViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.QuestionViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.SettingsViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model types of the Riddler layouts.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

    /**
     * @see cg#getViewModelTypeFromLayoutClass(java.lang.Class)
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        Type type;
        if (cls == RiddlerMenuLayout.class) {
            return PageViewModel.class;
        } else if (cls == FullScreenTutorialLayout.class) {
            return ItemViewModel.class;
        } else if (cls == RiddlerStepLayout.class) {
            return HeaderViewModel.class;
        } else if (cls == NotificationsTutorialLayout.class) {
            return PageViewModel.class;
        } else if (cls == RiddlerLayout.class) {
            return QuestionViewModel.class;
        } else if (cls == RiddlerLayout2.class) {
            return QuestionViewModel.class;
        } else if (cls != RiddlerCardLayout.class) {
            if (cls == RiddlerSettingsLayout.class) {
                type = SettingsViewModel.class;
            } else if (cls == RiddlerLayout3.class) {
                type = HeaderViewModel.class;
            } else {
                // Unlisted classes defer to the superclass lookup.
                type = super.getViewModelTypeFromLayoutClass(cls);
            }
            return type;
        } else {
            return QuestionViewModel.class;
        }
    }
}
