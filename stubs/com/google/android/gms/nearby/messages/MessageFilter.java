// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages;

public class MessageFilter {
  public MessageFilter() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<MessageFilter> CREATOR = new android.os.Parcelable.Creator<MessageFilter>() {
    @Override public MessageFilter createFromParcel(android.os.Parcel in) { return new MessageFilter(); }
    @Override public MessageFilter[] newArray(int size) { return new MessageFilter[size]; }
  };
}
