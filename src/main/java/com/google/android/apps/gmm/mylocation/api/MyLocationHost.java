package com.google.android.apps.gmm.mylocation.api;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;

/** The host interface for location controllers that provide panel and view implementations. */
public interface MyLocationHost {

  /** Returns the panel style of this host. */
  ItemStyle getPanel();

  /** Returns the listener instance associated with the state. */
  LocationStateListener getListener();

  /** Returns the tutorial controller instance of the state. */
  LocationController getTutorial();

  /** Refreshes the host. */
  void refresh();

  /** Called when the host is shown. */
  void onShow();

  /** Returns the priority associated with the current host. */
  int getPriority();
}
