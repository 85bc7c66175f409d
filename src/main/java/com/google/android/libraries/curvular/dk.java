package com.google.android.libraries.curvular;

/**
 * What a view model's event method returns. Read through a recording view model, each call
 * returns a fresh instance that stands for the recorded call (see LayoutFactory.onClick).
 */
public class dk extends ClickHandler {
  /** The value that event methods return when called on a real view model. */
  public static final dk a = new dk();
}
