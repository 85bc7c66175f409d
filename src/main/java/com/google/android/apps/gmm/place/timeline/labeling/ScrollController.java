/*
 * Contract for starting, stopping and resetting scrolling and for registering listeners; NONE
 * shares one DefaultScrollController.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.common.a.ca;

public interface ScrollController {

  static final ScrollController NONE = new DefaultScrollController();

  void addListener(ca<Runnable> listener);

  void start();

  void stop();

  void reset();

  boolean isActive();
}
