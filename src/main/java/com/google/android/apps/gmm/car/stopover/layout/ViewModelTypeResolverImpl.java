/*
 * Maps a layout class to the view-model type it binds. StopoverLayout and StopoverLayoutSpec both
 * map to StopoverViewModel. The match is by exact class identity, so subclasses and every other
 * layout go to the superclass resolver.
 */
package com.google.android.apps.gmm.car.stopover.layout;

import com.google.android.apps.gmm.car.stopover.viewmodel.StopoverViewModel;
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
    if (layoutClass == StopoverLayout.class) {
      return StopoverViewModel.class;
    }
    if (layoutClass == StopoverLayoutSpec.class) {
      return StopoverViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
