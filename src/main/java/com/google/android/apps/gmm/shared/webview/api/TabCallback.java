package com.google.android.apps.gmm.shared.webview.api;

/**
 * Custom Tabs callback that passes navigation events 2 and 5 on to abstract methods.
 */
public abstract class TabCallback extends android.support.c.a_2 {

  @Override
  public final void a(int navigationEvent) {
    if (navigationEvent == 2) {
      onFinished();
    } else if (navigationEvent == 5) {
      onTabbed();
    }
  }

  /**
   * Run by SessionCloser.
   */
  public abstract void onStarted();

  /**
   * Called for navigation event 5.
   */
  public abstract void onTabbed();

  /**
   * Called for navigation event 2.
   */
  public abstract void onFinished();
}
