/*
 * Builds the categorical page: a full-size frame holding a vertical column, with a refinements bar
 * at the top and a full-size area below. That area holds the card list and an error-state view.
 * Every child binding draws its model from a lazily created CategoricalViewModel proxy. The
 * refinements bar shows when isEnabled holds, the list when isVisible holds, and the error-state
 * view is bound to the card model. The list's cards are built by CategoricalCardListLayout from
 * the model's list model.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.search.refinements.RefinementsLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ExperienceCategoricalPageLayout extends ViewModelBinder<CategoricalViewModel> {

  /**
   * Static key passed to imageSource on the error-state view binding.
   */
  private static final Placeholder sourcePlaceholder = new Placeholder();
  /**
   * Static key passed to imageBinding on the frame that wraps the refinements bar.
   */
  private static final Placeholder bindingPlaceholder = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // The outer frame and the inner column share the same background color and -1 (MATCH_PARENT)
    // sizes. The refinements frame is pinned to the top by both gravity and layout gravity. The
    // lower frame aligns its content to the start and adds the below-shadow binding after the
    // list-and-error column.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.backgroundDrawable(
            (DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.layoutWidth(-1),
        Node.NONE,
        Node.NONE,
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.backgroundDrawable(
                (DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
            LayoutFactory.layoutHeight(-1),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.imageBinding(bindingPlaceholder),
                LayoutFactory.bindingWithSource(
                    new RefinementsLayout(true, false),
                    viewModel().getRefinementsModel(),
                    LayoutFactory.visibilityToggleVisible(viewModel().isEnabled())),
                LayoutFactory.gravity(Gravity.TOP),
                LayoutFactory.layoutGravity(Gravity.TOP)),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.gravity(Gravity.START),
                LayoutFactory.layoutGravity(Gravity.START),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.bindingWithSource(
                        new CategoricalCardListLayout(),
                        viewModel().getListModel(),
                        LayoutFactory.visibilityToggleVisible(viewModel().isVisible())),
                    LayoutFactory.bindingWithSource(
                        new ErrorStateLayout(),
                        viewModel().getCardModel(),
                        LayoutFactory.imageSource(sourcePlaceholder))),
                ViewBindings.belowShadow())));
  }

  /** Returns the view model proxy, creating it on first use. */
  private CategoricalViewModel viewModel() {
    // Same lazy creation as the other binders: the raw class is used when the declared type is
    // parameterized, and the proxy is cached for every later call from getLayout.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (CategoricalViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return cachedViewModel;
  }

}
