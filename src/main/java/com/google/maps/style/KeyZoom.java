/*
 * Holds an identifier plus repeated nested ChartCache entries, kept as byte ranges of a shared
 * buffer. setLongField stores the id, and setRangeField appends one offset/length pair per entry.
 * getZoomValue merges a chosen pair into one reused ChartCache. clear resets all of this and
 * clears that cached object in place. toString prints the id and then each entry as an indented
 * block.
 */
package com.google.maps.style;

public final class KeyZoom extends AbstractMessage {
  public final LongOption keyIdentifier = new LongOption();

  /**
   * Entry i keeps its offset at values[2i] and its length at values[2i+1].
   */
  public final IntList zoomOffsets = new IntList();

  public KeyZoom() {
    new KeyZoomIterator(this);
  }

  private ChartCache zoomValue = null;

  // Re-parses a single shared instance from the i-th stored byte range.
  public final ChartCache getZoomValue(int i) {
    if (zoomValue == null) {
      zoomValue = new ChartCache();
    }
    AbstractMessage zoomValue = this.zoomValue;
    // For i = 1 this reads values[2] and values[3]. Every index fills the same object, which a
    // caller may still be holding.
    zoomValue.mergeFrom(buffer, zoomOffsets.values[i + i], zoomOffsets.values[i + i + 1]);
    return this.zoomValue;
  }

  @Override
  final void clear() {
    super.clear();
    keyIdentifier.value = 0L;
    keyIdentifier.present = false;
    zoomOffsets.clear();
    if (zoomValue != null) {
      zoomValue.clear();
    }
  }

  @Override
  protected final boolean setLongField(int fieldNum, long value) {
    boolean success = true;
    switch (fieldNum) {
      case 1:
        keyIdentifier.value = value;
        keyIdentifier.present = true;
        break;
      default:
        success = false;
        break;
    }
    return success;
  }

  @Override
  protected final boolean setRangeField(int fieldNum, int offset, int length) {
    boolean success = true;
    switch (fieldNum) {
      case 2:
        zoomOffsets.add(offset, length);
        break;
      default:
        success = false;
        break;
    }
    return success;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    if (keyIdentifier.present) {
      long id = keyIdentifier.value;
      // 26 allows 4 label characters, up to 20 for a long, and 2 for the suffix.
      stringBuilder.append(
          new StringBuilder(26).append("id: ").append(id).append("L\n").toString());
    }

    for (int i = 0; i < zoomOffsets.count; i++) {
      ChartCache chartCache = getZoomValue(i);
      // Indents the child's lines. Its final newline also gains two spaces, which the next step
      // trims.
      String content = chartCache.toString().replace("\n", "\n  ");
      if (content.endsWith("  ")) {
        content = content.substring(0, content.length() - 2);
      }
      stringBuilder.append(
          new StringBuilder(15 + String.valueOf(content).length())
              .append("key_zoom {\n  ")
              .append(content)
              .append("}\n")
              .toString());
    }

    return stringBuilder.toString();
  }

  @Override
  protected final boolean hasField(int fieldNum) {
    boolean hasField;
    switch (fieldNum) {
      case 1:
        hasField = true;
        break;
      default:
        hasField = false;
        break;
    }
    return hasField;
  }
}
