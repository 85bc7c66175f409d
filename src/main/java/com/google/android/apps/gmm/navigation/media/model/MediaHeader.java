/*
 * Declares a header model with an icon, an ImageModel for its action view and a visibility flag;
 * MediaButton builds on it.
 */
package com.google.android.apps.gmm.navigation.media.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

public interface MediaHeader extends di {
  @f.a.a_2
  ag getIcon();

  @f.a.a_2
  ImageModel getActionView();

  Boolean isVisible();
}
