/*
 * Maps VisitDurationLayout to VisitDurationViewModel by identity comparison and hands every other
 * class, including subclasses of VisitDurationLayout, to cg's lookup.
 */
package com.google.android.apps.gmm.gsashared.module.visitduration.layout;

import com.google.android.apps.gmm.gsashared.module.visitduration.model.VisitDurationViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> c) {
        return c == VisitDurationLayout.class ? VisitDurationViewModel.class : super.getViewModelTypeFromLayoutClass(c);
    }
}
