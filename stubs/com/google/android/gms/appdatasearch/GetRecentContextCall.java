// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device.
package com.google.android.gms.appdatasearch;

public class GetRecentContextCall {
  /** The service's answer; the stand-in holds no fields, so none are read or written. */
  public static class Response implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<Response> CREATOR = new android.os.Parcelable.Creator<Response>() {
      @Override public Response createFromParcel(android.os.Parcel in) { return new Response(); }
      @Override public Response[] newArray(int size) { return new Response[size]; }
    };
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel out, int flags) {}
  }
}
