// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.tasks;

public class Task {
  public Task() {}
  public void addOnCompleteListener(Object a0) {}
  public void getResult() {}
  public boolean isComplete() { return false; }
  public boolean isSuccessful() { return false; }
}
