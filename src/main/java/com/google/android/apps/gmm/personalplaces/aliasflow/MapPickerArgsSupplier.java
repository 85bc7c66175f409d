package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.mappointpicker.ValueSupplier;

/** A supplier which reads its value from the fragment's map. */
final class MapPickerArgsSupplier implements ValueSupplier {

  /**
   * Returns the live camera position, so fragment.mapView must be non-null when get is called.
   */
  private final PlaceEditorFragment fragment;

  MapPickerArgsSupplier(PlaceEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    return fragment.mapView.getCameraPosition();
  }
}
