package com.google.android.apps.gmm.navigation.ui.freenav2;

import android.view.View;

/**
 * Holder of a navigation view.
 */
public interface NavigationView {

  /** Gets the view that can be added into other views. */
  View getView();
}
