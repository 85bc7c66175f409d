/*
 * Receives plain car events and input events carrying two integer values.
 */
package com.google.android.gms.car;

public interface CarEventListener {
  void onEvent(int eventType);

  void onInputEvent(int eventType, int firstValue, int secondValue);
}
