/*
 * Sends every attribute through one CompositeRule built from the app bar handler, the floating
 * action button handler and the general Material applier. Outside code registers this single
 * listener.
 */
package com.google.android.libraries.curvular.bindings.material;

import com.google.android.libraries.curvular.CompositeRule;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.converter.ValueConverter;

/**
 * A handler for all Material Design specific attributes.
 */
public final class MaterialAttributeHandler extends NoOpBindingListener {

  private final CompositeRule delegate;

  @f.b.a_2
  public MaterialAttributeHandler() {
    // The three handlers are passed in this order. The applier gets a new stub and the shared
    // ValueConverter.INSTANCE. The rule is built once per handler and reused on every call.
    delegate =
        new CompositeRule(
            new AppBarLayoutParamsHandler(),
            new FloatingActionButtonHandler(),
            new MaterialViewAttributeApplier(new UnusedHandlerStub(), ValueConverter.INSTANCE));
  }

  @Override
  public final boolean handleWith(
      ViewToken viewToken, @f.a.a_2 Object unresolvedValue, ViewProperties<?> bindable) {
    // All three arguments are forwarded unchanged, and the composite's result is returned as is.
    return delegate.handleWith(viewToken, unresolvedValue, bindable);
  }
}
