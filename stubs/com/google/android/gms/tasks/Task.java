// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.tasks;

public class Task {
  public Task() {}
  public void addOnCompleteListener(Object a0) {}
  public void getResult() {}
  public boolean isComplete() { return false; }
  public boolean isSuccessful() { return false; }
}
