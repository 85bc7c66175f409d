/*
 * Maps each layout class of this screen to its view model type: OfflineDebugLayout to
 * OfflineDebugViewModel and OfflineItemLayout to ExtendedItem, with any other class passed to the
 * superclass. The comparison is by exact class, so subclasses of these layouts also go to the
 * superclass.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return
        (layoutClass == OfflineDebugLayout.class)
          ? OfflineDebugViewModel.class
          :
        (layoutClass == OfflineItemLayout.class)
          ? ExtendedItem.class
          :
        super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
