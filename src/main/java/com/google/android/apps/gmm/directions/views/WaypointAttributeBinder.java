/*
 * Sets the reorderable flag of a WaypointRowLinearLayout from the REORDERABLE property. handleWith
 * returns true only when the token is REORDERABLE, the view is a WaypointRowLinearLayout and the
 * value is a Boolean, and false in every other case.
 */
package com.google.android.apps.gmm.directions.views;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import javax.inject.Inject;

public final class WaypointAttributeBinder implements EventHandler {

  @Inject
  public WaypointAttributeBinder() {}

  @Override
  public boolean handleWith(ViewToken viewToken, Object newValue, ViewProperties<?> view) {
    View eventHandler = view.view;
    if (viewToken instanceof ReorderableProperty) {
      switch ((ReorderableProperty) viewToken) {
        case REORDERABLE:
          // instanceof rejects null, so a null value leaves the flag unchanged and returns false.
          if (eventHandler instanceof WaypointRowLinearLayout && newValue instanceof Boolean) {
            ((WaypointRowLinearLayout) eventHandler).reorderable = (Boolean) newValue;
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }

  @Override
  public boolean handle(ViewToken viewToken, ViewProperties<?> view) {
    // Value-less events are never handled here.
    return false;
  }
}
