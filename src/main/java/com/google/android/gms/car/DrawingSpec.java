/*
 * Describes a drawing target by width, height, dpi and an optional Surface, and writes these into
 * a Parcel. Three fixed 4-byte int fields are written first, then a variable-length Surface field.
 * The object length and the Surface length are both written as zero placeholders and patched once
 * their end positions are known.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;

import com.google.android.gms.internal.zzbkv;

public class DrawingSpec extends zzbkv {

  public static final Parcelable.Creator<DrawingSpec> CREATOR = new DrawingSpecCreator();

  public int width;

  public int height;

  public int dpi;

  public Surface surface;

  /**
   * The Surface may be null, and in that case field 4 is left out of the parcel entirely.
   */
  public DrawingSpec(int width, int height, int dpi, Surface surface) {
    this.width = width;
    this.height = height;
    this.dpi = dpi;
    this.surface = surface;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Object header; its length is patched in once all fields are written.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    // Each field header is (size << 16) | field id.
    parcel.writeInt(262145);
    parcel.writeInt(this.width);
    parcel.writeInt(262146);
    parcel.writeInt(this.height);
    parcel.writeInt(262147);
    parcel.writeInt(this.dpi);
    Parcelable surface = this.surface;
    if (surface != null) {
      // -65532 is 0xFFFF0004, which is field id 4 with its length in the next int. That length is
      // patched after the Surface writes itself using the same flags.
      parcel.writeInt(-65532);
      parcel.writeInt(0);
      int surfaceStart = parcel.dataPosition();
      surface.writeToParcel(parcel, flags);
      int surfaceEnd = parcel.dataPosition();
      parcel.setDataPosition(surfaceStart - 4);
      parcel.writeInt(surfaceEnd - surfaceStart);
      parcel.setDataPosition(surfaceEnd);
    }
    int end = parcel.dataPosition();
    // The object-length placeholder gets end - start. With no Surface this is 24: three fields of
    // 4 header bytes plus 4 value bytes each.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }
}
