/*
 * Maps each layout class of this package to the model type it binds: AggregateRatingsLayout to
 * AggregateRatingsModel, and RatingSummaryLayout to AggregateRating.
 */
package com.google.android.apps.gmm.gsashared.module.aggregateratings.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so a subclass of either layout falls through to the
    // superclass lookup.
    if (layoutClass == AggregateRatingsLayout.class) {
      return com.google.android.apps.gmm.gsashared.module.aggregateratings.api.AggregateRatingsModel.class;
    } else if (layoutClass == RatingSummaryLayout.class) {
      return com.google.android.apps.gmm.gsashared.module.aggregateratings.api.AggregateRating.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
