/*
 * Immutable set of image quality limits. The constructor rejects any qualityAlgorithm other than 0
 * or 1 and stores the other values unchecked.
 */
package com.google.image.quality;

public final class ImageQualityOptions {
  public final int widthLimit;
  public final int heightLimit;
  public final int sampleRate;
  public final int padding;
  public final int qualityAlgorithm;

  public ImageQualityOptions(int widthLimit, int heightLimit, int sampleRate, int padding,
      int qualityAlgorithm) {
    // For example, qualityAlgorithm 2 throws with the message "qualityAlgorithm = 2", while
    // negative widths or padding still pass.
    if ((qualityAlgorithm != 0) && (qualityAlgorithm != 1)) {
      throw new IllegalArgumentException(new StringBuilder(30)
          .append("qualityAlgorithm = ")
          .append(qualityAlgorithm)
          .toString());
    }

    this.widthLimit = widthLimit;
    this.heightLimit = heightLimit;
    this.sampleRate = sampleRate;
    this.padding = padding;
    this.qualityAlgorithm = qualityAlgorithm;
  }
}
