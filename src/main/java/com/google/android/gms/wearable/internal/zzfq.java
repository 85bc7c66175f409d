/*
 * Carries an int and an array of ConnectionConfiguration and serializes them into a Parcel inside
 * one block whose size is back-filled once both fields are in.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.wearable.ConnectionConfiguration;

public final class zzfq extends zzbkv {

  public static final Parcelable.Creator<zzfq> CREATOR = new ai();

  private final int a;
  private final ConnectionConfiguration[] b;

  public zzfq(int id, ConnectionConfiguration[] connectionConfigurations) {
    this.a = id;
    this.b = connectionConfigurations;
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
    // The whole array goes to dg.a as field 3 with the caller's flags, so the length computed
    // below depends on what that call writes.
    dg.a(parcel, 3, b, flags);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    // Restoring the position to end is needed; otherwise the next write would land on the length
    // just patched.
    parcel.setDataPosition(end);
  }
  
}
