/*
 * Holds thirteen optional int fields and writes, sizes and reads them by tag number. A field that
 * is null is neither written nor counted. Reading stores each recognised tag into its field, and a
 * later occurrence of the same tag replaces an earlier one. Any field added must appear in all
 * three methods with the same tag, or the computed size will not match the bytes written.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

/**
 * A message of thirteen optional int32 fields.
 */
public final class ChipMessage extends d_2<ChipMessage> {
  /**
   * Declaration order differs from tag order: value10 (tag 80) and value9 (tag 72) sit among the
   * lower fields. The methods below always go by tag.
   */
  public Integer value1 = null;
  public Integer value2 = null;
  public Integer value10 = null;
  public Integer value3 = null;
  public Integer value9 = null;
  public Integer value4 = null;
  public Integer value5 = null;
  public Integer value6 = null;
  public Integer value7 = null;
  public Integer value8 = null;
  public Integer value11 = null;
  public Integer value12 = null;
  public Integer value13 = null;

  public ChipMessage() {
    this.aa_3 = -1;
  }

  /** Writes a varint field; negative values take the 64-bit form. */
  private static void writeField(b_2 outFieldData, int tag, Integer value) {
    if (value != null) {
      int intValue = value;
      outFieldData.a(tag);
      // A negative value is widened to long so it is encoded sign-extended. This matches the fixed
      // 10-byte count in fieldSize.
      if (intValue < 0) {
        outFieldData.a((long) intValue);
      } else {
        outFieldData.a(intValue);
      }
    }
  }

  /** Returns the encoded size of a varint field, or 0 if it is unset. */
  private static int fieldSize(int tag, Integer value) {
    if (value == null) {
      return 0;
    }
    int intValue = value;
    // For example, value1 = -1 counts 10 value bytes no matter how small its magnitude, plus the
    // size of tag 8.
    return b_2.b(tag) + (intValue >= 0 ? b_2.b(intValue) : 10);
  }

  @Override
  public final void a(b_2 outFieldData) {
    // Each tag is the field number shifted left by three with wire type 0, so 8 is field 1 and 104
    // is field 13. Fields are written in ascending tag order.
    writeField(outFieldData, 8, this.value1);
    writeField(outFieldData, 16, this.value2);
    writeField(outFieldData, 24, this.value3);
    writeField(outFieldData, 32, this.value4);
    writeField(outFieldData, 40, this.value5);
    writeField(outFieldData, 48, this.value6);
    writeField(outFieldData, 56, this.value7);
    writeField(outFieldData, 64, this.value8);
    writeField(outFieldData, 72, this.value9);
    writeField(outFieldData, 80, this.value10);
    writeField(outFieldData, 88, this.value11);
    writeField(outFieldData, 96, this.value12);
    writeField(outFieldData, 104, this.value13);
    // The superclass write runs after this class's own fields.
    super.a(outFieldData);
  }

  @Override
  protected final int a() {
    // Starts from the superclass size, to match the superclass write that follows the fields.
    int totalBytes = super.a();
    totalBytes += fieldSize(8, this.value1);
    totalBytes += fieldSize(16, this.value2);
    totalBytes += fieldSize(24, this.value3);
    totalBytes += fieldSize(32, this.value4);
    totalBytes += fieldSize(40, this.value5);
    totalBytes += fieldSize(48, this.value6);
    totalBytes += fieldSize(56, this.value7);
    totalBytes += fieldSize(64, this.value8);
    totalBytes += fieldSize(72, this.value9);
    totalBytes += fieldSize(80, this.value10);
    totalBytes += fieldSize(88, this.value11);
    totalBytes += fieldSize(96, this.value12);
    totalBytes += fieldSize(104, this.value13);
    return totalBytes;
  }

  @Override
  public final j_2 a(a_2 inFieldData) {
    while (true) {
      // Reads tags one at a time until one of the returns below ends parsing.
      int a = inFieldData.a();
      switch (a) {
        // Tag 0 ends parsing and returns the message as filled so far.
        case 0:
          return this;
        case 8:
          this.value1 = Integer.valueOf(inFieldData.d());
          break;
        case 16:
          this.value2 = Integer.valueOf(inFieldData.d());
          break;
        case 24:
          this.value3 = Integer.valueOf(inFieldData.d());
          break;
        case 32:
          this.value4 = Integer.valueOf(inFieldData.d());
          break;
        case 40:
          this.value5 = Integer.valueOf(inFieldData.d());
          break;
        case 48:
          this.value6 = Integer.valueOf(inFieldData.d());
          break;
        case 56:
          this.value7 = Integer.valueOf(inFieldData.d());
          break;
        case 64:
          this.value8 = Integer.valueOf(inFieldData.d());
          break;
        case 72:
          this.value9 = Integer.valueOf(inFieldData.d());
          break;
        case 80:
          this.value10 = Integer.valueOf(inFieldData.d());
          break;
        case 88:
          this.value11 = Integer.valueOf(inFieldData.d());
          break;
        case 96:
          this.value12 = Integer.valueOf(inFieldData.d());
          break;
        case 104:
          this.value13 = Integer.valueOf(inFieldData.d());
          break;
        default:
          // For any unrecognised tag, parsing stops and returns this message when the superclass
          // call returns false; otherwise it continues with the next tag.
          if (!super.a(inFieldData, a)) {
            return this;
          }
          break;
      }
    }
  }
}
