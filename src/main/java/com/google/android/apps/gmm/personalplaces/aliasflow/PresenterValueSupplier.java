package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.mappointpicker.PointSupplier;

/** A supplier which gets the selected point from the presenter. */
final class PresenterValueSupplier implements PointSupplier {

  /**
   * Reads the point on each get, so the controller always sees the presenter's current selection.
   */
  private final PlaceEditorFragment fragment;

  PresenterValueSupplier(PlaceEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    // The cast holds because getState always returns the presenter.
    return ((PlaceEditorPresenter) fragment.getState()).getSelectedPoint();
  }
}
