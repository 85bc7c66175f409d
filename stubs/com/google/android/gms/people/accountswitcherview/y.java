// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public interface y {
  default void a(com.google.android.gms.people.model.a_2 a0) {}
}
