// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class gp {
  public gp() {}
  public void a(com.google.android.gms.common.api.Status a0,
      java.util.List<com.google.android.gms.languageprofile.LanguagePreference> a1) {}
}
