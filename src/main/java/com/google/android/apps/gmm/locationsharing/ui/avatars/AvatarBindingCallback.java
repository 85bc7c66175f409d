/*
 * Receives a value through a(Object), stores it cast to ag as the icon of the SelfAvatarViewModel
 * given at construction, then calls CurvularViews.unbind on that model. The icon is set first, so
 * the model already holds it when unbind runs.
 */
package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.ca;

final class AvatarBindingCallback
  implements ca
{
  private final SelfAvatarViewModel model;
  
  AvatarBindingCallback(SelfAvatarViewModel model)
  {
    this.model = model;
  }
  
  @Override
  public final void a(Object value)
  {
    SelfAvatarViewModel target = model;
    // Any value that is not an ag fails here with ClassCastException.
    target.icon = ((ag) value);
    CurvularViews.unbind(target);
  }
}
