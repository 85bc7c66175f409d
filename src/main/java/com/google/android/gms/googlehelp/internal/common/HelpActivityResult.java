/*
 * Parcelable holder for a result code, an optional string and an optional result intent.
 * writeToParcel writes an object header, then each field as a header and its value. A length slot
 * is left as 0 and patched once the value's end position is known. Null string or intent fields
 * are left out entirely, so a reader sees them as absent.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

public final class HelpActivityResult extends zzbkv {
   public static final Parcelable.Creator<HelpActivityResult> CREATOR = new l();
   private final int resultCode;
   private final String data;
   private final Intent resultIntent;

   public HelpActivityResult(int resultCode, String data, Intent resultIntent) {
      this.resultCode = resultCode;
      this.data = data;
      this.resultIntent = resultIntent;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // object header; its length is filled in once all fields are written
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      int resultCode = this.resultCode;
      parcel.writeInt(262146);
      parcel.writeInt(resultCode);
      String data = this.data;
      if(data != null) {
         parcel.writeInt(-65533);
         parcel.writeInt(0);
         // Example: if writeString moves the position from 40 to 60, the int at 36 becomes 20, and
         // the position returns to 60 so the next field follows.
         int fieldStart = parcel.dataPosition();
         parcel.writeString(data);
         int fieldEnd = parcel.dataPosition();
         parcel.setDataPosition(fieldStart - 4);
         parcel.writeInt(fieldEnd - fieldStart);
         parcel.setDataPosition(fieldEnd);
      }
      Parcelable resultIntent = this.resultIntent;
      if(resultIntent != null) {
         parcel.writeInt(-65532);
         parcel.writeInt(0);
         int fieldStart = parcel.dataPosition();
         // The intent writes its own contents with the flags this method received.
         resultIntent.writeToParcel(parcel, flags);
         int fieldEnd = parcel.dataPosition();
         parcel.setDataPosition(fieldStart - 4);
         parcel.writeInt(fieldEnd - fieldStart);
         parcel.setDataPosition(fieldEnd);
      }
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      // The stored length counts only the bytes after the placeholder, so the two header ints are
      // not included.
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }
}
