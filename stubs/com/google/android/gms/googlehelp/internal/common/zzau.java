// Stand-in for the Play services client library class of this name: a parcelable of an int, a string and an intent; its creator is l.
package com.google.android.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzau implements Parcelable {

  public final int a;
  public final String b;
  public final Intent c;

  public zzau(int a, String b, Intent c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Object header; its length is filled in once the fields are written.
    out.writeInt(-45243);
    out.writeInt(0);
    int start = out.dataPosition();
    out.writeInt((4 << 16) | 2);
    out.writeInt(a);
    com.google.android.gms.internal.dg.a(out, 3, b);
    if (c != null) {
      com.google.android.gms.internal.dg.a(out, 4, (Object) c, flags);
    }
    int end = out.dataPosition();
    out.setDataPosition(start - 4);
    out.writeInt(end - start);
    out.setDataPosition(end);
  }
}
