/*
 * Pairs an int with a single zzhp node and writes both into a Parcel as fields 2 and 3 of a
 * length-prefixed block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public final class zzfy extends zzbkv {

  public static final Parcelable.Creator<zzfy> CREATOR = new am();

  private final int a;
  private final zzhp b;

  public zzfy(int id, zzhp node) {
    this.a = id;
    this.b = node;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // header: marker, then a length that is filled in once the fields are written
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    // start is the offset just past the zero length placeholder, which the patch below rewrites at
    // start - 4.
    int start = parcel.dataPosition();
    int value = a;
    parcel.writeInt(262146);
    parcel.writeInt(value);
    // The node goes to dg.a as field 3 together with the unchanged caller flags.
    dg.a(parcel, 3, b, flags);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
