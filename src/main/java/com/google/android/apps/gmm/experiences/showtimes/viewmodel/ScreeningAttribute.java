/*
 * Contract for one attribute row in the screening details: an icon, a label and a click action.
 */
package com.google.android.apps.gmm.experiences.showtimes.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ScreeningAttribute extends di {
  ImageModel getIcon();

  CharSequence getLabel();

  dk getClickAction();
}
