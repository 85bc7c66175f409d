// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.model;

public class AccountData {
  public AccountData() {}
  public java.lang.Object getAccountName() { return null; }
  public boolean getAvatarUrl() { return false; }
}
