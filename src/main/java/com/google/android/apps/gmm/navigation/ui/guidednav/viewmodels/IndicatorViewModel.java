/*
 * Progress indicator contract: visibility, progress value, count and color model;
 * NavigationViewModel exposes it through getIndicatorViewModel.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IndicatorViewModel extends di {

  Boolean isIndicatorVisible();

  Float getProgress();

  Integer getCount();

  dk getColorModel();
}
