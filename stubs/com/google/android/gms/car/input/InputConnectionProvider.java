// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car.input;

public class InputConnectionProvider {
  public InputConnectionProvider() {}
  public <R> R createInputConnection(android.view.inputmethod.EditorInfo a0) { return null; }
}
