/*
 * Text span that lowers text and shrinks it to 70% of its size, applying the same change when
 * measuring and when drawing so that layout matches rendering.
 */
package com.google.android.apps.gmm.directions.views;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span for shrinking and lowering a span of text.
 */
final class SubscriptSpan extends MetricAffectingSpan {

  @Override
  public void updateDrawState(TextPaint ds) {
    // The shift uses the full-size descent because it is computed before the size is reduced.
    ds.baselineShift += (int) (ds.descent() * 0.7f);
    ds.setTextSize(ds.getTextSize() * 0.7f);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    paint.baselineShift += (int) (paint.descent() * 0.7f);
    paint.setTextSize(paint.getTextSize() * 0.7f);
  }
}
