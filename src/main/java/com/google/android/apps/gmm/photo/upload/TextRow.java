/*
 * Immutable UploadRowModel for one card row, filled by UploadPhotoModelImpl.getDisclaimers; the
 * getters box the primitive fields on each call.
 */
package com.google.android.apps.gmm.photo.upload;

/**
 * A single text row of the photo upload card.
 */
final class TextRow implements UploadRowModel {
  private final CharSequence text;
  /**
   * getDisclaimers sets this from placeSelectable on place-name rows and false elsewhere.
   */
  private final boolean bold;
  private final boolean centered;
  /**
   * Used as 1 or 2 in getDisclaimers.
   */
  private final int maxLines;
  private final com.google.android.libraries.curvular.j.v textStyle;

  TextRow(CharSequence text, int maxLines, com.google.android.libraries.curvular.j.v textStyle, boolean bold, boolean centered) {
    this.text = text;
    this.maxLines = maxLines;
    this.textStyle = textStyle;
    this.bold = bold;
    this.centered = centered;
  }

  @Override
  public CharSequence getText() {
    return text;
  }

  @Override
  public Integer getMaxLines() {
    return maxLines;
  }

  @Override
  public com.google.android.libraries.curvular.j.v getTextStyle() {
    return textStyle;
  }

  @Override
  public Boolean isBold() {
    return bold;
  }

  @Override
  public Boolean isCentered() {
    return centered;
  }
}
