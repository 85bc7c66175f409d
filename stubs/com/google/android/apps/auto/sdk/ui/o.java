// Stand-in for the car host's UI library (Android Auto SDK): hears a paged scroll bar's page-up (0)
// and page-down (1) requests.
package com.google.android.apps.auto.sdk.ui;

public interface o {
  void a(int direction);
}
