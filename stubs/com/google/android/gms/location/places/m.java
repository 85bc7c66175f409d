// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class m {
  public m() {}
}
