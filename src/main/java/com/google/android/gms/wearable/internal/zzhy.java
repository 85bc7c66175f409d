/*
 * Wraps one int and writes it into a Parcel as field 2 of a length-prefixed block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

public final class zzhy extends zzbkv {

  public static final Parcelable.Creator<zzhy> CREATOR = new IdParcelCreator();

  private final int a;

  public zzhy(int id) {
    this.a = id;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // header: marker, then a length that is filled in once the fields are written
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    // start marks where the field bytes begin, just after the zero placeholder.
    int start = parcel.dataPosition();
    int value = a;
    parcel.writeInt(262146);
    parcel.writeInt(value);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    // Only one tag and one value follow the placeholder, so the length written here is 8 bytes.
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
