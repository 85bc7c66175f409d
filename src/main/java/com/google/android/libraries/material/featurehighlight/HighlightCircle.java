/*
 * Draws one filled circle whose center and radius the highlight view sets at layout, and whose
 * scale, translation and alpha are animated through getter and setter pairs that ObjectAnimator
 * finds by property name. Each setter invalidates the drawable so that the view set as its
 * callback redraws it.
 */
package com.google.android.libraries.material.featurehighlight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.material.animation.MotionInterpolators;

/**
 * The large filled circle of a feature highlight, drawn around (centerX, centerY) with the given
 * radius, then scaled and moved by its scale and translation.
 */
public final class HighlightCircle extends Drawable {
    public float centerX;
    public float centerY;
    public float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1f;
    private float translationX;
    private float translationY;

    public HighlightCircle(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // A scale of zero or below draws nothing, so a grow that starts from scale 0 begins with
        // no circle at all.
        if (scale > 0f) {
            // The translation shifts the center, and the scale multiplies only the radius, so a
            // scale of 0.5 on a radius of 200 draws a 100-pixel circle.
            canvas.drawCircle(centerX + translationX, centerY + translationY, radius * scale, paint);
        }
    }

    /**
     * Grows the circle from nothing at the given offset (the target, seen from the circle's
     * center) to its full size at its own place, fading it in.
     */
    public Animator createMoveAnimator(float fromTranslationX, float fromTranslationY, float fromScale) {
        // Each property name here must match a setter below, since ObjectAnimator looks the
        // setters up by name.
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(this,
            PropertyValuesHolder.ofFloat("scale", fromScale, 1f),
            PropertyValuesHolder.ofFloat("translationX", fromTranslationX, 0f),
            PropertyValuesHolder.ofFloat("translationY", fromTranslationY, 0f),
            PropertyValuesHolder.ofInt("alpha", 0, 255)).setDuration(350);
        animator.setInterpolator(MotionInterpolators.ENTER_INTERPOLATOR);
        return animator;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        // Without this call, animated values would change but nothing would redraw until something
        // else invalidated the view.
        invalidateSelf();
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
        invalidateSelf();
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is held only in the paint, so getAlpha reads it back from there, which a swipe's
        // spring-back uses as its start value.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The circle never fills its bounds and its alpha can vary, so it always reports itself as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
