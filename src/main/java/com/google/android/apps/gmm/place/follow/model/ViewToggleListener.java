/*
 * Receives a view and whether it is now toggled.
 */
package com.google.android.apps.gmm.place.follow.model;

import android.view.View;

public interface ViewToggleListener {
  void onViewToggled(View view, boolean toggled);
}
