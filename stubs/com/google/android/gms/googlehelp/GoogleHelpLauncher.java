// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.googlehelp;

public class GoogleHelpLauncher {
  public GoogleHelpLauncher() {}
  public GoogleHelpLauncher(android.app.Activity a0) {}
  public void launch(android.content.Intent a0) {}
}
