/*
 * For each view model passed in, casts it to PlanCardView and returns a new SlideBinder wrapping
 * it. The context is ignored. A view model of any other type makes the cast throw
 * ClassCastException.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardView;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** Provides a {@link SlideBinder} for a plan card view model. */
final class SlideBinderFactory implements ValueProvider {

  @Override
  public final Object createBinder(ViewModel viewModel, Context unusedContext) {
    PlanCardView cast = (PlanCardView) viewModel;
    return new SlideBinder(cast);
  }
}
