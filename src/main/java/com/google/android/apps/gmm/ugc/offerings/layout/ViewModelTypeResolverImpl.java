/*
 * Resolves which model type each offerings layout class binds to: six layout classes are answered
 * directly, and every other class is deferred to the cg superclass.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import com.google.android.apps.gmm.ugc.offerings.model.OfferingDetailsActionsModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingItemModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsFooterModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Maps the offering layouts to their view model types. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses class identity with ==, so a subclass of any listed layout, or a null
    // argument, is not matched here and reaches the superclass. OfferingAnnotationLayout maps to
    // OfferingsModel, the same type named in its bs<OfferingsModel> declaration.
    if (layoutClass == OfferingsLayout.class) {
      return OfferingsPageModel.class;
    } else if (layoutClass == OfferingTypeHeader.class) {
      return OfferingHeaderModel.class;
    } else if (layoutClass == AddDishPageLayout.class) {
      return OfferingsFooterModel.class;
    } else if (layoutClass == OfferingDetailsActionsLayout.class) {
      return OfferingDetailsActionsModel.class;
    } else if (layoutClass == OfferingAnnotationLayout.class) {
      return OfferingsModel.class;
    } else if (layoutClass == OfferingCardLayout.class) {
      return OfferingItemModel.class;
    } else {
      // Classes not listed above get whatever the superclass returns.
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
