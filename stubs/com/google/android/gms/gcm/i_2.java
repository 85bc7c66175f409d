// Stand-in for the GCM network manager's OneoffTask.Builder under its short name; the same class.
package com.google.android.gms.gcm;

public class i_2 extends OneoffTask.Builder {
  public i_2() {}
}
