/*
 * Pairs an int with a zzev payload and serializes both into a Parcel inside a block whose length
 * is written after its contents.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public final class zzfu extends zzbkv {

  public static final Parcelable.Creator<zzfu> CREATOR = new ak();

  private final int a;
  private final zzev b;

  public zzfu(int id, zzev payload) {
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
    // Field 3 is the zzev, passed with the caller's flags to dg.a.
    dg.a(parcel, 3, b, flags);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    // end - start counts only bytes after the length slot, so the marker and the length itself are
    // left out of it.
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
