/*
 * Routes one attribute to ClickBinder. Each overload returns true only when the key is a b_2 whose
 * ordinal is 133 and the presenter's view is non-null. The overload with a value binds that value,
 * and the overload without one binds null. Any other key, or a null view, returns false without
 * touching the binder.
 */
package com.google.android.apps.gmm.gsashared.common.binding;

import android.view.View;

import com.google.android.libraries.curvular.b_2;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import javax.inject.Inject;

/** Custom attribute handler for {@link ClickBinder}. */
public final class ClickAttributeHandler implements ec {
  private final ClickBinder binder;

  @Inject
  public ClickAttributeHandler(ClickBinder binder) {
    this.binder = binder;
  }

  @Override
  public boolean a(dz key, Object valueBinding, cy<?> target) {
    View view = target.g;
    if (key instanceof b_2) {
      switch (((b_2) key).ordinal()) {
        case 133:
          if (view instanceof View && (valueBinding == null || valueBinding instanceof Object)) {
            binder.bind(valueBinding, view, target);
            return true;
          }
          break;
        default:
          break;
      }
    }

    return false;
  }

  @Override
  public boolean a(dz key, cy<?> target) {
    View view = target.g;
    if (key instanceof b_2) {
      switch (((b_2) key).ordinal()) {
        case 133:
          if (view instanceof View) {
            binder.bind(null, view, target);
            return true;
          }
          break;
        default:
          break;
      }
    }

    return false;
  }
}
