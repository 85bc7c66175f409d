// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public interface aa {
  default void a(com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView a0) {}
}
