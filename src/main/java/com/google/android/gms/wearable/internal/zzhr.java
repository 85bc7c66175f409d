/*
 * Pairs an int with a zzbo value and writes both into a Parcel as numbered fields inside one block
 * whose byte length is filled in afterwards.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public final class zzhr extends zzbkv {

  public static final Parcelable.Creator<zzhr> CREATOR = new ResultParcelCreator();

  private final int a;
  private final zzbo b;

  public zzhr(int id, zzbo details) {
    this.a = id;
    this.b = details;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // header: marker, then a length that is filled in once the fields are written
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    // Recorded right after the placeholder so the length written later leaves out the marker and
    // the length slot.
    int start = parcel.dataPosition();
    int value = a;
    parcel.writeInt(262146);
    parcel.writeInt(value);
    // Field 3 is the zzbo, passed with the caller's flags to dg.a.
    dg.a(parcel, 3, b, flags);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
