package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.node.Property2;

/** Attributes bound to a view property key, under the names some layouts use. */
public final class PropertyBindings {
  private PropertyBindings() {}

  /** The event handler for a property that any view takes: the same as {@link BindingMode}'s. */
  public static final EventHandler ANY_VIEW = BindingMode.DEFAULT;

  /** Same as {@link Evaluators#createExpression}. */
  public static <V extends ViewModel> Property2<V> bind(
      ViewToken property, @f.a.a_2 Object value, EventHandler handler) {
    return Evaluators.createExpression(property, value, handler);
  }
}
