/*
 * An EventHandler whose two methods return false for every token and event, with one shared
 * instance exposed under several names.
 */
package com.google.android.libraries.curvular;

import f.meta.RuntimeMarker;

/** {@link EventHandler} that does nothing */
public class NoOpBindingListener implements EventHandler {
  /**
   * This field is not final. The aliases below copy it at class initialization, so reassigning it
   * later leaves them pointing at the original instance.
   */
  public static EventHandler noOpListener = new NoOpBindingListener();
  /** The names callers give {@link #noOpListener}. */
  public static final EventHandler INSTANCE = noOpListener;
  public static final EventHandler DEFAULT = noOpListener;
  public static final EventHandler instance = noOpListener;
  public static final EventHandler NO_OP_LISTENER = noOpListener;
  public static final EventHandler NO_OP = noOpListener;
  public static final EventHandler NONE = noOpListener;

  @Override
  public boolean handle(ViewToken token, ViewProperties<?> event) {
    return false;
  }

  @Override
  public boolean handleWith(ViewToken token, @RuntimeMarker Object value, ViewProperties<?> event) {
    return false;
  }
}
