package com.google.android.libraries.curvular;

import f.meta.RuntimeMarker;

/** {@link EventHandler} that does nothing */
public class NoOpBindingListener implements EventHandler {
  public static EventHandler noOpListener = new NoOpBindingListener();

  @Override
  public boolean handle(ViewToken token, ViewProperties<?> event) {
    return false;
  }

  @Override
  public boolean handleWith(ViewToken token, @RuntimeMarker Object value, ViewProperties<?> event) {
    return false;
  }
}
