/*
 * Holds a request id, a path string, a byte array and a source node id, and writes all four into a
 * Parcel as fields 2 to 5 of one length-prefixed block. The j_2 accessors a, b and c return the
 * path, data and source node id, and toString reports the data only by its length.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.wearable.j_2;

public final class zzgw extends zzbkv implements j_2 {

  public static final Parcelable.Creator<zzgw> CREATOR = new DataItemParcelCreator();

  private final int a;
  private final String b;
  private final byte[] c;
  private final String d;

  public zzgw(int requestId, String pathStr, byte[] data, String sourceNodeId) {
    this.a = requestId;
    this.b = pathStr;
    this.c = data;
    this.d = sourceNodeId;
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
    dg.a(parcel, 3, b);
    // The path, data and source node id go to dg.a as fields 3, 4 and 5 without the caller's
    // flags.
    dg.a(parcel, 4, c);
    dg.a(parcel, 5, d);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  @Override
  public final String toString() {
    int requestId = a;
    String path = this.b;
    Object data = this.c;
    // A null array gives the text null, otherwise its length, so a 3-byte array gives 3.
    String size = String.valueOf(data != null ? (Object) Integer.valueOf(((byte[]) data).length) : "null");
    int length2 = String.valueOf(path).length();
    int length3 = String.valueOf(size).length();
    // 43 is the 32 literal characters plus room for an int of up to 11 characters; it is only an
    // initial capacity, so longer text still fits.
    StringBuilder stringBuilder = new StringBuilder(length2 + 43 + length3);
    stringBuilder.append("MessageEventParcelable[").append(requestId).append(",");
    // No space follows the comma before the path: id 7, path /a and 3 bytes give
    // MessageEventParcelable[7,/a, size=3].
    stringBuilder.append(path).append(", size=").append(size).append("]");
    return stringBuilder.toString();
  }

  @Override
  public final String a() {
    return this.b;
  }

  @Override
  public final byte[] b() {
    // Returns the stored array itself, so a caller that changes it changes this object's data.
    return this.c;
  }

  @Override
  public final String c() {
    return this.d;
  }

}
