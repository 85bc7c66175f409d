/*
 * Styled text item with a settable Spanned body, bold, highlight and color styling, a label and
 * value pair, and a link click action keyed by a String.
 */
package com.google.android.apps.gmm.directions.model;

import android.text.Spanned;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public abstract interface SpannedTextModel
  extends di
{
  public abstract void setText(Spanned paramSpanned);
  
  public abstract dk onLinkClick(@f.a.a_2 String paramString);
  
  @f.a.a_2
  public abstract Spanned getText();
  
  public abstract Boolean isBold();
  
  public abstract Boolean isHighlighted();
  
  public abstract Integer getColor();
  
  @f.a.a_2
  public abstract String getLabel();
  
  public abstract String getValue();
}
