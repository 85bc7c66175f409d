/*
 * Maps StreetViewThumbnailLayout to ThumbnailModel, the view-model type used when its proxy is
 * created. Any other layout class is passed on to the inherited resolver.
 */
package com.google.android.apps.gmm.streetview.thumbnail.layout;

import com.google.android.apps.gmm.streetview.thumbnail.api.ThumbnailModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutBinder) {
    if (layoutBinder == StreetViewThumbnailLayout.class) {
      return ThumbnailModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutBinder);
  }
}
