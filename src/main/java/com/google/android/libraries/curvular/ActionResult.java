package com.google.android.libraries.curvular;

/**
 * What a view model's event method returns; read through a recording view model, each call returns
 * a fresh instance that stands for the recorded call (see {@link DefaultInstanceHolder}).
 */
public class ActionResult extends DefaultInstanceHolder {
  public static final ActionResult INSTANCE = new ActionResult();
  public static final ActionResult DONE = new ActionResult();
  public static final ActionResult NONE = new ActionResult();
  public static final ActionResult HANDLED = new ActionResult();
}
