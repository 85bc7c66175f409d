package com.google.android.libraries.curvular;

/**
 * What a view model's event method returns, under its short name; {@link DefaultInstanceHolder}
 * and {@link ClickHandler} are the same type under their longer names. Read through a recording
 * view model, each call returns a fresh instance that stands for the recorded call (see
 * LayoutFactory.onClick), so the binding methods take this type.
 */
public class dk {
  /** The value that event methods return when called on a real view model. */
  public static final DefaultInstanceHolder a = new DefaultInstanceHolder();
}
