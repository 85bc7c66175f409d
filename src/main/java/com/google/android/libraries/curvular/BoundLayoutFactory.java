/*
 * Resolves a view model through the inner provider and returns a fresh BindingContext2 holding the
 * binding spec of the first layout rule that fits that model.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import com.google.android.libraries.curvular.node.ValueProvider;

/** {@link ValueProvider} that resolves a view model and collects the layout matching it. */
final class BoundLayoutFactory implements ValueProvider {
  private final ValueProvider inner;
  private final LayoutRule[] layouts;

  BoundLayoutFactory(ValueProvider inner, LayoutRule[] layouts) {
    this.inner = inner;
    this.layouts = layouts;
  }

  @Override
  public final Object resolve(ViewModel model, Context context) {
    BindingContext2 context2 = new BindingContext2();
    ViewModel outerModel = (ViewModel) inner.resolve(model, context);
    // A null model returns the context with no spec, so LayoutRule never throws for it.
    if (outerModel != null) {
      LayoutRule.appendLayout(context2, outerModel, layouts);
    }
    return context2;
  }
}
