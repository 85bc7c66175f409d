/*
 * Declares a single refresh callback for implementers to act on.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

public interface Refreshable {
  void onRefresh();
}
