/*
 * Stateless package-private class; SessionTracker creates one.
 */
package com.google.android.apps.gmm.offline;

final class OfflineMarker {
  OfflineMarker() {
  }
}
