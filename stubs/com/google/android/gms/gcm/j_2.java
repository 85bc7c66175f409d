// Stand-in for the GCM network manager's PeriodicTask.Builder under its short name; the same class.
package com.google.android.gms.gcm;

public class j_2 extends PeriodicTask.Builder {
  public j_2() {}
}
