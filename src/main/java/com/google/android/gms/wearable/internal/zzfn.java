/*
 * Holds an int and a boolean and writes both into a Parcel as tagged int pairs inside a block
 * whose byte length is patched in after the fields are written.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

public final class zzfn extends zzbkv {

  public static final Parcelable.Creator<zzfn> CREATOR = new ag();

  private final int a;
  private final boolean b;

  public zzfn(int value, boolean flag) {
    a = value;
    b = flag;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // header: marker, then a length that is filled in once the fields are written
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    int value = a;
    parcel.writeInt(262146);
    parcel.writeInt(value);
    // The boolean travels as an int, 1 for true and 0 for false.
    int flag = b ? 1 : 0;
    parcel.writeInt(262147);
    parcel.writeInt(flag);
    int end = parcel.dataPosition();
    // start - 4 is the placeholder slot; four 4-byte ints follow it, so end - start is 16.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }
  
}
