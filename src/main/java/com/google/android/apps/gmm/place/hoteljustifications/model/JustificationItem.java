/*
 * Declares one justification row: a display title and an icon drawable id, either possibly null.
 */
package com.google.android.apps.gmm.place.hoteljustifications.model;

import com.google.android.libraries.curvular.ViewModel;

import f.meta.RuntimeMarker;

public interface JustificationItem extends ViewModel {

  @RuntimeMarker
  String getTitle();

  @RuntimeMarker
  Integer getIconResId();
}
