// Stand-in for the car host's UI library (Android Auto SDK): an adapter that a paged list may cap.
package com.google.android.apps.auto.sdk.ui;

public interface n {
  /** The list's item cap changed. */
  void b();
}
