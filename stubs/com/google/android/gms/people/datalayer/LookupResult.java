// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.datalayer;

public class LookupResult {
  public LookupResult(String a0, java.util.ArrayList a1) {}
  public LookupResult() {}
}
