/*
 * Resolves the view model type for layout binder classes, answering WebViewFeatureFlags for
 * WebViewLayoutBinder and deferring every other class to the parent resolver.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.shared.webview.controller.WebViewFeatureFlags;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutBindingClass) {
        // The check is exact class identity, so a subclass of WebViewLayoutBinder goes to the
        // parent resolver.
        return layoutBindingClass != WebViewLayoutBinder.class ? super.getViewModelTypeFromLayoutClass(layoutBindingClass) : WebViewFeatureFlags.class;
    }
}
