/*
 * Maps each of the four offline maps layout classes to the view model type it binds: two to
 * OfflineMapsCard and two to ExtendedItem. Any other class is resolved by the superclass.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.api.OfflineMapsCard;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves layout classes to the types of their view models. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == OfflineMapsCardLayout.class) {
      return OfflineMapsCard.class;
    }
    if (layoutClass == OfflineMapsItemLayout.class) {
      return ExtendedItem.class;
    }
    // The section and card layouts both bind OfflineMapsCard, so the same view model can feed
    // either layout.
    if (layoutClass == OfflineMapsSectionLayout.class) {
      return OfflineMapsCard.class;
    }
    // Each check here compares class identity, so a subclass of any of these layouts falls through
    // to super.
    if (layoutClass == OfflineMapsLayout.class) {
      return ExtendedItem.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
