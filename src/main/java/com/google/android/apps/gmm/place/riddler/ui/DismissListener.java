/*
 * Callback that RiddlerPresenter invokes from getLayoutMargin when a listener is set.
 */
package com.google.android.apps.gmm.place.riddler.ui;

public interface DismissListener {
  void onDismiss();
}
