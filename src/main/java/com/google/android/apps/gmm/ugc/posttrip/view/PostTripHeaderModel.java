/*
 * View-model contract exposing a header's title, subtitle and description strings.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.libraries.curvular.ViewModel;

public interface PostTripHeaderModel extends ViewModel {
  String getTitle();
  String getSubtitle();
  String getDescription();
}
