/*
 * Applies the three FloatingActionButtonAttribute tokens to a FloatingActionButton target, turning
 * the raw value into a background tint list, a single ripple color or a size. Tokens of other
 * types, or targets that are not a FloatingActionButton, leave handled false, so the call reports
 * that nothing was applied.
 */
package com.google.android.libraries.curvular.bindings.material;

import android.content.res.ColorStateList;
import android.os.Build;
import android.support.design.floatingactionbutton.n;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewToken;

/**
 * A handler for all FloatingActionButton specific attributes.
 */
public final class FloatingActionButtonHandler extends NoOpBindingListener {

  @Override
  public final boolean handleWith(
      ViewToken viewToken, @f.a.a_2 Object unresolvedValue, ViewProperties<?> bindable) {
    boolean handled = false;
    if (viewToken instanceof FloatingActionButtonAttribute) {
      View target = bindable.view;
      if (target instanceof FloatingActionButton) {
        switch ((FloatingActionButtonAttribute) viewToken) {
          case BACKGROUND_TINT_LIST:
            ((FloatingActionButton) target)
                .setBackgroundTintList(AttributeIds.toColorStateList(unresolvedValue, target));
            handled = true;
            break;
          case RIPPLE_COLOR:
            FloatingActionButton fab = (FloatingActionButton) target;
            // The value is reduced to one color int and wrapped in a single-color list. The !=
            // test below compares references, so a newly built list counts as a change even when
            // the color is the same.
            int color = AttributeIds.toColor(unresolvedValue, target);
            ColorStateList colorStateList = ColorStateList.valueOf(color);
            if (fab.e != colorStateList) {
              fab.e = colorStateList;
              // fab.d is built only on the first change, choosing n on API 21 and above and c_2
              // below, each wrapping a new b_2. This way the call after it never sees null.
              if (fab.d == null) {
                fab.d =
                    Build.VERSION.SDK_INT >= 21
                        ? new n(fab, new android.support.design.floatingactionbutton.b_2(fab))
                        : new android.support.design.floatingactionbutton.c_2(
                            fab, new android.support.design.floatingactionbutton.b_2(fab));
              }
              // fab.e is assigned before this call, so the list just stored is the one passed in.
              fab.d.a(fab.e);
            }
            handled = true;
            break;
          case FAB_SIZE:
            FloatingActionButton fab_ = (FloatingActionButton) target;
            // The value must be a non-null Integer; any other value makes this cast throw.
            int fabSize = (int) unresolvedValue;
            // b is reset to 0 on every call, even when the size is unchanged.
            fab_.b = 0;
            // requestLayout runs only when the size differs from g, for example 1 after 0.
            if (fabSize != fab_.g) {
              fab_.g = fabSize;
              fab_.requestLayout();
            }
            handled = true;
            break;
          default:
            // Reached only by a constant added to the enum without a matching case here.
            throw new RuntimeException();
        }
      }
    }
    return handled;
  }
}
