/*
 * Three navigation states: none, free navigation and guided navigation.
 */
package com.google.android.apps.gmm.car.base;

public enum NavigationMode {
  NONE,
  FREE_NAV,
  GUIDED_NAV,
}
