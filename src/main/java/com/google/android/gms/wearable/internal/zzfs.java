/*
 * Carries a public int and a public list of zzhp nodes, and writes them to a Parcel as fields 2
 * and 3 of one length-prefixed block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.List;

public final class zzfs extends zzbkv {

  public static final Parcelable.Creator<zzfs> CREATOR = new aj();

  public final int a;
  /**
   * The constructor stores the list it is given, so the caller and this object share one list.
   */
  public final List<zzhp> b;

  public zzfs(int code, List<zzhp> nodes) {
    this.a = code;
    this.b = nodes;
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
    // Unlike the object fields in the other classes, the list goes through dg.c and no flags are
    // passed.
    dg.c(parcel, 3, b);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

}
