/*
 * Overrides the layout-to-view-model lookup: BlockPersonLayout resolves to the
 * BlockPersonViewModel interface, and any other layout class is handed to the base resolver
 * unchanged.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return layoutClass == BlockPersonLayout.class ? BlockPersonViewModel.class : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
