/*
 * Carries an int and one ConnectionConfiguration and serializes them into a Parcel as fields 2 and
 * 3 of a single length-prefixed block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.wearable.ConnectionConfiguration;

@Deprecated
public final class zzfo extends zzbkv {

  public static final Parcelable.Creator<zzfo> CREATOR = new ah();

  private final int a;
  private final ConnectionConfiguration b;

  public zzfo(int id, ConnectionConfiguration configuration) {
    this.a = id;
    this.b = configuration;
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
    // Field number 3, the configuration and the caller's flags go to dg.a, while the int field
    // above is written inline with its own tag.
    dg.a(parcel, 3, b, flags);
    int end = parcel.dataPosition();
    // Seeking back overwrites the zero placeholder with the block's byte count; the position then
    // returns to end so later writes follow the block.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
