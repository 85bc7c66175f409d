/*
 * Maps the floor-picker layout classes to their view-model types: FloorPickerItemLayout binds
 * ToggleItem and FloorPickerLayout binds GroupItem. Any other class is resolved by the superclass.
 */
package com.google.android.apps.gmm.base.layouts.floorpicker;

import com.google.android.apps.gmm.base.viewmodels.GroupItem;
import com.google.android.apps.gmm.base.viewmodels.ToggleItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClazz) {
        // Classes are compared by identity, so subclasses fall through to super.
        if (layoutClazz == FloorPickerItemLayout.class) {
            return ToggleItem.class;
        }
        if (layoutClazz == FloorPickerLayout.class) {
            return GroupItem.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClazz);
    }
}
