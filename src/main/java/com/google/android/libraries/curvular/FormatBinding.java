/*
 * Produces formatted text for a view model. The constructor resolves the primary value, quantity
 * and arguments once. resolve resolves them again against a model and context, turns an integer
 * primary into a string resource, and evaluates provider arguments. It then hands everything to
 * format, which subclasses may override, and returns the result's toString.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.content.res.Resources;
import com.google.android.libraries.curvular.g.ActionHandler;
import com.google.android.libraries.curvular.node.ValueProvider;
import f.meta.RuntimeMarker;

import java.util.Arrays;

/** Resolves a string or string resource and formats it with the resolved arguments. */
public class FormatBinding<V extends ViewModel> implements ValueProvider {
  private final Object primary;
  private final Object[] formatArgs;
  /**
   * Scratch array reused by every resolve call and cleared once formatting finishes.
   */
  private final Object[] resolvedArgs;
  @RuntimeMarker private Object quantity;

  public FormatBinding(Object primary, @RuntimeMarker Object quantity, Object... formatArgs) {
    Object p = LayoutFactory.resolveValue(primary);
    Object q = LayoutFactory.resolveValue(quantity);
    Object[] formatted = new Object[formatArgs.length];
    for (int i = 0; i < formatArgs.length; i++) {
      formatted[i] = LayoutFactory.resolveValue(formatArgs[i]);
    }
    this.primary = p;
    this.quantity = q;
    this.formatArgs = formatted;
    this.resolvedArgs = new Object[formatArgs.length];
  }

  protected CharSequence format(CharSequence primary, Object... args) {
    String formatString = primary.toString();
    return String.format(formatString, args);
  }

  @Override
  public final Object resolve(ViewModel model, Context context) {
    V bindingModel = (V) model;

    Object p = LayoutFactory.resolveValue(primary, bindingModel, context);
    Object q = LayoutFactory.resolveValue(quantity, bindingModel, context);
    // An Integer primary is treated as a resource id. With a quantity it goes to
    // getQuantityString, which casts the quantity to int; without one it goes to getString.
    if (p instanceof Integer) {
      if (q != null) {
        Resources r = context.getResources();
        p = r.getQuantityString((int) p, (int) q);
      } else {
        p = context.getString((int) p);
      }
    }
    for (int i = 0; i < formatArgs.length; i++) {
      Object v = formatArgs[i];
      // Handlers and providers are evaluated against the model on each call; other values, such as
      // a literal 5, are passed unchanged.
      if (v instanceof ActionHandler || v instanceof ValueProvider) {
        resolvedArgs[i] = Evaluators.evaluate(v, bindingModel, context);
      } else {
        resolvedArgs[i] = v;
      }
    }
    CharSequence result = format(p.toString(), resolvedArgs);
    String output = result.toString();
    Arrays.fill(resolvedArgs, null);
    return output;
  }
}
