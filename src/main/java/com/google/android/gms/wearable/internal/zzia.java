/*
 * Holds two public ints and writes them into a Parcel as fields 2 and 3 of one length-prefixed
 * block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

public final class zzia extends zzbkv {

  public static final Parcelable.Creator<zzia> CREATOR = new PairParcelCreator();

  public final int a;
  public final int b;

  public zzia(int firstValue, int secondValue) {
    this.a = firstValue;
    this.b = secondValue;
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
    // The local is reused for the second field, which follows the first pair with its own tag.
    value = b;
    parcel.writeInt(262147);
    parcel.writeInt(value);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    // Four 4-byte ints follow the placeholder, so the stored length is always 16.
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
