/*
 * Read-only row data: text, line limit, text style, and bold and centered flags, as TextRow
 * supplies.
 */
package com.google.android.apps.gmm.photo.upload;

public interface UploadRowModel extends com.google.android.libraries.curvular.di {
  public CharSequence getText();
  public Integer getMaxLines();
  public com.google.android.libraries.curvular.j.v getTextStyle();
  public Boolean isBold();
  public Boolean isCentered();
}
