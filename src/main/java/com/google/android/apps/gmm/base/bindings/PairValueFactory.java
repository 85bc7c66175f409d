package com.google.android.apps.gmm.base.bindings;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.a.be;
import com.google.common.logging.dk;

/**
 * A {@link ValueProvider} for the pair of logging params and UI element value, each taken either
 * from an {@link ActionHandler} applied to the view model or from the fixed value passed in.
 */
final class PairValueFactory implements ValueProvider {
  private final Object veSource;
  private final Object loggingSource;

  PairValueFactory(Object loggingSource, Object veSource) {
    this.loggingSource = loggingSource;
    this.veSource = veSource;
  }

  /**
   * A source of an unexpected type fails here with a ClassCastException. A null source gives null
   * in its slot of the pair.
   */
  @Override
  public Object resolve(ViewModel viewModel, Context context) {
    Object loggingThing = this.loggingSource;
    Ue3LoggingParams loggingParams = loggingThing instanceof ActionHandler
        ? (Ue3LoggingParams) ((ActionHandler) loggingThing).invoke(viewModel)
        : ((Ue3LoggingParams) loggingThing);

    Object veThing = this.veSource;
    dk uiElementValue = veThing instanceof ActionHandler
        ? (dk) ((ActionHandler) veThing).invoke(viewModel)
        : ((dk) veThing);
    return new be<>(loggingParams, uiElementValue);
  }
}
