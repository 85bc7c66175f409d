// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class StorageInfoResponse {
  public StorageInfoResponse(int a0, long a1, java.util.ArrayList a2) {}
  public StorageInfoResponse() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<StorageInfoResponse> CREATOR = new android.os.Parcelable.Creator<StorageInfoResponse>() {
    @Override public StorageInfoResponse createFromParcel(android.os.Parcel in) { return new StorageInfoResponse(); }
    @Override public StorageInfoResponse[] newArray(int size) { return new StorageInfoResponse[size]; }
  };
}
