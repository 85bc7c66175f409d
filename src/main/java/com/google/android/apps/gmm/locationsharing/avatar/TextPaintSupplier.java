/*
 * Creates a new centered, white, fake-bold, anti-aliased TextPaint on each call, sized from the
 * height of the bitmap that renderer.defaultPin yields.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.google.common.a.cu;

/**
 * Creates a text paint object sized from the default pin bitmap.
 */
final class TextPaintSupplier implements cu<Paint> {

  private final AvatarMarkerRenderer renderer;

  TextPaintSupplier(AvatarMarkerRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public Paint a() {
    TextPaint textStyle = new TextPaint();
    textStyle.setTextAlign(Paint.Align.CENTER);
    textStyle.setColor(Color.WHITE);
    // Text size is a fifth of that height; a 120 px bitmap gives 24.
    textStyle.setTextSize(renderer.defaultPin.a().getHeight() * 0.2f);
    textStyle.setFlags(
        Paint.SUBPIXEL_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    return textStyle;
  }
}
