/*
 * The injected constructor accepts a preference store and a map controller but keeps neither.
 */
package com.google.android.apps.gmm.place2;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

public class PlaceDependencies {

  @f.b.a_2
  public PlaceDependencies(PreferenceStore preferenceStore, MapController mapController) {
  }
}
