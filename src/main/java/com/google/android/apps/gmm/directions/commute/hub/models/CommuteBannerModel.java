/*
 * View model contract exposing a single image row as the banner style.
 */
package com.google.android.apps.gmm.directions.commute.hub.models;

import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.libraries.curvular.ViewModel;

public interface CommuteBannerModel extends ViewModel {
  ImageRow getBannerStyle();
}
