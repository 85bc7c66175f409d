/*
 * States the picker moves through while resolving the chosen point's address.
 */
package com.google.android.apps.gmm.mappointpicker;

public enum PickerStatus {
  INITIAL,
  INITIAL_WORKING,
  SHOW_ADDRESS,
  WORKING
}
