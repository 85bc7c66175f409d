package com.google.android.apps.gmm.map.internal.style;

/**
 * Utility methods for rendering.
 */
public final class StyleUtil {

  /**
   * Returns a description of the state of a StyleProvider.
   */
  public static String describe(StyleProvider provider) {
    StringBuilder sb = new StringBuilder();
    sb.append("zPlane=").append(provider.getSymbolCount(null));
    sb.append(", zGrade=").append(provider.getMinZoom());
    sb.append(", zWithinGrade=").append(provider.getMaxZoom());
    sb.append(", rank=").append(provider.getLayerCount());
    sb.append(", serverId=").append(provider.getBaseTile());
    if (!provider.isEnabled()) {
      sb.append("\n  style=").append(provider.getSymbolResult(null));
    }
    if (provider instanceof RoadPosition) {
      sb.append("\n  multiZoomStyleInfo=").append(((RoadPosition) provider).stylingInfo);
    }
    return sb.toString();
  }

  /** Writes the value big-endian into four bytes of the buffer starting at offset. */
  public static void writeInt32(int value, byte[] buffer, int offset) {
    buffer[offset++] = (byte) (value >> 24);
    buffer[offset++] = (byte) (value >> 16);
    buffer[offset++] = (byte) (value >> 8);
    buffer[offset] = (byte) value;
  }
}
