/*
 * Holds the car's UI input traits and writes them into a Parcel as numbered fields. Each field has
 * a header, and the whole sits inside an object header whose length is filled in last. The
 * key-code field is written only when keyCodes is non-null, so readers must allow field ids to
 * skip 5. CREATOR is a CarUiInfoCreator.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

public class CarUiInfo extends zzbkv {

  public static final Parcelable.Creator<CarUiInfo> CREATOR = new CarUiInfoCreator();

  public boolean hasRotaryController;

  public boolean hasKeyboard;

  private boolean hasSearchButton;

  public boolean hasTouchpadForUiNavigation;

  public int[] keyCodes;

  public boolean  hasDpad;

  private int touchscreenType;

  private boolean isTouchpadUiAbsolute;

  CarUiInfo() {}

  /**
   * keyCodes is stored by reference, so later changes to the caller's array show through this
   * object.
   */
  CarUiInfo(boolean hasRotaryController, boolean hasKeyboard, boolean hasSearchButton,
            boolean hasTouchpadForUiNavigation, int[] keyCodes, boolean hasDpad,
            int touchscreenType, boolean isTouchpadUiAbsolute) {
    this.hasRotaryController = hasRotaryController;
    this.hasKeyboard = hasKeyboard;
    this.hasSearchButton = hasSearchButton;
    this.hasTouchpadForUiNavigation = hasTouchpadForUiNavigation;
    this.keyCodes = keyCodes;
    this.hasDpad = hasDpad;
    this.touchscreenType = touchscreenType;
    this.isTouchpadUiAbsolute = isTouchpadUiAbsolute;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Object header; its length is patched in once all fields are written.
    parcel.writeInt(-45243);
    // This zero is a placeholder for the object length, which is overwritten once the end position
    // is known.
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    // Each field header is (size << 16) | field id.
    parcel.writeInt(262145);
    parcel.writeInt(this.hasRotaryController ? 1 : 0);
    parcel.writeInt(262146);
    parcel.writeInt(this.hasKeyboard ? 1 : 0);
    parcel.writeInt(262147);
    parcel.writeInt(this.hasSearchButton ? 1 : 0);
    parcel.writeInt(262148);
    parcel.writeInt(this.hasTouchpadForUiNavigation ? 1 : 0);
    int[] keyCodes = this.keyCodes;
    if (keyCodes != null) {
      // -65531 is 0xFFFF0005, so its upper half is all ones and its id is 5. The real byte length
      // follows in the next int, which starts at zero and is patched after the array is written.
      parcel.writeInt(-65531);
      parcel.writeInt(0);
      int arrayStart = parcel.dataPosition();
      parcel.writeIntArray(keyCodes);
      int arrayEnd = parcel.dataPosition();
      // The position moves back 4 bytes to the length placeholder, stores the array's byte count
      // there, and then returns to the end so writing continues after the array.
      parcel.setDataPosition(arrayStart - 4);
      parcel.writeInt(arrayEnd - arrayStart);
      parcel.setDataPosition(arrayEnd);
    }
    parcel.writeInt(262150);
    parcel.writeInt(this.hasDpad ? 1 : 0);
    parcel.writeInt(262151);
    parcel.writeInt(this.touchscreenType);
    parcel.writeInt(262152);
    parcel.writeInt(this.isTouchpadUiAbsolute ? 1 : 0);
    int end = parcel.dataPosition();
    // start - 4 is the object-length placeholder. It receives the byte count of all fields, for
    // example 8 fields of 8 bytes each give 64 when keyCodes is null.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  @Override
  public final String toString() {
    return String.format("CarUiInfo (hasRotaryController: %b, touchscreenType: %d, " +
                    "hasSearchButton: %b, hasTouchpadForUiNavigation: %b, hasDpad: %b, " +
                    "isTouchpadUiAbsolute: %b)", this.hasRotaryController, this.touchscreenType,
            this.hasSearchButton, this.hasTouchpadForUiNavigation, this.hasDpad,
            this.isTouchpadUiAbsolute);
  }
}
