/*
 * Notified once an impression has been logged.
 */
package com.google.android.apps.gmm.startpage.cards3;

public interface ImpressionCallback {
  void onImpressionLogged();
}
