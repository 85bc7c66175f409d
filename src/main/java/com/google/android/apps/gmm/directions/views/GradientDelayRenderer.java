package com.google.android.apps.gmm.directions.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.graphics.ColorUtils;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.text.ShapeRenderer;
import com.google.android.libraries.aplos.chart.text.SolidFillStyle;
import com.google.android.libraries.aplos.chart.text.StyledShapeRenderer;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Shape renderer that animates a gradient pulse over vertical rounded bars in some render modes
 * and delegates all other drawing.
 */
public final class GradientDelayRenderer implements ShapeRenderer {
  /** The width of the gradient fade, packed as a TypedValue complex value in dp. */
  private static final DimensionValue gradientWidth = new DimensionValue(
      !DoubleMath.isMathematicalInteger(50.0)
          ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 12801);

  /** Shape renderer to delegate to for everything except our custom bar rendering. */
  private final ShapeRenderer delegate;

  /** Context for resource retrieval. */
  private final Context context;

  /**
   * What mode we're rendering in; values start at one.
   */
  private final int renderMode;

  /**
   * Cached float array used for color conversion, mutated as a side effect of HSL calculation.
   */
  private final float[] hslBuffer;

  /**
   * Gradient colors, set on the fly before rendering (var defined here for performance).
   */
  private final int[] gradientColors;

  /**
   * Animator supplying the pulse progress.
   */
  private final ValueAnimator animator;

  /**
   * The evaluator used to get in-between colors in the animation.
   */
  private final ArgbEvaluator colorEvaluator;

  @Override
  public void drawBarVertical(Canvas canvas, float x, float y, float halfBarWidth,
      float adjustedHeight, Paint paint) {
    delegate.drawBarVertical(canvas, x, y, halfBarWidth, adjustedHeight, paint);
  }

  @Override
  public void drawBarHorizontal(Canvas canvas, float x, float y, float height, float adjustedWidth,
      Paint paint) {
    delegate.drawBarHorizontal(canvas, x, y, height, adjustedWidth, paint);
  }

  @Override
  public void drawRoundedBarHorizontal(Canvas canvas, float x, float y, float height,
      float adjustedWidth, float barRadius, RectF unused, Paint paint) {
    delegate.drawRoundedBarHorizontal(canvas, x, y, height, adjustedWidth, barRadius, unused,
        paint);
  }

  /**
   * Render modes start at one. Mode 3 pulses forward and mode 4 pulses reversed, and both change
   * the paint before the delegate draws the bar.
   */
  @Override
  public void drawRoundedBarVertical(Canvas canvas, float x, float y, float halfBarWidth,
      float adjustedHeight, float barRadius, RectF unused, Paint paint) {
    switch (renderMode - 1) {
      case 2:
        drawPulse(x, y, paint, false);
        break;
      case 3:
        drawPulse(x, y, paint, true);
        break;
      default:
        break;
    }
    // The shader or color set by drawPulse stays on the paint after this call.
    delegate.drawRoundedBarVertical(canvas, x, y, halfBarWidth, adjustedHeight, barRadius, unused,
        paint);
  }

  @Override
  public void drawLineVertical(Canvas canvas, float x, float y, float adjustedHeight,
      Paint paint) {
    delegate.drawLineVertical(canvas, x, y, adjustedHeight, paint);
  }

  @Override
  public void drawLineHorizontal(Canvas canvas, float x, float y, float adjustedWidth,
      Paint paint) {
    delegate.drawLineHorizontal(canvas, x, y, adjustedWidth, paint);
  }

  /**
   * The animator's value must be a Float from 0 to 1. The first 60% runs the gradient pulse and
   * the remaining 40% fades the color back.
   */
  private void drawPulse(float x, float y, Paint paint, boolean cap) {
    float progress = (float)animator.getAnimatedValue();
    float pulseLength = 0.6f;
    int color = paint.getColor();
    float[] hsl = hslBuffer;
    ColorUtils.colorToHSL(color, hsl);
    // Lightness moves 20% of the way to white, e.g. 0.5 becomes 1 - 0.5 * 0.8 = 0.6.
    hsl[2] = 1f - (1f - hsl[2]) * 0.8f;
    // The original alpha is kept so the fade color matches the bar's transparency.
    int fadeColor = ColorUtils.setAlphaComponent(
        ColorUtils.HSLToColor(hsl),
        Color.alpha(color));

    if (progress < pulseLength) {
      // Gradient pulse moving along the bar.
      float pulseProgress = progress / pulseLength;
      // For example, progress 0.15 gives 0.15 / 0.6 = 0.25, and cap reverses it to 0.75.
      if (cap) {
        pulseProgress = 1f - pulseProgress;
      }
      // This is converted from dp on every call. 50 dp packs as 50 << 8 | 1 = 12801.
      float pulseWidth = TypedValue.complexToDimension(gradientWidth.value,
          context.getResources().getDisplayMetrics());
      float pulseSpace = pulseWidth * 2f;
      float pulseY = x + pulseSpace;
      pulseY = pulseY + (y - pulseSpace - pulseY) * pulseProgress;
      // Both gradient ends are forced opaque, and cap swaps which end holds the lighter color.
      gradientColors[0] = ColorUtils.setAlphaComponent(cap ? fadeColor : color, 255);
      gradientColors[1] = ColorUtils.setAlphaComponent(cap ? color : fadeColor, 255);
      // CLAMP extends the end colors past the fade band, so the whole bar is covered.
      Shader gradShader = new LinearGradient(0, pulseY, 0, pulseY + pulseWidth, gradientColors,
          null, Shader.TileMode.CLAMP);
      paint.setShader(gradShader);
    } else {
      // Fade from the lighter color back to the bar color.
      float capProgress = (progress - pulseLength) / 0.4f;
      // For example, progress 0.8 gives (0.8 - 0.6) / 0.4 = 0.5, halfway from the fade color back
      // to the bar color.
      int capColor = (int)colorEvaluator.evaluate(capProgress, fadeColor, color);
      paint.setColor(capColor);
    }
  }

  public GradientDelayRenderer(Context context, int renderMode, ValueAnimator animator) {
    this.delegate = new StyledShapeRenderer(new SolidFillStyle());
    this.colorEvaluator = new ArgbEvaluator();
    // These buffers are reused to avoid allocating per bar, and drawPulse overwrites them on every
    // call.
    this.hslBuffer = new float[3];
    this.gradientColors = new int[2];
    this.context = context;
    this.renderMode = renderMode;
    this.animator = animator;
  }
}
