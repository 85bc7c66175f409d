// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api;

public class ApiClient extends com.google.android.gms.common.api.Client {
  public ApiClient() {}
}
