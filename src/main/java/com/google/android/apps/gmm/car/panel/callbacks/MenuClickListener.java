package com.google.android.apps.gmm.car.panel.callbacks;

/** Told when the panel's menu button is clicked. */
public interface MenuClickListener {
  void onClick();
}
