/*
 * Appends item bindings to a BindingContext2 and places divider bindings between consecutive
 * items. addAllWithDividers handles a whole sequence at once. addWithDivider adds one item and
 * adds a divider only if the parent already holds bindings, so repeated calls also put dividers
 * between items only.
 */
package com.google.android.apps.gmm.base.layouts.divider;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.LayoutFactory;

/**
 * Common utilities for dealing with dividers.
 */
public final class DividerUtils {

  /**
   * Adds a binding for each view model, with a divider binding before every one but the first.
   */
  public static <V extends ViewModel> void addAllWithDividers(
      BindingContext2 parent,
      Iterable<? extends V> viewModels,
      ViewModelBinder<V> binder,
      ViewModelBinder<ViewModel> dividerBinder) {
    // Example: models a, b, c give a, divider(b), b, divider(c), c; each divider is bound to the
    // model that follows it.
    boolean isFirst = true;
    for (V model : viewModels) {
      if (!isFirst) {
        // A null model after the first throws before its divider is added; bindings for earlier
        // models stay in the parent.
        if (model == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec spec = LayoutFactory.viewBinding(dividerBinder, model);
        parent.specs.add(spec);
      }
      // The binder is checked only inside the loop, so an empty iterable adds nothing and throws
      // nothing.
      if (binder == null) {
        throw new NullPointerException(String.valueOf("Null layout provided"));
      }
      if (model == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec spec = LayoutFactory.viewBinding(binder, model);
      parent.specs.add(spec);
      isFirst = false;
    }
  }

  /**
   * Adds a binding for the view model, preceded by a divider if the parent already has bindings.
   */
  public static <V extends ViewModel, D extends ViewModel> void addWithDivider(
      BindingContext2 parent,
      V viewModel,
      ViewModelBinder<V> viewModelBinder,
      D dividerViewModel,
      ViewModelBinder<D> dividerBinder) {
    // Any existing binding counts, even one added elsewhere; the divider model is checked only
    // when a divider is needed.
    if (parent.specs.size() > 0) {
      if (dividerViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec spec = LayoutFactory.viewBinding(dividerBinder, dividerViewModel);
      parent.specs.add(spec);
    }
    if (viewModelBinder == null) {
      throw new NullPointerException(String.valueOf("Null layout provided"));
    }
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec spec = LayoutFactory.viewBinding(viewModelBinder, viewModel);
    parent.specs.add(spec);
  }

}
