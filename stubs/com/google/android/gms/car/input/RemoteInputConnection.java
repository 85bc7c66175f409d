// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car.input;

public class RemoteInputConnection {
  public RemoteInputConnection() {}
  public RemoteInputConnection(android.view.inputmethod.InputConnection a0, com.google.android.gms.car.input.InputConnectionProvider a1) {}
}
