/*
 * Holds two byte ids and a string value, writes them into a Parcel as fields 2 to 4 of a
 * length-prefixed block, and bases equality, hashing and the readable form on all three fields.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public final class zzp extends zzbkv {

  public static final Parcelable.Creator<zzp> CREATOR = new ByteParcelCreator();

  private byte a;
  private final byte b;
  private final String c;

  public zzp(byte entityId, byte attributeId, String value) {
    this.a = entityId;
    this.b = attributeId;
    this.c = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // header: marker, then a length that is filled in once the fields are written
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    byte value = a;
    parcel.writeInt(262146);
    // Each byte is widened to an int for writing, so a byte -1 is written as the int -1.
    parcel.writeInt(value);
    value = b;
    parcel.writeInt(262147);
    parcel.writeInt(value);
    dg.a(parcel, 4, c);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  @Override
  public final boolean equals(Object obj) {
    boolean isEqual = false;
    if (this == obj) {
      isEqual = true;
    }
    else if (obj != null && getClass() == obj.getClass()) {
      zzp other = (zzp) obj;
      if (a == other.a && b == other.b && c.equals(other.c)) {
        isEqual = true;
      }
    }
    else {
      isEqual = false;
    }
    return isEqual;
  }

  @Override
  public final int hashCode() {
    // Worked example: a = 1, b = 2, c = x gives (1 + 31) * 31 + 2 = 994, then 994 * 31 + 120 =
    // 30934.
    int code = (a + 31) * 31 + b;
    code = code * 31 + c.hashCode();
    return code;
  }

  @Override
  public final String toString() {
    byte entityId = this.a;
    byte attributeId = this.b;
    String value = this.c;
    int length = String.valueOf(value).length();
    // 73 is the 65 literal characters plus 4 for each byte, enough for -128; longer values just
    // grow the builder.
    StringBuilder stringBuilder = new StringBuilder(length + 73);
    stringBuilder.append("AmsEntityUpdateParcelable{, mEntityId=");
    stringBuilder.append(entityId);
    stringBuilder.append(", mAttributeId=");
    stringBuilder.append(attributeId);
    stringBuilder.append(", mValue='");
    stringBuilder.append(value);
    // The value is quoted, so ids 1 and 2 with value x give AmsEntityUpdateParcelable{,
    // mEntityId=1, mAttributeId=2, mValue='x'}.
    stringBuilder.append('\'').append('}');
    return stringBuilder.toString();
  }


}
