// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.accountswitcherview;

public class AccountListLoader {
  public AccountListLoader(android.content.Context a0, Object a1) {}
  public AccountListLoader() {}
}
