// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.reporting;

public class UploadRequest {
  public UploadRequest() {}
  public UploadRequest(com.google.android.gms.location.reporting.h_2 a0) {}
  public static void a(android.accounts.Account a0, java.lang.String a1, long a2) {}
}
