package com.google.android.libraries.curvular;

/**
 * What a view model's event method returns (see {@link dk}), under the name that some view models
 * use: {@link #HANDLED} when the method acted on the event, {@link #DEFAULT} otherwise.
 */
public class ClickResult extends ClickHandler {
  public static final ClickResult HANDLED = new ClickResult();
  public static final ClickResult DEFAULT = new ClickResult();
}
