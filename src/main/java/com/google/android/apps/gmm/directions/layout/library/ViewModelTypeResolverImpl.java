/*
 * Resolves the view model type for a layout class: DirectionsDetailLayout maps to BadgeRow,
 * EllipsisLayout maps to di, and any other class goes to the inherited cg lookup.
 */
package com.google.android.apps.gmm.directions.layout.library;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binderClass) {
        // Class identity is compared with !=, so a subclass of either layout falls through to
        // super.
        return binderClass != DirectionsDetailLayout.class ? binderClass != EllipsisLayout.class ? super.getViewModelTypeFromLayoutClass(binderClass) : di.class : BadgeRow.class;
    }
}
