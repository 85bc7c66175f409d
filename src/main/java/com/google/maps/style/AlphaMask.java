/*
 * Holds an alpha mask message read from a shared byte buffer. setRangeField records where the URL
 * text sits and setIntField stores the prefix index. getAlphaMaskUrl decodes the text only on its
 * first call and keeps it until clear resets everything. toString renders the present fields as
 * text-format lines.
 */
package com.google.maps.style;

public final class AlphaMask extends AbstractMessage {

  private final BitField hasBits = new BitField(1);
  private String alphaMaskUrl = null;
  public final IntOption alphaMaskPrefixIndex = new IntOption(0);

  public final String getAlphaMaskUrl() {
    if (alphaMaskUrl == null) {
      if (hasBits.hasBit(0)) {
        // Slot 0 is the offset and slot 1 the length that setRangeField recorded for field 1; they
        // are decoded with charset.
        alphaMaskUrl = new String(buffer, hasBits.values[0], hasBits.values[1], charset);
      } else {
        alphaMaskUrl = "";
      }
    }
    return alphaMaskUrl;
  }

  @Override
  final void clear() {
    super.clear();
    hasBits.clear();
    // Nulling the cached text makes the next getAlphaMaskUrl call decode again from whatever range
    // is recorded then.
    alphaMaskUrl = null;
    alphaMaskPrefixIndex.value = alphaMaskPrefixIndex.defaultValue;
    alphaMaskPrefixIndex.present = false;
  }

  @Override
  protected final boolean setIntField(int fieldNum, int value) {
    boolean success = true;
    switch (fieldNum) {
      case 3:
        this.alphaMaskPrefixIndex.value = value;
        this.alphaMaskPrefixIndex.present = true;
        break;
      default:
        // Any field number other than 3 is reported back as not handled.
        success = false;
        break;
    }
    return success;
  }

  @Override
  protected final boolean setRangeField(int fieldNum, int offset, int length) {
    boolean success = true;
    switch (fieldNum) {
      case 1:
        this.hasBits.values[0] = offset;
        this.hasBits.values[1] = length;
        break;
      default:
        success = false;
        break;
    }
    return success;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    if (hasBits.hasBit(0)) {
      String s = getAlphaMaskUrl();
      // Capacity 19 is the 17 characters of the label and opening quote, plus the closing quote
      // and newline.
      sb.append(
          new StringBuilder(19 + String.valueOf(s).length())
              .append("alpha_mask_url: \"")
              .append(s)
              .append("\"\n")
              .toString());
    }

    if (alphaMaskPrefixIndex.present) {
      int value = alphaMaskPrefixIndex.value;
      // 41 covers the 30 fixed characters plus at most 11 for an int such as -2147483648.
      sb.append(
          new StringBuilder(41)
              .append("alpha_mask_url_prefix_index: ")
              .append(value)
              .append("\n")
              .toString());
    }

    return sb.toString();
  }
}
