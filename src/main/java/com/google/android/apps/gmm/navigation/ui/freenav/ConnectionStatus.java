/*
 * Connection states the free-navigation presenter keeps to choose which warning to show.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

enum ConnectionStatus {
  OK,
  NO_DATA_CONNECTION,
  NO_GPS
}
