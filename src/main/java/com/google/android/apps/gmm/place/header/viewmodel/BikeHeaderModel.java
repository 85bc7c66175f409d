/*
 * View-model contract for a bike-station header: flags for name, subtitle and capacity, texts for
 * counts and name, plus accessibility and summary strings.
 */
package com.google.android.apps.gmm.place.header.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

public interface BikeHeaderModel extends ViewModel {
  Boolean hasStationName();

  Boolean hasSubtitle();

  Boolean isAvailable();

  @f.a.a_2
  CharSequence getAvailableText();

  @f.a.a_2
  CharSequence getCapacityText();

  @f.a.a_2
  CharSequence getStationName();

  @f.a.a_2
  String getAccessibilityText();

  @f.a.a_2
  String getSummary();
}
