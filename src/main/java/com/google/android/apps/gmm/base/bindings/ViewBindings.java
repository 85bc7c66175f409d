/*
 * Builds curvular bindings for common view properties: a provider property pairing logging params
 * with a UI element value, a listener binding for edit-text submit, and two full-width shadow
 * views. bindVeWithLogging only chooses the two sources; PairValueFactory later invokes any source
 * that is an ActionHandler with the view model, casts the other one directly, and returns both as
 * a pair.
 */
package com.google.android.apps.gmm.base.bindings;

import static com.google.android.libraries.curvular.LayoutFactory.backgroundDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.viewBinder;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ProviderProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.logging.dk;

/**
 * Static bindings for common view properties.
 */
public final class ViewBindings {
  /**
   * Binds the logging params together with the UI element value to
   * {@link ViewPropertyKey#UE3_PARAMS_WITH_CLIENT_LEAF_VE}. Each argument may also be resolved
   * through {@link MethodRefs}.
   *
   * @throws NullPointerException if the UI element value is null and cannot be resolved
   */
  public static <T extends ViewModel> Property2<T>
      bindVeWithLogging(@f.a.a_2 Ue3LoggingParams loggingParams,
          dk loggingValue) {
    // Stays null when no logging params are given, so the first element of the pair resolves to
    // null.
    Object paramsSource = null;
    if (loggingParams != null) {
      // A non-null result from MethodRefs.resolve replaces the argument as the source; otherwise
      // the argument itself is used.
      Object resolvedParams = MethodRefs.resolve(loggingParams);
      paramsSource = resolvedParams != null ? resolvedParams : loggingParams;
    }
    Object resolvedValue = MethodRefs.resolve(loggingValue);
    // Throws only when both the resolution and the argument are null; a null value that resolves
    // to something is still accepted.
    if (resolvedValue == null && loggingValue == null) {
      throw new NullPointerException("Both parameters are null");
    }
    Object valueSource = resolvedValue != null ? resolvedValue : loggingValue;
    return new ProviderProperty<>(
        ViewPropertyKey.UE3_PARAMS_WITH_CLIENT_LEAF_VE,
        new PairValueFactory(paramsSource, valueSource),
        NoOpBindingListener.noOpListener);
  }

  /**
   * Binds a handler for edit-text submit and declares one CharSequence parameter for it; a null
   * listener yields a binding with a null handler.
   */
  public static <T extends ViewModel> Property2<T>
      bindEditTextSubmit(DefaultInstanceHolder listener) {
    return new ListenerBinding<>(ViewPropertyKey.ON_EDIT_TEXT_SUBMIT,
        listener == null ? null : MethodRefs.withClasses(listener,
            new Class[] {CharSequence.class}),
        NoOpBindingListener.noOpListener, true);
  }

  public static PropertyNode aboveShadow(Node... children) {
    // A width of -1 is the Android match-parent value; the height comes from the shadow_height
    // dimension and the background is the above-shadow drawable.
    return viewBinder(layoutWidth(-1),
        layoutHeight((Sizeable) AndroidResource.cachedDimen(R.dimen.shadow_height)),
        backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.generic_above_shadow)))
            .withChildren(children);
  }

  public static PropertyNode belowShadow(Node... children) {
    // Same sizing as aboveShadow, with the below-shadow drawable as background.
    return viewBinder(layoutWidth(-1),
        layoutHeight((Sizeable) AndroidResource.cachedDimen(R.dimen.shadow_height)),
        backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.generic_below_shadow)))
            .withChildren(children);
  }
}
