/*
 * Keeps one lazily created binding per branch and remembers which ran last, so each bind can tell
 * a branch switch from a repeat; select chooses, bind resets and forces on a switch, and the other
 * methods act on the remembered or cached bindings.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

/**
 * The binding of an {@link IfThenElseProperty}: on each bind the condition is evaluated against
 * the view model and the binding of the chosen branch is applied. A switch of branch applies the
 * new branch's value even when it looks unchanged.
 */
final class IfThenElseBinding<V extends ViewModel> implements Binding<V> {

  private final ViewToken propertyType;
  private final ViewProperties<V> properties;
  private final StackTraceElement[] stackTrace;
  private final Object condition;
  private final Property2<V> thenProperty;
  private final Property2<V> elseProperty;
  @f.a.a_2 private Binding<V> thenBinding;
  @f.a.a_2 private Binding<V> elseBinding;
  @f.a.a_2 private Binding<V> current;

  IfThenElseBinding(ViewToken propertyType, ViewProperties<V> properties,
      StackTraceElement[] stackTrace, Object condition, Property2<V> thenProperty,
      Property2<V> elseProperty) {
    this.propertyType = propertyType;
    this.properties = properties;
    this.stackTrace = stackTrace;
    this.condition = condition;
    this.thenProperty = thenProperty;
    this.elseProperty = elseProperty;
  }

  private Binding<V> select(V viewModel) {
    // A condition that is already a Boolean is used as is; anything else is evaluated against the
    // view model with the view's context.
    Object value = condition instanceof Boolean
        ? condition
        : Evaluators.evaluate(condition, viewModel, properties.view.getContext());
    // Only Boolean.TRUE picks then; false, null or any other result picks else.
    if (Boolean.TRUE.equals(value)) {
      if (thenBinding == null) {
        thenBinding = thenProperty.createBinding(properties);
      }
      return thenBinding;
    }
    if (elseBinding == null) {
      elseBinding = elseProperty.createBinding(properties);
    }
    return elseBinding;
  }

  @Override
  public void bind(EventHandler handler, V viewModel, boolean isSetup) {
    Binding<V> chosen = select(viewModel);
    // Compared by identity; the first bind finds current null and so counts as a switch, e.g.
    // true, false, false gives switch, switch, no switch.
    boolean switched = chosen != current;
    if (switched) {
      chosen.reset();
    }
    current = chosen;
    // A switch is passed as setup so the new branch applies its value even when it matches what it
    // last saw.
    chosen.bind(handler, viewModel, isSetup || switched);
  }

  @Override
  public void applyLayout(@f.a.a_2 EventHandler handler, boolean force) {
    if (current != null) {
      current.applyLayout(handler, force);
    }
  }

  @Override
  public boolean isActive() {
    // Before any bind no branch is chosen yet, which counts as active.
    return current == null || current.isActive();
  }

  @Override
  public void reset() {
    if (thenBinding != null) {
      thenBinding.reset();
    }
    if (elseBinding != null) {
      elseBinding.reset();
    }
    // Clearing current makes the next bind count as a switch.
    current = null;
  }

  @Override
  public String toString() {
    return "IfThenElseBinding{propertyType=" + propertyType + ", view=" + properties.view
        + (stackTrace.length == 0 ? "" : ", at=" + stackTrace[0]) + "}";
  }
}
