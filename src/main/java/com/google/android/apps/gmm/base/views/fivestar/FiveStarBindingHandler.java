/*
 * Hands a bound value to the binder only when the token is a FiveStarProperties value and the
 * holder's view is a FiveStarView.
 */
package com.google.android.apps.gmm.base.views.fivestar;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

/** Hands the {@link FiveStarProperties} attributes of a {@link FiveStarView} to its binder. */
public final class FiveStarBindingHandler implements ec {
  private final FiveStarViewBinder binder;

  public FiveStarBindingHandler(FiveStarViewBinder binder) {
    this.binder = binder;
  }

  @Override
  public boolean a(dz token, cy<?> properties) {
    return false;
  }

  @Override
  public boolean a(dz token, @f.a.a_2 Object value, cy<?> properties) {
    // The type checks come first so both casts succeed; otherwise false is returned without
    // calling the binder.
    return token instanceof FiveStarProperties && properties.g instanceof FiveStarView
        && binder.apply((FiveStarProperties) token, value, (FiveStarView) properties.g);
  }
}
