/*
 * Resolves a binder class to its view model type by comparing Class objects with ==, so a subclass
 * of one of these layouts does not match and goes to the base resolver. Both OfflineCardBinding
 * and the two status layouts share OfflineStatusModel, the row layout takes the card model and the
 * list layout the row model.
 */
package com.google.android.apps.gmm.car.offline.layout;

import com.google.android.apps.gmm.car.offline.model.OfflineCardModel;
import com.google.android.apps.gmm.car.offline.model.OfflineRowModel;
import com.google.android.apps.gmm.car.offline.model.OfflineStatusModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Maps the offline layout classes to their view model types. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == OfflineStatusLayout.class
        || layoutClass == OfflineCardLayout.class
        || layoutClass == OfflineCardBinding.class) {
      return OfflineStatusModel.class;
    } else if (layoutClass == OfflineRowLayout.class) {
      return OfflineCardModel.class;
    } else if (layoutClass == OfflineListLayout.class) {
      return OfflineRowModel.class;
    } else {
      // Any other class, including null, is passed to the base resolver unchanged.
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
