/*
 * A span that sets the paint's typeface to the medium typeface resolved from the context, both
 * when text is measured and when it is drawn.
 */
package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.google.android.apps.gmm.base.components.Typography;

/** Applies a given typeface to the text drawn in the TextView. */
final class CustomTypefaceSpan extends TypefaceSpan {
  private final Typeface typeface;

  public CustomTypefaceSpan(Context context) {
    // The family name given to the superclass is not what renders, because both update methods
    // overwrite the typeface directly.
    super("custom");
    this.typeface = Typography.mediumTypeface.get(context);
  }

  @Override
  public final void updateDrawState(TextPaint paint) {
    paint.setTypeface(typeface);
  }

  @Override
  public final void updateMeasureState(TextPaint paint) {
    // Applying it at measure time as well keeps measured widths consistent with the drawn glyphs.
    paint.setTypeface(typeface);
  }
}
