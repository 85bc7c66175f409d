// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.googlehelp.internal.common;

public class GoogleHelpClient {
  public GoogleHelpClient() {}
  public GoogleHelpClient(android.app.Activity a0) {}
  public GoogleHelpClient(android.content.Context a0) {}
}
