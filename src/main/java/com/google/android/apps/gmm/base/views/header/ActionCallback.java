package com.google.android.apps.gmm.base.views.header;

/** Callback used by {@link OverflowMenu2}. */
public interface ActionCallback {

  /**
   * Type of OverflowMenu2.dismissCallback, which may be null.
   */
  void onAction();
}
