/*
 * Base ViewModel for post-trip models, adding one getView method that returns a
 * ViewVisibilityListener.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;

public interface PostTripBaseModel extends ViewModel {
  @f.a.a_2
  ViewVisibilityListener getView();
}
