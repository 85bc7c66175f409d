// Reads CrashInfoParcel back from a parcel: a leading byte 1 tells that a crash report follows.
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

public class CrashInfoParcelCreator implements Parcelable.Creator<CrashInfoParcel> {
  public CrashInfoParcelCreator() {}

  @Override
  public CrashInfoParcel createFromParcel(Parcel parcel) {
    return parcel.readByte() == 0 ? new CrashInfoParcel((Throwable) null) : new CrashInfoParcel(parcel);
  }

  @Override
  public CrashInfoParcel[] newArray(int size) {
    return new CrashInfoParcel[size];
  }
}
