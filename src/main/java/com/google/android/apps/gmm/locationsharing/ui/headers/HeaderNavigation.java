/*
 * Callbacks the header uses to open the people list and to go back.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

public interface HeaderNavigation {
  void onOpenPeople();

  void onBack();
}
