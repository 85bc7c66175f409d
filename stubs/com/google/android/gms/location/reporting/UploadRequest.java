// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.reporting;

public class UploadRequest {
  public UploadRequest() {}
  public UploadRequest(com.google.android.gms.location.reporting.h_2 a0) {}
  public static void a(android.accounts.Account a0, java.lang.String a1, long a2) {}
}
