// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class CarEventCallbackStub {
  public CarEventCallbackStub() {}
  public void onEvent(int a0) {}
  public void onInputEvent(int a0, int a1, int a2) {}
}
