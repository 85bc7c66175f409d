/*
 * Supplies the layout's title and subtitle text and the value bound as the add-point button's
 * click handler.
 */
package com.google.android.apps.gmm.distancetool.viewmodel;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.dk;

public interface DistanceToolViewModel extends ViewModel {
  public abstract CharSequence getTitle();

  public abstract CharSequence getSubtitle();

  public abstract dk getAction();
}
