// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class BinderStubBase {
  public BinderStubBase() {}
  public <R> R attachInterface(Object a0, java.lang.String a1) { return null; }
  public <R> R dispatchTransaction(int a0, android.os.Parcel a1, android.os.Parcel a2, int a3) { return null; }
  public <R> R onFileDescriptorResult() { return null; }
  public <R> R onIntResult() { return null; }
  public <R> R onRecentContextResult() { return null; }
  public <R> R onStatus(com.google.android.gms.common.api.Status a0) { return null; }
}
