// Stand-in for the car library's input connection proxy (short name): the connection that remote
// edits go to, and the result of the last action run on it.
package com.google.android.gms.car.a;

public class r {
  public r() {}
  /** The input connection of the focused editor. */
  public android.view.inputmethod.InputConnection a;
  /** Whether the last action succeeded. */
  public boolean b;
}
