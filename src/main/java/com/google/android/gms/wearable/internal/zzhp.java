/*
 * Describes a node by id, display name, hop count and a nearby flag, and writes them into a Parcel
 * as fields 2 to 5 of one length-prefixed block. The k_2 accessors a and b return the id and the
 * flag. equals and hashCode both rest on the id alone, so nodes match by id whatever their other
 * fields hold.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.wearable.k_2;

public final class zzhp extends zzbkv implements k_2 {

  public static final Parcelable.Creator<zzhp> CREATOR = new NodeParcelCreator();

  private final String a;
  private final String b;
  private final int c;
  private final boolean d;

  public zzhp(String id, String displayName, int hops, boolean nearby) {
    this.a = id;
    this.b = displayName;
    this.c = hops;
    this.d = nearby;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // header: marker, then a length that is filled in once the fields are written
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    // The two strings go through dg.a first, then the hop count and flag are written inline with
    // their own tags, keeping field order 2 to 5.
    dg.a(parcel, 2, a);
    dg.a(parcel, 3, b);
    int hops = c;
    parcel.writeInt(262148);
    parcel.writeInt(hops);
    // The flag is stored as the int 1 or 0.
    int nearby = d ? 1 : 0;
    parcel.writeInt(262149);
    parcel.writeInt(nearby);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  @Override
  public final boolean equals(Object obj) {
    // Only ids are compared, so two nodes with the same id but different names or hops are equal;
    // the other node's id must be non-null, since equals is called on it.
    return obj instanceof zzhp ? ((zzhp) obj).a.equals(this.a) : false;
  }

  @Override
  public final int hashCode() {
    // Matches equals by hashing only the id; a null id throws NullPointerException here.
    return this.a.hashCode();
  }

  @Override
  public final String toString() {
    String displayName = this.b;
    String id = this.a;
    int hops = this.c;
    boolean nearby = this.d;
    // 45 covers the 29 literal characters plus 11 for an int and 5 for false; it is only a
    // starting capacity.
    int length = String.valueOf(displayName).length() + 45;
    int length2 = String.valueOf(id).length();
    return new StringBuilder(length + length2).append("Node{").append(displayName).append(", id=").append(id).append(", hops=")
        .append(hops).append(", isNearby=").append(nearby).append("}").toString();
  }

  @Override
  public final String a() {
    return this.a;
  }

  @Override
  public final boolean b() {
    return this.d;
  }

}
