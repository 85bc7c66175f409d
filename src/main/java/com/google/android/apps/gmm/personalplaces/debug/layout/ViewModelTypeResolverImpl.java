/*
 * Maps the two debug layout classes to the view model interfaces they bind, and passes every other
 * class to the superclass.
 */
package com.google.android.apps.gmm.personalplaces.debug.layout;

import com.google.android.apps.gmm.personalplaces.debug.viewmodel.DebugItemViewModel;
import com.google.android.apps.gmm.personalplaces.debug.viewmodel.DebugListViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
  extends cg
  implements dx
{

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass)
  {
    // Matching uses ==, so only the exact class counts: a subclass of DebugItemLayout falls
    // through to super.
    if (layoutClass == DebugItemLayout.class) {
        return DebugItemViewModel.class;
    }
    else if (layoutClass == DebugListLayout.class) {
        return DebugListViewModel.class;
    }
    else {
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
