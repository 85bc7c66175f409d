/*
 * Binds a progress bar that spans its parent's width (-1), styled by Typography.enabledStyle(). It
 * reads nothing from its view model, so any ViewModel can be bound to it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class ProgressLayout
  extends ViewModelBinder<ViewModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    return LayoutFactory.progressBarBinder(Typography.enabledStyle(), LayoutFactory.layoutWidth(Integer.valueOf(-1)));
  }
}
