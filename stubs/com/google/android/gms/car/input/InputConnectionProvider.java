// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car.input;

public class InputConnectionProvider {
  public InputConnectionProvider() {}
  public java.lang.Object createInputConnection(android.view.inputmethod.EditorInfo a0) { return null; }
}
