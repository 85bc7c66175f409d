/*
 * Tells the binding library which view-model type belongs to a layout class. FeedbackDialogLayout
 * maps straight to FeedbackViewModel, and every other class falls back to the superclass lookup,
 * so any new layout mapped here needs its own branch.
 */
package com.google.android.apps.gmm.notification.feedback.layout;

import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public java.lang.reflect.Type getViewModelTypeFromLayoutClass(java.lang.Class<? extends com.google.android.libraries.curvular.ViewModelBinder> layoutClass) {
        return ((layoutClass != com.google.android.apps.gmm.notification.feedback.layout.FeedbackDialogLayout.class) ? super.getViewModelTypeFromLayoutClass(layoutClass) : com.google.android.apps.gmm.notification.feedback.view.FeedbackViewModel.class);
    }
}
