/*
 * Maps NetworkErrorLayout to the TwoLineItem interface for curvular's view model type lookup; any
 * other layout class is resolved by the base resolver.
 */
package com.google.android.apps.gmm.search.networkerror;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
    extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> type) {
        // Compared by identity, so a subclass of NetworkErrorLayout falls through to super.
        if (type == NetworkErrorLayout.class) {
            return TwoLineItem.class;
        } else {
            return super.getViewModelTypeFromLayoutClass(type);
        }
    }

}
