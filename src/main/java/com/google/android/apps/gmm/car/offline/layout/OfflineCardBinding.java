/*
 * Configures the offline status card: the collapsed style is an OfflineCardLayout, the expanded
 * style an OfflineStatusLayout, and padding uses the compact card size. Loading the class
 * registers a MinWidthCondition under a method reference built from a newly allocated false
 * Boolean, then passes the same object to Evaluators. The height function casts each view model to
 * OfflineStatusModel and reads its expansion flag at call time.
 */
package com.google.android.apps.gmm.car.offline.layout;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.offline.model.OfflineStatusModel;
import com.google.android.apps.gmm.car.views.expandable.CardLayoutSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.refs.MethodRefs;

/** Curvular layout spec for a car offline card. */
public class OfflineCardBinding
    extends CardLayoutSpec<OfflineStatusModel, OfflineStatusModel, OfflineStatusModel> {

  static {
    Boolean flag = new Boolean(false);
    MinWidthCondition condition = new MinWidthCondition(2, 500);
    MethodRefs.INSTANCE.register(MethodRefs.of(flag), condition);
    Evaluators.of(flag);
  }

  @Override
  protected final Dimension getPaddingProvider() {
    return CarSizes.compactCardStyle;
  }

  @Override
  protected final ViewModelBinder<OfflineStatusModel> getCollapsedStyle() {
    return new OfflineCardLayout();
  }

  @Override
  protected final ViewModelBinder<OfflineStatusModel> getExpandedStyle() {
    return new OfflineStatusLayout();
  }
  /**
   * Returns the function to calculate the view model's height: the compact card size when
   * {@code isExpanded()} is true, four times that size otherwise.
   */
  @Override
  protected final ValueProvider<ViewModel, Integer> getHeightFunction() {
    // The model must be an OfflineStatusModel or the cast throws ClassCastException, and a null
    // isExpanded() result throws NullPointerException on unboxing; e.g. a compact size of 40 px
    // gives 40 when expanded and 160 when not.
    return (model, context) ->
        ((OfflineStatusModel) model).isExpanded()
            ? CarSizes.compactCardStyle.getPixelSize(context)
            : CarSizes.compactCardStyle.getPixelSize(context) * 4;
  }
}
