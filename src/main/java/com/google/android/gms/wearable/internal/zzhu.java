/*
 * Holds an int and a zzev payload and serializes them into a Parcel as fields 2 and 3 of a single
 * length-prefixed block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public final class zzhu extends zzbkv {

  public static final Parcelable.Creator<zzhu> CREATOR = new PayloadWrapperParcelableCreator();

  private final int a;
  private final zzev b;

  public zzhu(int id, zzev payload) {
    this.a = id;
    this.b = payload;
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
    // The payload is handed to dg.a as field 3 with the flags the caller gave.
    dg.a(parcel, 3, b, flags);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    // The int count of bytes since start replaces the zero written as the placeholder.
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
