/*
 * Action button for the offline-save item that reads its expanded state from the owning
 * OfflineRouteItem on every call instead of storing it, so changes made by the click listener and
 * the save callback appear on the next bind.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

final class OfflineRouteButton extends ActionButton {

  private final OfflineRouteItem owner;

  OfflineRouteButton(OfflineRouteItem owner, DrawableValue icon, StringSpec label,
      ColorValue2 color, View.OnClickListener onClick, Ue3LoggingParams ue3LoggingParams) {
    super(icon, label, color, onClick, false, ue3LoggingParams);
    this.owner = owner;
  }

  @Override
  public Boolean isExpanded() {
    // Reads the owner's field on each call, so the button always reflects the owner's latest
    // state.
    return owner.expanded;
  }
}
