/*
 * Maps each layout class of this package to the view model type it renders, by exact class
 * identity, and passes every other class to the superclass. The grid and list binders share
 * ShareTargetItemList.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model types of the layouts in this package.
 */
public class ViewModelTypeResolverImpl
    extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> klass) {
    // == on Class matches only these exact classes, so a subclass of the non-final
    // ShareTargetGridBinder or ShareOptionsBinder falls through to the superclass.
    if (klass == ShareTargetGridBinder.class) {
      return ShareTargetItemList.class;
    } else if (klass == ShareTargetListBinder.class) {
      return ShareTargetItemList.class;
    } else if (klass == ShareTargetFaceRowsBinder.class) {
      return ShareTarget.class;
    } else if (klass == SharingDetailsBinder.class) {
      return SharingDetails.class;
    } else if (klass == DurationSelectorSpec.class) {
      return DurationSelectorModel.class;
    } else if (klass == ShareOptionsBinder.class) {
      return ShareOptions.class;
    } else if (klass == ShareTargetPresenter.class) {
      return ShareTargetItem.class;
    }
    // Any class not listed above is resolved by cg's implementation.
    return super.getViewModelTypeFromLayoutClass(klass);
  }
}
