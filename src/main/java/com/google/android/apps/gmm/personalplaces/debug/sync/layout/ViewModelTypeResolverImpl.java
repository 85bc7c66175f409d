/*
 * Maps the three sync layout classes to the view model interfaces they bind, and passes any other
 * class to the superclass.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync.layout;

import com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel.SyncHeaderViewModel;
import com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel.SyncItemViewModel;
import com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel.SyncListViewModel;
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
    // Comparison is by exact class identity, so a subclass of SyncItemLayout, for example, gets
    // the superclass answer instead of SyncItemViewModel.
    if (layoutClass == SyncHeaderLayout.class) {
        return SyncHeaderViewModel.class;
    }
    else if (layoutClass == SyncItemLayout.class) {
        return SyncItemViewModel.class;
    }
    else if (layoutClass == SyncListLayout.class) {
      return SyncListViewModel.class;
    }
    else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
