package com.google.android.apps.gmm.map.shader;

import com.google.android.apps.gmm.map.internal.style.StrokeStyle;
import com.google.android.apps.gmm.map.internal.style.Style;

/**
 * Builds the stroke color and dash pattern textures used by the line shader.
 *
 * Up to 8 style sets with up to 4 strokes each are packed, one texture row
 * per stroke.
 */
public final class StrokeTextureBuilder extends TexturedStrokeBase {
  /**
   * Width, in texels, of each row of the stroke color texture.
   */
  public static final int TEXTURE_DIM = LineShaderConstants.TEXTURE_SIZE;

  /**
   * Filled with opaque 0xFF and returned as-is for undashed strokes, so never write into it.
   * dashBytes stays all zero.
   */
  private final byte[] gapBytes = new byte[64];
  private final byte[] dashBytes = new byte[64];

  public StrokeTextureBuilder(float rasterizerDpi, int antiAliasSlop,
      boolean useMappedWidthTable) {
    super(rasterizerDpi, antiAliasSlop, useMappedWidthTable);
    // Initialize the entire gap texture with 0xFF (solid) alpha.
    for (int i = 0; i < 64; ++i) {
      gapBytes[i] = (byte) 0xFF;
    }
  }

  /**
   * Builds and returns the stroke color texture bytes.
   */
  public byte[] buildTextureBytes() {
    // 4096 bytes: 32 rows (8 style sets times 4 strokes), each 32 RGBA texels wide.
    byte[] textureBytes = new byte[TEXTURE_DIM << 5 << 2];

    // One row per stroke of each style set, one RGBA texel per segment.
    for (int i = 0; i < styleSets.size() && i < 8; ++i) {
      // Columns 22 to 31 of each row stay zero.
      for (int segment = 0; segment < 22; ++segment) {
        Style style = styleSets.get(i).getStyle(segment);
        for (int strokeIndex = 0;
             strokeIndex < strokeSource.getStrokes(style).length
                 && strokeIndex < 4;
             strokeIndex++) {
          StrokeStyle[] alphas = strokeSource.getStrokes(style);
          int k = (alphas.length > strokeIndex ? alphas[strokeIndex]
              : StrokeStyle.DEFAULT).color;
          // Addition binds before the shift, so this is (row * 32 + segment) * 4; set 1, stroke 2,
          // segment 5 gives (6 * 32 + 5) * 4 = 788.
          int index = ((i << 2) + strokeIndex) * TEXTURE_DIM + segment << 2;
          // The ARGB color is stored as RGBA.
          textureBytes[index++] = (byte) (k >> 16);
          textureBytes[index++] = (byte) (k >> 8);
          textureBytes[index++] = (byte) k;
          textureBytes[index++] = (byte) (k >> 24);
        }
      }
    }

    return textureBytes;
  }

  public byte[] buildPatternBytes(int segment) {
    // One 64-texel row per stroke of each style set, for the given segment.
    byte[] textureBytes = new byte[2048];
    for (int i = 0; i < styleSets.size() && i < 8; ++i) {
      Style style = styleSets.get(i).getStyle(segment);
      for (int dashIndex = 0;
           dashIndex < strokeSource.getStrokes(style).length && dashIndex < 4;
           ++dashIndex) {
        StrokeStyle[] dashes = strokeSource.getStrokes(style);
        StrokeStyle dash = dashes.length > dashIndex ? dashes[dashIndex]
            : StrokeStyle.DEFAULT;
        byte[] dashRepresentation = buildDashRepresentation(dash);
        // Each row is 64 bytes; set 2, stroke 1 (row 9) starts at byte 576.
        System.arraycopy(dashRepresentation, 0, textureBytes,
            (i << 2) + dashIndex << 6, dashRepresentation.length);
      }
    }
    return textureBytes;
  }

  private byte[] buildDashRepresentation(StrokeStyle dash) {
    byte[] dashRepresentation = gapBytes;
    if (dash.dashes != null && dash.dashes.length != 0) {
      dashRepresentation = new byte[64];
      int dashTotal = dash.dashTotal;
      // Double the dash unit until the whole pattern fits in 64 texels.
      int dashUnit;
      // A zero dashUnit makes the division throw. For dashTotal 300 and unit 2 the quotients are
      // 150 and 75; unit 8 gives 37 and the loop stops.
      for (dashUnit = dash.dashUnit; dashTotal / dashUnit > 64;
          dashUnit += dashUnit) {
      }
      int dashIndex = 0;
      for (int idash = 0; idash < dash.dashes.length; ++idash) {
        // Even-indexed entries copy opaque texels, odd-indexed entries copy zeros.
        byte[] src = (idash & 1) == 0 ? gapBytes : dashBytes;
        // Integer division truncates, so an entry shorter than dashUnit gets no texels. The counts
        // must total at most 64 or the copy throws.
        int texelsPerSegment = dash.dashes[idash] / dashUnit;
        System.arraycopy(src, 0, dashRepresentation, dashIndex,
            texelsPerSegment);
        dashIndex += texelsPerSegment;
      }
      // Due to rounding, the pattern may not fill all 64 texels. Repeat the
      // first texel right after the pattern and let the last texel repeat
      // the final texel of the pattern.
      if (dashIndex != 64) {
        dashRepresentation[dashIndex] = dashRepresentation[0];
        dashRepresentation[63] = dashRepresentation[dashIndex - 1];
      }
    }
    return dashRepresentation;
  }
}
