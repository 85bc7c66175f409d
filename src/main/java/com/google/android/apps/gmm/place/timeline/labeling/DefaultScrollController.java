package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.common.a.ca;

/** The {@link ScrollController#NONE} controller: never scrolls, so it is never active. */
final class DefaultScrollController implements ScrollController {
  @Override
  public void addListener(ca<Runnable> listener) {}

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public void reset() {}

  @Override
  public boolean isActive() {
    return false;
  }
}
