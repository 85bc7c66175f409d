// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.gcm;

public class GcmTaskService {
  public GcmTaskService() {}
  public void onCreate() {}
  public void onDestroy() {}
  public void onInitializeTasks() {}
  public int onRunTask(com.google.android.gms.gcm.TaskParams a0) { return 0; }
}
