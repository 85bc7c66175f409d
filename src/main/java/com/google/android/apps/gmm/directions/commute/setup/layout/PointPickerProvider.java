/*
 * Supplies the map point picker with commute setup binders and reports that custom layouts are in
 * use. The card binder is built with the click listener given at construction.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.mappointpicker.api.PointPickerLayoutProvider;
import com.google.android.libraries.curvular.ViewModelBinder;

/**
 * Supplies the binders used by the map point picker in commute setup.
 */
public final class PointPickerProvider implements PointPickerLayoutProvider {

  /**
   * Every card binder this provider creates gets this same listener instance.
   */
  private final ClickableSerializableListener listener;

  public PointPickerProvider(ClickableSerializableListener listener) {
    this.listener = listener;
  }

  @Override
  public final ViewModelBinder<ListItem> createCardBinder() {
    // Each call returns a new card binder wired to the stored listener.
    return new CommuteSetupCardLayout3(listener);
  }

  @Override
  public final ViewModelBinder<ListItem> createFooterBinder() {
    return new CommuteFooterLayout();
  }

  @Override
  public final boolean hasCustomLayouts() {
    // Always reports custom layouts, whatever the listener.
    return true;
  }
}
