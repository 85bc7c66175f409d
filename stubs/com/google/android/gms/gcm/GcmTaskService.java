// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.gcm;

public class GcmTaskService {
  public GcmTaskService() {}
  public void onCreate() {}
  public void onDestroy() {}
  public void onInitializeTasks() {}
  public int onRunTask(com.google.android.gms.gcm.TaskParams a0) { return 0; }
}
