/*
 * One consent setting, given as an integer type and an integer state.
 */
package com.google.android.libraries.gcoreclient.udc;

public interface ConsentSetting {
  int getType();
  
  int getState();
}
