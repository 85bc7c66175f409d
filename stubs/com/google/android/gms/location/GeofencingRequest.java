// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class GeofencingRequest {
  public GeofencingRequest() {}
  public GeofencingRequest(java.util.ArrayList a0, int a1, java.lang.String a2) {}
}
