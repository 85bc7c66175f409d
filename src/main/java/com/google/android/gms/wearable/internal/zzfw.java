/*
 * Pairs an int with a ParcelFileDescriptor and writes both into a Parcel as one length-prefixed
 * block, adding a write flag for the descriptor field.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public final class zzfw extends zzbkv {

  public static final Parcelable.Creator<zzfw> CREATOR = new al();

  private final int a;
  private final ParcelFileDescriptor b;

  public zzfw(int id, ParcelFileDescriptor descriptor) {
    this.a = id;
    this.b = descriptor;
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
    // flags | 1 sets Parcelable.PARCELABLE_WRITE_RETURN_VALUE for this field whatever the caller
    // passed, so flags 0 become 1; no other field gets the extra bit.
    dg.a(parcel, 3, b, flags | 1);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
