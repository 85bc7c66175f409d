/*
 * Answers which view-model type a layout class expects: BadgeViewModel for BadgeLayout, while
 * every other class is passed on to cg.
 */
package com.google.android.apps.gmm.gsashared.common.views.badge.layout;

import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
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
  public Type getViewModelTypeFromLayoutClass(
    Class<? extends ViewModelBinder> layoutClass)
  {
    // The comparison is by identity, so a subclass of BadgeLayout falls through to cg.
    if (layoutClass == BadgeLayout.class)
    {
      return BadgeViewModel.class;
    }

    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
