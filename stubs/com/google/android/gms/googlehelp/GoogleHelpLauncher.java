// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class GoogleHelpLauncher extends com.google.android.gms.googlehelp.b_2 {
  public GoogleHelpLauncher() {}
  public GoogleHelpLauncher(android.app.Activity a0) {}
  public void launch(android.content.Intent a0) {}
}
