/*
 * Tells the binding code which model interface each of the three labeler layouts binds to, and
 * defers every other layout class to the superclass.
 */
package com.google.android.apps.gmm.map.debug.labeler.data.layout;

import com.google.android.apps.gmm.map.debug.labeler.data.viewmodels.LabelModel;
import com.google.android.apps.gmm.map.debug.labeler.data.viewmodels.LabelerPassModel;
import com.google.android.apps.gmm.map.debug.labeler.data.viewmodels.PassHeaderModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolver for ViewModel types. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutViewBindingClass) {
    // Classes are matched by identity with ==, so a subclass of one of these layouts does not
    // match here and falls through to super.
    if (layoutViewBindingClass == PassHeaderLayout.class) {
      return PassHeaderModel.class;
    }
    if (layoutViewBindingClass == LabelLayout.class) {
      return LabelModel.class;
    }
    if (layoutViewBindingClass == LabelerPassLayout.class) {
      return LabelerPassModel.class;
    }

    return super.getViewModelTypeFromLayoutClass(layoutViewBindingClass);
  }
}
