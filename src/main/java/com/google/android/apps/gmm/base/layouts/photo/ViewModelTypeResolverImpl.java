/*
 * Maps each photo layout class to the view model type it binds. PhotoListLayout gets GroupModel,
 * PhotoPlaceholderLayout gets FlagModel and PhotoUploadLayout gets PhotoUploadViewModel. Any other
 * class goes to the superclass resolver.
 */
package com.google.android.apps.gmm.base.layouts.photo;

import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodels.photo.PhotoUploadViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // These checks use class identity, so subclasses of these layouts fall through to super, and a
    // new photo layout needs its own branch here.
    if (layoutClass == PhotoListLayout.class) {
      return GroupModel.class;
    } else if (layoutClass == PhotoPlaceholderLayout.class) {
      return FlagModel.class;
    } else if (layoutClass == PhotoUploadLayout.class) {
      return PhotoUploadViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
