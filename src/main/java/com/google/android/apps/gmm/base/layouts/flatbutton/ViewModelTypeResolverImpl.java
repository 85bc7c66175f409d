/*
 * Maps each flat-button layout class to the view-model type it binds: the icon and content layouts
 * take IndexedItem, and the group layout takes ItemSource. Any other class goes to the superclass
 * lookup.
 */
package com.google.android.apps.gmm.base.layouts.flatbutton;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.cardmodel.ItemSource;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClazz) {
        // Classes are compared by identity, so a subclass of these layouts does not match here and
        // goes to super.
        if (layoutClazz == FlatButtonIconLayout.class) {
            return IndexedItem.class;
        }
        if (layoutClazz == FlatButtonContentLayout.class) {
            return IndexedItem.class;
        }
        if (layoutClazz == FlatButtonGroupLayout.class) {
            return ItemSource.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClazz);
    }
}
