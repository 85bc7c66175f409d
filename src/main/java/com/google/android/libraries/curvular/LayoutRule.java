/*
 * Pairs a view model class with a binder. appendLayout walks the rules in order and adds a binding
 * spec for the first rule whose class accepts the model.
 */
package com.google.android.libraries.curvular;

/** Mapping of a {@code ViewModel} to a {@code ViewLayout} */
public final class LayoutRule<V extends ViewModel> {

  private final Class<V> viewClass;
  private final ViewModelBinder<V> layout;

  LayoutRule(Class<V> viewClass, ViewModelBinder<V> layout) {
    this.viewClass = viewClass;
    this.layout = layout;
  }

  @SuppressWarnings("unchecked")
  static <V extends ViewModel> void appendLayout(
      BindingContext2 bindingContext, V model, LayoutRule<? extends V>... rules) {
    for (LayoutRule<? extends V> rule : rules) {
      LayoutRule<V> r = (LayoutRule<V>) rule;
      if (r.viewClass.isInstance(model)) {
        BindingSpec spec = LayoutFactory.viewBinding(r.layout, model);
        bindingContext.specs.add(spec);
        return;
      }
    }
    // Reached when no rule matches, including for a null model, since isInstance(null) is false.
    throw new RuntimeException("No layout for: " + String.valueOf(model));
  }
}
