// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public interface dc {
  default int b() { return 0; }
}
