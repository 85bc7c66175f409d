/*
 * Maps each refinement layout class to its model interface: RefinementModel for the card layout,
 * LabelModel for the focus layout, and the inherited lookup for any other layout.
 */
package com.google.android.apps.gmm.car.refinements.layout;

import com.google.android.apps.gmm.car.refinements.model.LabelModel;
import com.google.android.apps.gmm.car.refinements.model.RefinementModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves the view model types of the refinement layouts. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
    // Comparison is by class identity, so a subclass of either layout falls through to the
    // superclass lookup.
    if (layout == RefinementCardLayout.class) {
      return RefinementModel.class;
    } else if (layout == RefinementFocusLayout.class) {
      return LabelModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layout);
    }
  }
}
