// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.model;

public class AccountData extends com.google.android.gms.common.data.DataItem {
  public AccountData() {}
  public <R> R getAccountName() { return null; }
  public boolean getAvatarUrl() { return false; }
}
