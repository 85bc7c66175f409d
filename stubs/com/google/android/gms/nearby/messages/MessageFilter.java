// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.nearby.messages;

public class MessageFilter {
  public MessageFilter() {}
  public static java.lang.Object CREATOR;
}
