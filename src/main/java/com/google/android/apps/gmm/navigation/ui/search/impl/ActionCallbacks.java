package com.google.android.apps.gmm.navigation.ui.search.impl;

/**
 * Actions of a {@link SearchActionItem}.
 */
public interface ActionCallbacks {
  /**
   * Called from getTextStyle, after any accessibility announcement.
   */
  public void onFirstAction();

  /**
   * Called from getTextColor on every invocation.
   */
  public void onSecondAction();
}
