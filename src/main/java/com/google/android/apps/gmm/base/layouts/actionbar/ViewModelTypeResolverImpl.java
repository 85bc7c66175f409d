/*
 * Maps each action-bar spec class to its view model class: the container spec to ItemGroup, the
 * button and overflow specs to TabItem. Any other class is passed to the base resolver.
 */
package com.google.android.apps.gmm.base.layouts.actionbar;

import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeLookup;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeLookup {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> specClass) {
        // The match is on exact class identity, so a subclass of one of these specs falls through
        // to the base resolver.
        if (specClass == ActionButtonContainerSpec.class) {
            return ItemGroup.class;
        }
        if (specClass == ActionButtonSpec.class) {
            return TabItem.class;
        }
        if (specClass == ActionButtonOverflowSpec.class) {
            return TabItem.class;
        }
        return super.getViewModelTypeFromLayoutClass(specClass);
    }
}
