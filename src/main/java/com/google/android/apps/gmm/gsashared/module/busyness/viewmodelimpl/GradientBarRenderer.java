/*
 * Draws the live-busyness bar with a vertical gradient whose colors follow animationFraction,
 * delegating the rounded-bar drawing to a solid-fill StyledShapeRenderer. pulseAnimator drives the
 * timing: PulseUpdateListener copies each animated value into animationFraction and
 * useAnimatedGradient, then invalidates the view, which leads back to drawRoundedBarVertical. Only
 * the rounded vertical bar is drawn; the other shape methods draw nothing.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.format.DateUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.text.ShapeRenderer;
import com.google.android.libraries.aplos.chart.text.SolidFillStyle;
import com.google.android.libraries.aplos.chart.text.StyledShapeRenderer;

/**
 * A {@link ShapeRenderer} that draws a vertical gradient bar, with support for animation.
 */
public final class GradientBarRenderer implements ShapeRenderer {

    private final ArgbEvaluator colorEvaluator;
    private final ShapeRenderer delegateRenderer;
    private final int[] gradientColors;
    private final int barColor;
    private final int accentTopColor;
    private final int accentBottomColor;

    public GradientBarRenderer(Resources resources) {
        delegateRenderer = new StyledShapeRenderer(new SolidFillStyle());
        barColor = resources.getColor(R.color.live_busyness_bar);
        accentTopColor = resources.getColor(R.color.live_busyness_accent_top);
        accentBottomColor = resources.getColor(R.color.live_busyness_accent_bottom);
        colorEvaluator = new ArgbEvaluator();
        // Colors run from the gradient's start to its end: accent bottom, accent top, then bar
        // color twice. They are evenly spaced because no positions are passed, so the last third
        // of the gradient is plain bar color.
        gradientColors = new int[] {
                accentBottomColor,
                accentTopColor,
                barColor,
                barColor,
            };
        // Runs from 0 to 1 and back to 0 forever, with each direction taking 1.5 seconds and
        // easing in and out.
        pulseAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setDuration(DateUtils.SECOND_IN_MILLIS * 3 / 2);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /** Whether the moving gradient is drawn instead of the fading one. */
    public boolean useAnimatedGradient;
    /** The animation fraction as controlled by a ValueAnimator */
    public float animationFraction;
    public final ValueAnimator pulseAnimator;

    @Override
    public final void drawRoundedBarVertical(Canvas canvas, float top,
            float bottom, float left, float right, float cornerRadius, RectF rect, Paint paint) {
        if (useAnimatedGradient) {
            // The gradient moves upwards from the bottom of the bar as the animation advances.
            float gradientHeight = rect.height();
            // The gradient is three bar heights long. With bottom 100 and height 100, at fraction
            // 0 it spans y 400 to 100, so the bar lies past its end and shows plain bar color. At
            // fraction 1 it spans y 200 to -100, so the bar's bottom at y 100 shows the accent top
            // color, blending into bar color by y 0.
            float animationOffset = bottom - animationFraction * 2 * gradientHeight;
            float gradientStart = animationOffset + (gradientHeight * 3);
            float gradientEnd = animationOffset;
            Shader hotSharedShader = new LinearGradient(
                0,
                gradientStart,
                0,
                gradientEnd,
                gradientColors,
                null,
                Shader.TileMode.CLAMP);
            paint.setShader(hotSharedShader);
        } else {
            // The accent colors fade towards barColor as the animation fraction decreases.
            float progress = Math.min(1.0f, 1.5f * (1.0f - animationFraction));
            int startColor =
                 (Integer) colorEvaluator.evaluate(progress, accentBottomColor, barColor);
            int endColor =
                (Integer) colorEvaluator.evaluate(progress, accentTopColor, barColor);
            Shader staticSharedShader = new LinearGradient(0, top, 0, bottom, startColor, endColor,
                Shader.TileMode.CLAMP);
            paint.setShader(staticSharedShader);
        }
        // The shader set above stays on the caller's paint after this call returns.
        delegateRenderer.drawRoundedBarVertical(
            canvas, top, bottom, left, right, cornerRadius, rect, paint);
    }

    @Override
    public final void drawBarVertical(Canvas canvas, float left, float top,
            float right, float bottom, Paint paint) {
    }

    @Override
    public final void drawLineVertical(Canvas canvas, float x, float y0, float y1,
            Paint paint) {
    }

    @Override
    public final void drawRoundedBarHorizontal(Canvas canvas, float top, float left,
            float bottom, float right, float cornerRadius, RectF rect, Paint paint) {
    }

    @Override
    public final void drawBarHorizontal(Canvas canvas, float top, float left, float bottom,
            float right, Paint paint) {
    }

    @Override
    public final void drawLineHorizontal(Canvas canvas, float y, float x0, float x1,
            Paint paint) {
    }
}
