// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class GeofencingRequest {
  public GeofencingRequest() {}
  public GeofencingRequest(java.util.ArrayList a0, int a1, java.lang.String a2) {}
}
