/*
 * Applies the LAYOUT_SCROLL_FLAGS token by writing an Integer, or a fallback for null, into the
 * target view's AppBarLayout.LayoutParams. Tokens of any other type return false untouched.
 */
package com.google.android.libraries.curvular.bindings.material;

import android.view.View;

import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewToken;

/**
 * A handler for layout_scrollFlags attribute.
 */
public final class AppBarLayoutParamsHandler extends NoOpBindingListener {

  @Override
  public final boolean handleWith(
      ViewToken viewToken, @f.a.a_2 Object unresolvedValue, ViewProperties<?> bindable) {
    View target = bindable.view;
    // This check runs before the switch, so the enum cast below never sees a foreign token.
    if (!(viewToken instanceof AppBarLayoutAttribute)) {
      return false;
    }

    switch ((AppBarLayoutAttribute) viewToken) {
      case LAYOUT_SCROLL_FLAGS:
        // A null value writes 1 and an Integer writes itself, so 5 writes 5. Any other value type
        // breaks out and the method returns false.
        if (unresolvedValue == null || unresolvedValue instanceof Integer) {
          // The cast throws ClassCastException if the view's layout params are of another type.
          // Null params skip the write but still count as handled.
          android.support.design.widget.AppBarLayout.LayoutParams params =
              (android.support.design.widget.AppBarLayout.LayoutParams) target.getLayoutParams();
          if (params != null) {
            params.a = unresolvedValue != null ? (int) unresolvedValue : 1;
          }
          return true;
        }
        break;
      default:
        // Reached only by a constant added to the enum without a matching case here.
        throw new RuntimeException();
    }
    return false;
  }
}
