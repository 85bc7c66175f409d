// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.auth.api.signin.internal;

public class zzo {
  public zzo(int a0, int a1, android.os.Bundle a2) {}
  public zzo() {}
}
